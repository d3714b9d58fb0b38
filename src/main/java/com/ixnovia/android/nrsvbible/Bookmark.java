/*
 * Carries one saved bookmark as DatabaseHelper.getBookmarks builds it. It joins the stored IDs for
 * book, chapter and verse with the values looked up for display: the book name, the chapter number
 * and the verse number within its chapter.
 */
package com.ixnovia.android.nrsvbible;

public class Bookmark {
	private int BookmarkID;
	private int BookID;
	private int ChapterID;
	private int VerseID;
	private String BookName;
	private int ChapterNumber;
	private int LocalVerseID;
	private String BookmarkName;

	/**
	 * The arguments come in the order ID, book ID and name, chapter ID and number, verse ID and
	 * local verse number, then the bookmark's name, which is not the order of the fields.
	 */
	public Bookmark(int BookmarkID, int BookID, String BookName,
			int ChapterID, int ChapterNumber, int VerseID, int LocalVerseID,
			String BookmarkName) {
		this.BookmarkID = BookmarkID;
		this.BookID = BookID;
		this.BookName = BookName;
		this.ChapterID = ChapterID;
		this.ChapterNumber = ChapterNumber;
		this.VerseID = VerseID;
		this.LocalVerseID = LocalVerseID;
		this.BookmarkName = BookmarkName;
	}

	public int getBookmarkID() {
		return BookmarkID;
	}

	public void setBookmarkID(int BookmarkID) {
		this.BookmarkID = BookmarkID;
	}

	public int getBookID() {
		return BookID;
	}

	public void setBookID(int BookID) {
		this.BookID = BookID;
	}

	public int getChapterID() {
		return ChapterID;
	}

	public void setChapterID(int ChapterID) {
		this.ChapterID = ChapterID;
	}

	public int getVerseID() {
		return VerseID;
	}

	public void setVerseID(int VerseID) {
		this.VerseID = VerseID;
	}

	public String getBookName() {
		return BookName;
	}

	public void setBookName(String BookName) {
		this.BookName = BookName;
	}

	public int getChapterNumber() {
		return ChapterNumber;
	}

	public void setChapterNumber(int ChapterNumber) {
		this.ChapterNumber = ChapterNumber;
	}

	public int getLocalVerseID() {
		return LocalVerseID;
	}

	public void setLocalVerseID(int LocalVerseID) {
		this.LocalVerseID = LocalVerseID;
	}

	public String getBookmarkName() {
		return BookmarkName;
	}

	public void setBookmarkName(String BookmarkName) {
		this.BookmarkName = BookmarkName;
	}

}
