/*
 * Lists the books of one section and sends the user on from a tapped book. The section ID and
 * heading arrive as Intent extras, the books come from DatabaseHelper.getBooks, and their names
 * fill a ListView in the same order. A tap opens VerseActivity for the listed single-chapter books
 * and ChapterActivity for all others. The bookmark button opens BookmarkActivity.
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

public class BookActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	/**
	 * Set from the "BookList" extra in onCreate and passed to getBooks.
	 */
	int sectionID;
	TextView title;
	/**
	 * Kept in list order so a tapped position indexes straight into it and into bookNames.
	 */
	ArrayList<Book> books;
	String[] bookNames;

	DatabaseHelper db;
	Button button;
	/**
	 * One Intent is reused for every launch, so extras from an earlier tap stay on it for later
	 * launches, including the bookmark screen.
	 */
	Intent intent;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general_layout);
		intent = new Intent();

		// "BookList" carries the section whose books are listed, and 1 is used when the extra is
		// missing.
		sectionID = getIntent().getIntExtra("BookList", 1);
		title = findViewById(R.id.Title);
		title.setText(getIntent().getStringExtra("SectionTitle"));

		db = new DatabaseHelper(this);
		books = db.getBooks(sectionID);
		bookNames = new String[books.size()];

		for (int b = 0; b < books.size(); b++) {
			bookNames[b] = books.get(b).getBookName();
		}

		ListView listView = findViewById(R.id.myListView);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.rowlayout, R.id.label, bookNames);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		button = findViewById(R.id.BookmarkButton);
		button.setOnClickListener(this);

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// For books with a single chapter
		switch (books.get(position).getBookID()) {
		// A book ID in this group skips the chapter list and goes straight to VerseActivity; any
		// other ID falls to default.
		case 31:
		case 46:
		case 47:
		case 48:
		case 49:
		case 53:
		case 54:
		case 75:
		case 81:
		case 82:
		case 83:
			// Launch Verses Activity directly
			intent.setClass(this, VerseActivity.class);

			intent.putExtra("Book", books.get(position).getBookName());
			intent.putExtra("BookID", books.get(position).getBookID());

			// get chapter ID to pass to VerseActivity
			intent.putExtra("Verses",
					db.getSingleChapterID(books.get(position).getBookID()));
			break;

		default:

			// Launch the Chapters activity
			intent.setClass(this, ChapterActivity.class);

			// Pass the book whose chapters are listed
			intent.putExtra("BookID", books.get(position).getBookID());
			// ChapterActivity filters its chapters by "ChapterList", so it gets the book ID too.
			intent.putExtra("ChapterList", books.get(position).getBookID());
			intent.putExtra("BookTitle", books.get(position).getBookName());
			break;
		}

		// Request code 500 is not checked on return; onActivityResult only plays the reverse
		// slide.
		startActivityForResult(intent, 500);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Plays the slide back the other way when any launched screen returns.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	public void onClick(View v) {
		// Because the Intent is shared, a book's extras from an earlier tap travel along to
		// BookmarkActivity.
		intent.setClass(this, BookmarkActivity.class);
		startActivityForResult(intent, 500);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

}
