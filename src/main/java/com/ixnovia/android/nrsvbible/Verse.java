/*
 * Holds one verse row from DatabaseHelper.getVerses: its global ID, the chapter it belongs to, its
 * number within that chapter as text, and the verse text. It also carries a selected flag that
 * lives only in memory.
 */
package com.ixnovia.android.nrsvbible;

public class Verse {
	private int VerseID;
	private int ChapterID;
	/**
	 * Stored as a String because getVerses reads that column as text.
	 */
	private String LocalVerseID;
	private String VerseText;
	/**
	 * Starts false for each new Verse and is never read from or written to the database.
	 */
	private boolean selected = false;

	public Verse(int VerseID, int ChapterID, String LocalVerseID,
			String VerseText) {
		this.VerseID = VerseID;
		this.ChapterID = ChapterID;
		this.LocalVerseID = LocalVerseID;
		this.VerseText = VerseText;
	}

	public int getVerseID() {
		return VerseID;
	}

	public void setVerseID(int VerseID) {
		this.VerseID = VerseID;
	}

	public int getChapterID() {
		return ChapterID;
	}

	public void setChapterID(int ChapterID) {
		this.ChapterID = ChapterID;
	}

	public String getVerseText() {
		return VerseText;
	}

	public void setVerseText(String VerseText) {
		this.VerseText = VerseText;
	}

	public String getLocalVerseID() {
		return LocalVerseID;
	}

	public void setLocalVerseID(String LocalVerseID) {
		this.LocalVerseID = LocalVerseID;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
