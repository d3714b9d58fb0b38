/*
 * Immutable pairing of a section's ID with its display name. The launcher test expects names such
 * as "Old Testament".
 */
package com.ixnovia.android.nrsvbible;

/**
 * Plain row holder for the Sections table. getSections fills it from columns 0 and 1, in that order.
 */
public class Section {
	private int SectionID;
	private String SectionName;

	public Section(int SectionID, String SectionName) {
		this.SectionID = SectionID;
		this.SectionName = SectionName;
	}

	public int getSectionID() {
		return SectionID;
	}
	public String getSectionName() {
		return SectionName;
	}

}
