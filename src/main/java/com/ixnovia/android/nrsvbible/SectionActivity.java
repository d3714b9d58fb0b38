/*
 * Shows the list of sections loaded by DatabaseHelper.getSections and opens BookActivity for a
 * tapped one. It passes the section ID as "BookList" and its name as "SectionTitle". The bookmark
 * button opens BookmarkActivity, and returning from either screen plays the reverse slide.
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

public class SectionActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	Button button;
	TextView title;
	/**
	 * Created in onCreate and reused by both click handlers, so extras set by a section tap
	 * persist on it.
	 */
	Intent intent;

	ArrayList<Section> sections;
	String[] sectionNames;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.general_layout);
		intent = new Intent();

		title = findViewById(R.id.Title);

		DatabaseHelper db = new DatabaseHelper(this);

		// The list order here fixes what each tapped position refers to in onItemClick.
		sections = db.getSections();

		// Apply all section names to a string array
		sectionNames = new String[sections.size()];
		for (int s = 0; s < sections.size(); s++) {
			sectionNames[s] = sections.get(s).getSectionName();
		}

		ListView listView = findViewById(R.id.myListView);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.rowlayout, R.id.label, sectionNames);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		button = findViewById(R.id.BookmarkButton);
		button.setOnClickListener(this);
	}

	public void onClick(View v) {
		intent.setClass(this, BookmarkActivity.class);
		// Request code 500 is never inspected; onActivityResult ignores it.
		startActivityForResult(intent, 500);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		intent.setClass(this, BookActivity.class);
		// BookActivity reads these two extras, using 1 when "BookList" is missing.
		intent.putExtra("BookList", sections.get(position).getSectionID());
		intent.putExtra("SectionTitle", sections.get(position).getSectionName());
		startActivityForResult(intent, 500);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reverses the forward slide animation when any child screen finishes.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

}
