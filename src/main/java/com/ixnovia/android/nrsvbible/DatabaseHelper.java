/*
 * Gives the activities typed access to the bundled "HolyBible" SQLite database through
 * SQLiteAssetHelper. Each read method opens the database, runs one parameterised query, copies the
 * rows into model objects by column position, then closes the cursor and the database. The reads
 * follow the hierarchy sections to books, chapters and verses. Bookmarks are written and deleted
 * here, and getBookmarks enriches each row through the single-value lookups.
 */
package com.ixnovia.android.nrsvbible;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteAssetHelper {

	private static final String DATABASE_NAME = "HolyBible";
	/**
	 * SQLiteAssetHelper compares this with the installed copy's version.
	 */
	private static final int DATABASE_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public ArrayList<Section> getSections() {

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM Sections", null);

		// On an empty result moveToFirst leaves the cursor after the last row, so the loop is
		// skipped and an empty list is returned.
		if (cursor != null)
			cursor.moveToFirst();

		ArrayList<Section> sections = new ArrayList<Section>();

		while (cursor.isAfterLast() == false) {
			// Column 0 is taken as the section ID and column 1 as its name.
			sections.add(new Section(cursor.getInt(0),
					cursor.getString(1)));

			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return sections;
	}

	public ArrayList<Book> getBooks(int SectionID) {
		SQLiteDatabase db = getReadableDatabase();
		// The ID is bound as a string parameter, not joined into the SQL.
		Cursor cursor = db.rawQuery("SELECT * FROM Books WHERE FK_SectionID=?",
				new String[] { String.valueOf(SectionID) });

		if (cursor != null)
			cursor.moveToFirst();

		ArrayList<Book> books = new ArrayList<Book>();

		while (cursor.isAfterLast() == false) {
			// Columns 0, 1 and 2 are read as book ID, section ID and name, matching the Book
			// constructor.
			books.add(new Book(cursor.getInt(0), cursor.getInt(1), cursor
					.getString(2)));
			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return books;

	}

	public ArrayList<Chapter> getChapters(int BookID) {
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"SELECT * FROM Chapters WHERE FK_BookID=?",
				new String[] { String.valueOf(BookID) });

		if (cursor != null)
			cursor.moveToFirst();

		ArrayList<Chapter> chapters = new ArrayList<Chapter>();

		while (cursor.isAfterLast() == false) {
			// Columns 0, 1 and 2 go to Chapter's constructor in that order; ChapterActivity later
			// reads its chapter ID and number from it.
			chapters.add(new Chapter(cursor.getInt(0), cursor.getInt(1), cursor
					.getInt(2)));

			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return chapters;

	}

	public int getSingleChapterID(int BookID) {
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"SELECT * FROM Chapters WHERE FK_BookID=?",
				new String[] { String.valueOf(BookID) });

		if (cursor != null)
			cursor.moveToFirst();

		int ChapterID = 0;

		// Overwrites on each row, so a book with several chapters yields its last row's ID; no
		// rows leaves 0.
		while (cursor.isAfterLast() == false) {
			ChapterID = cursor.getInt(0);
			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return ChapterID;

	}

	public ArrayList<Verse> getVerses(int ChapterID) {

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"SELECT * FROM Verses WHERE FK_ChapterID=?",
				new String[] { String.valueOf(ChapterID) });

		if (cursor != null)
			cursor.moveToFirst();

		ArrayList<Verse> verses = new ArrayList<Verse>();

		while (cursor.isAfterLast() == false) {
			// Column 2, the verse number within the chapter, is read as a string here.
			verses.add(new Verse(cursor.getInt(0), cursor.getInt(1), cursor
					.getString(2), cursor.getString(3)));

			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return verses;

	}

	public String getBookByID(int BookID) {

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM Books WHERE BookID=?",
				new String[] { String.valueOf(BookID) });

		if (cursor != null)
			cursor.moveToFirst();

		// Returned unchanged when no book has this ID.
		String BookName = "";

		while (cursor.isAfterLast() == false) {
			BookName = cursor.getString(2);

			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return BookName;

	}

	public void addBookmark(int BookID, int ChapterID, int VerseID,
			String BookmarkName) {

		SQLiteDatabase db = getWritableDatabase();
		ContentValues insertValues = new ContentValues();

		insertValues.put("FK_BookID", BookID);
		insertValues.put("FK_ChapterID", ChapterID);
		insertValues.put("FK_VerseID", VerseID);
		insertValues.put("BookmarkName", BookmarkName);
		// TODO : Add Success/Failure checking for this

		db.insert("Bookmarks", null, insertValues);

		db.close();
	}

	public void deleteBookmark(int BookmarkID) {

		SQLiteDatabase db = getWritableDatabase();
		// Deleting an ID that is not present removes nothing and raises no error.
		db.delete("Bookmarks", "BookmarkID =?",
				new String[] { String.valueOf(BookmarkID) });

		db.close();

	}

	public ArrayList<Bookmark> getBookmarks() {

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM Bookmarks", null);

		if (cursor != null)
			cursor.moveToFirst();

		ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();

		while (!cursor.isAfterLast()) {
			// Column 0 is read as the bookmark name and column 1 as its ID; columns 2, 3 and 4
			// hold the book, chapter and verse IDs. Each row runs three more lookups, each opening
			// and closing the database, so cost grows with the number of bookmarks.
			bookmarks.add(new Bookmark(cursor.getInt(1), cursor.getInt(2),
					getBookByID(cursor.getInt(2)), cursor.getInt(3),
					getChapterNumberByID(cursor.getInt(3)), cursor.getInt(4),
					getLocalVerseByID(cursor.getInt(4)), cursor.getString(0)));
			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return bookmarks;
	}

	public int getChapterNumberByID(int ChapterID) {

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"SELECT * FROM Chapters WHERE ChapterID=?",
				new String[] { String.valueOf(ChapterID) });

		if (cursor != null)
			cursor.moveToFirst();

		int ChapterNumber = 0;

		while (!cursor.isAfterLast()) {
			// Column 2 of Chapters is the chapter number; an unknown ID returns 0.
			ChapterNumber = cursor.getInt(2);

			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return ChapterNumber;
	}

	public int getLocalVerseByID(int VerseID) {

		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM Verses WHERE VerseID=?",
				new String[] { String.valueOf(VerseID) });

		if (cursor != null)
			cursor.moveToFirst();

		int LocalVerseID = 0;

		while (!cursor.isAfterLast()) {
			// Reads the verse's number within its chapter as an int, though getVerses reads the
			// same column as a string; an unknown ID returns 0.
			LocalVerseID = cursor.getInt(2);

			cursor.moveToNext();
		}

		cursor.close();
		db.close();
		return LocalVerseID;
	}

}
