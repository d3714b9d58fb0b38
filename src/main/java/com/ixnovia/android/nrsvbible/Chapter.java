/*
 * Immutable value: all three fields are set once by the constructor, and only ChapterID and
 * ChapterNumber are read back.
 */
package com.ixnovia.android.nrsvbible;

/**
 * Plain row holder for the Chapters table. getChapters fills it from columns 0, 1 and 2, in that
 * order.
 */
public class Chapter {
	private int ChapterID;
	private int BookID;
	private int ChapterNumber;

	public Chapter(int ChapterID, int BookID, int ChapterNumber) {
		this.ChapterID = ChapterID;
		this.BookID = BookID;
		this.ChapterNumber = ChapterNumber;
	}

	public int getChapterID() {
		return ChapterID;
	}
	public int getChapterNumber() {
		return ChapterNumber;
	}

}
