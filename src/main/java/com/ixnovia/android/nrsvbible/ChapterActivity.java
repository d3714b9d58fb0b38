/*
 * Lists the chapters of one book and opens VerseActivity at a tapped chapter. The book ID and
 * heading come from the launching Intent, the chapters come from DatabaseHelper.getChapters, and
 * each is shown as "Chapter N". A tap passes the chapter ID, book name, book ID and chapter number
 * on. The bookmark button opens BookmarkActivity.
 */
package com.ixnovia.android.nrsvbible;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ChapterActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	int bookID;
	int chapterListBookID;
	TextView title;

	ArrayList<Chapter> chapters;
	String[] chapterNames;

	Button button;
	Intent intent;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general_layout);

		// Falls back to 1 when the extra is missing, and is forwarded unchanged to VerseActivity.
		bookID = getIntent().getIntExtra("BookID", 1);
		// "ChapterList" is set to the book ID by BookActivity, and getChapters filters by book.
		chapterListBookID = getIntent().getIntExtra("ChapterList", 1);
		// Created once and reused, so each tap overwrites the same extras on it.
		intent = new Intent(this, VerseActivity.class);

		title = findViewById(R.id.Title);
		title.setText(getIntent().getStringExtra("BookTitle"));

		DatabaseHelper db = new DatabaseHelper(this);
		chapters = db.getChapters(chapterListBookID);
		chapterNames = new String[chapters.size()];

		for (int c = 0; c < chapters.size(); c++) {
			// Built from the chapter number, not its ID; number 3 gives "Chapter 3".
			chapterNames[c] = "Chapter " + chapters.get(c).getChapterNumber();
		}

		ListView listView = findViewById(R.id.myListView);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.rowlayout, R.id.label, chapterNames);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		button = findViewById(R.id.BookmarkButton);
		button.setOnClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		intent.setClass(this, VerseActivity.class);
		// Pass the chapterID to start at
		intent.putExtra("Verses", chapters.get(position).getChapterID());

		// Reuses the heading, set from "BookTitle" in onCreate, as the book name for
		// VerseActivity.
		String currentBook = (String) title.getText();
		int selectedChapter = chapters.get(position).getChapterNumber();

		// Pass the variables
		intent.putExtra("Book", currentBook);
		intent.putExtra("BookID", bookID);
		intent.putExtra("Chapter", selectedChapter);
		// Request code 500 is never checked; onActivityResult only plays the reverse slide.
		startActivityForResult(intent, 500);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	public void onClick(View v) {
		// The shared Intent may still carry the verse extras from the last chapter tap when
		// BookmarkActivity starts.
		intent.setClass(this, BookmarkActivity.class);
		startActivityForResult(intent, 500);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
