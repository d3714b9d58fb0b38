/*
 * Shows one chapter's verses as a scrollable column of tappable text views built from database
 * rows, with zoom buttons that resize every verse and save the size in shared preferences. Tapping
 * a verse toggles it in a selection list, and long-pressing opens a dialog that stores a named
 * bookmark for that verse through the database helper. Book, chapter and an optional bookmarked
 * verse arrive as intent extras, and a given bookmark makes the view scroll to that verse once
 * layout has run.
 */
package com.ixnovia.android.nrsvbible;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class VerseActivity extends Activity implements OnClickListener, OnLongClickListener
{
	
	DatabaseHelper db;
	TextView title, passageLabel;
	Button button, zoomIn, zoomOut;
	EditText bookmarkName;
	Intent intent;
	String currentBook;
	int currentChapter, bookmarkedVerse;
	int bookID, chapterID;
	ArrayList<Verse> verses, selectedVerses;
	String[] verseNames;
	TextView[] tv;
	ScrollView scroll;
	float textSize; 		//the text size of the verses for zooming in and out
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		//loads the layout
		setContentView(R.layout.verse_page_layout);
		
		selectedVerses = new ArrayList<Verse>();
		
		scroll = findViewById(R.id.scrollView1);
		button = findViewById(R.id.BookmarkButton);
		button.setOnClickListener(this);
		
		zoomIn = findViewById(R.id.zoomInButton);
		zoomOut = findViewById(R.id.zoomOutButton);
		
		prefs = getSharedPreferences("zoomLevel", MODE_PRIVATE);
		// Defaults to 20 when nothing is saved; the zoom handlers keep it between 10 and 30, so
		// from 20 ten taps on zoom in reach 30 and further taps do nothing.
		textSize = prefs.getFloat("textSize", 20f);
		editor = prefs.edit();
		
		//gets the book and chapter ID's
		bookID = getIntent().getIntExtra("BookID", 1);
		// The "Verses" extra is the chapter row ID, used both to load the verses and as the
		// chapter ID stored with bookmarks.
		chapterID = getIntent().getIntExtra("Verses", 1);
		currentBook = getIntent().getStringExtra("Book");
		currentChapter = getIntent().getIntExtra("Chapter", 0);
		// A 1-based position in this chapter's verse list; 0 means no verse to scroll to.
		bookmarkedVerse = getIntent().getIntExtra("Bookmark", 0);
		
		intent = new Intent();
		
		title = findViewById(R.id.Title);
		
		// Chapter 0, the default when the extra is absent, shows only the book name.
		if(currentChapter != 0)
			title.setText(currentBook + " - Ch. " + currentChapter);
		else
			title.setText(currentBook);
		
		db = new DatabaseHelper(this);
		
		verses = db.getVerses(chapterID);
		
		LinearLayout layout = findViewById(R.id.VerseArea);
		
		verseNames = new String[verses.size()];
		tv = new TextView[verses.size()];
		
		for(int i=0; i<verses.size(); i++)
		{
			// Each row shows the local verse number, a space, then the text.
			verseNames[i] =  verses.get(i).getLocalVerseID() + " " + verses.get(i).getVerseText();
			tv[i] = new TextView(this);
			tv[i].setClickable(true);
			tv[i].setLongClickable(true);
			tv[i].setOnClickListener(this);
			tv[i].setOnLongClickListener(this);
			tv[i].setText(verseNames[i]);
			// The tag carries the Verse so the shared click and long-click handlers can recover it
			// from the view.
			tv[i].setTag(verses.get(i));
			tv[i].setTextColor(getResources().getColor(android.R.color.black));
			tv[i].setTextSize(textSize);
			layout.addView(tv[i]);
		}
		
		zoomIn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(textSize < 30.0f)
				{
					for(int i=0; i<verses.size(); i++)
					{
						// Views get the new size before the field changes; commit writes
						// synchronously, so the next launch reads the updated value.
						tv[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 1.0f);
					}
					
					textSize += 1.0f;
					editor.putFloat("textSize", textSize);
					editor.commit();
				}
			}
		});
		
		zoomOut.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(textSize > 10.0f)
				{
					for(int i=0; i<verses.size(); i++)
					{
						tv[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 1.0f);
					}
					
					textSize -= 1.0f;
					editor.putFloat("textSize", textSize);
					editor.commit();
				}
			}
		});
		
		if(bookmarkedVerse != 0)
		{
			// The 800 ms delay lets layout assign positions, since getTop is not meaningful before
			// layout; bookmark 5 scrolls to tv[4].
			layout.postDelayed(new Runnable()
			{
				public void run()
				{
					scroll.smoothScrollTo(0, tv[bookmarkedVerse - 1].getTop());
				}
			}, 800);
		}
		
		
	}
	
	//onClick method
	//called when clicking the bookmarks button or a verse
	public void onClick(View v)
	{
		// Verse views are created without an ID, so only the bookmark button matches a case and
		// every verse falls to default.
		switch(v.getId())
		{
		//if the bookmarks button was clicked
		case R.id.BookmarkButton:
			intent.setClass(this, BookmarkActivity.class);
			// Request code 500's result is not used; onActivityResult only plays the reverse slide
			// animation.
			startActivityForResult(intent, 500);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			break;
		
		default:
			Verse verse = (Verse) v.getTag();
			
			//if verse is not selected, select it
			if(verse.isSelected() != true)
			{
				selectedVerses.add(verse);
				verse.setSelected(true);
			}
			
			//if verse is already selected, deselect it			
			else
			{
				// Selection is tracked both in the Verse flag and in the list, and removal depends
				// on how Verse defines equality.
				selectedVerses.remove(verse);
				verse.setSelected(false);
			}
			
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public boolean onLongClick(View v)
	{
		final Verse thisVerse = (Verse) v.getTag();
		
		// A fresh dialog layout is inflated for each long press, so bookmarkName always refers to
		// the field in the current dialog.
		LinearLayout linLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bookmark_dialog, null); 
		
		bookmarkName = linLayout.findViewById(R.id.BookmarkNameText);
		
		new AlertDialog.Builder(VerseActivity.this).setTitle("Add Bookmark").setView(linLayout)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener()
				{
			
            public void onClick(DialogInterface dialog, int which) 
            {
            	// Names that are empty or only whitespace are ignored silently, with no bookmark
            	// and no toast.
            	if(!bookmarkName.getText().toString().trim().equals(""))
				{
					db.addBookmark(bookID, chapterID, thisVerse.getVerseID(), bookmarkName.getText().toString().trim());
					Toast.makeText(getApplicationContext(), "Bookmarked", Toast.LENGTH_SHORT).show();
				}
            }
            
        }).setNegativeButton("No", new DialogInterface.OnClickListener()
        {
        	
        	public void onClick(DialogInterface dialog, int which) 
			{
          		//do nothing
			}
        	
        }).show();
		
		// The label is filled after show() through the inflated layout reference, which the dialog
		// already displays.
		passageLabel = linLayout.findViewById(R.id.PassageLabel);
		passageLabel.setText(currentBook + " " + currentChapter + ":" + thisVerse.getLocalVerseID());
		
		// Returning true consumes the long press so the tap handler does not also toggle
		// selection.
		return true;
	}
}
