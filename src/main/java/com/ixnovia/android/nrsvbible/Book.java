/*
 * Holds one row of the Books table as DatabaseHelper.getBooks reads it: the book's ID, the section
 * it belongs to and its display name, each with a getter and setter.
 */
package com.ixnovia.android.nrsvbible;

public class Book {
	private int BookID;
	private int SectionID;
	private String BookName;

	public Book(int BookID, int SectionID, String BookName) {
		this.BookID = BookID;
		this.SectionID = SectionID;
		this.BookName = BookName;
	}

	public int getBookID() {
		return BookID;
	}
	public void setBookID(int BookID) {
		this.BookID = BookID;
	}
	public int getSectionID() {
		return SectionID;
	}
	public void setSectionID(int SectionID) {
		this.SectionID = SectionID;
	}
	public String getBookName() {
		return BookName;
	}
	public void setBookName(String BookName) {
		this.BookName = BookName;
	}

}
