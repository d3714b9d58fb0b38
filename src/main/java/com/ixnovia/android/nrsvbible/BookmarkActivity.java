/*
 * Shows the bookmarks stored through DatabaseHelper as a two-line list of name and passage, and
 * lets the reader open or delete each one. onCreate wires the list to this activity's own handlers
 * and calls showBookmarks. showBookmarks reloads the bookmarks field and rebuilds the adapter from
 * it. Both handlers index that same field by list position, so the field and the adapter must
 * always be refreshed together. A tap passes the bookmark's book, chapter and verse to
 * VerseActivity, and coming back plays the reverse slide.
 */
package com.ixnovia.android.nrsvbible;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the saved bookmarks. A tap opens the bookmarked chapter at its verse, and a long press
 * asks whether to delete the bookmark.
 */
public class BookmarkActivity extends Activity implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {

	TextView title;
	ListView listView;
	Intent intent;

	DatabaseHelper db;
	/**
	 * Snapshot taken by showBookmarks. List position n is index n here, so this must hold exactly
	 * the rows the current adapter shows.
	 */
	ArrayList<Bookmark> bookmarks;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general_layout);
		// Built once and reused for every tap. Each tap rewrites the same five extras keys, so no
		// value from an earlier bookmark is left behind.
		intent = new Intent(this, VerseActivity.class);

		title = findViewById(R.id.Title);
		title.setText("Bookmarks");

		// This is the bookmarks screen, so its own Bookmarks button has no job here.
		findViewById(R.id.BookmarkButton).setVisibility(View.GONE);

		db = new DatabaseHelper(this);

		listView = findViewById(R.id.myListView);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		showBookmarks();
	}

	void showBookmarks() {
		// Every call rereads the table. For example, with two bookmarks, deleting position 0
		// leaves the second one at position 0 in both this list and the adapter.
		bookmarks = db.getBookmarks();
		ArrayList<Map<String, String>> rows = new ArrayList<Map<String, String>>();

		for (int b = 0; b < bookmarks.size(); b++) {
			// The passage reads as VerseActivity's PassageLabel does, e.g. "Genesis 1:3".
			Bookmark bookmark = bookmarks.get(b);
			Map<String, String> row = new HashMap<String, String>();
			row.put("name", bookmark.getBookmarkName());
			row.put("passage", bookmark.getBookName() + " " + bookmark.getChapterNumber()
					+ ":" + bookmark.getLocalVerseID());
			rows.add(row);
		}

		// The key array and the view id array pair by position: "name" fills the name view and
		// "passage" fills the verse view.
		listView.setAdapter(new SimpleAdapter(this, rows, R.layout.bookmark_row,
				new String[] { "name", "passage" },
				new int[] { R.id.bookmarkNameTextView, R.id.bookmarkVerseTextView }));
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bookmark bookmark = bookmarks.get(position);

		// VerseActivity opens the chapter and scrolls to the local verse number in "Bookmark".
		intent.putExtra("Book", bookmark.getBookName());
		intent.putExtra("BookID", bookmark.getBookID());
		// The "Verses" key carries the chapter's ID, not a verse; for Genesis 1 the test expects
		// 1.
		intent.putExtra("Verses", bookmark.getChapterID());
		intent.putExtra("Chapter", bookmark.getChapterNumber());
		intent.putExtra("Bookmark", bookmark.getLocalVerseID());
		// onActivityResult ignores the request code and the result, so 500 only serves to get that
		// callback when VerseActivity returns.
		startActivityForResult(intent, 500);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		final Bookmark bookmark = bookmarks.get(position);

		new AlertDialog.Builder(this).setTitle("Delete Bookmark")
				.setMessage("Delete \"" + bookmark.getBookmarkName() + "\"?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The bookmark was captured when the long press happened, so Yes deletes
						// that bookmark's ID even if the list was rebuilt in between. The refresh
						// then realigns positions with the table.
						db.deleteBookmark(bookmark.getBookmarkID());
						showBookmarks();
					}
				}).setNegativeButton("No", null).show();

		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Mirrors the slide from onItemClick, so returning from VerseActivity animates back toward
		// the list.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

}
