/*
 * Drives the real screens under Robolectric. Each test taps a list row, takes the Intent the
 * screen started and builds the next screen from it with open, so tests reach screens the same way
 * a reader does. Helpers read what a screen shows (title, list rows, verse views, text size in sp)
 * and answer the latest AlertDialog. Tests reach the database through DatabaseHelper, and
 * bookmarksScreen seeds two bookmarks before showing the list. Expected counts and sample strings
 * depend on the bundled data.
 */
package com.ixnovia.android.nrsvbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Walks the app from its launcher on the asset database, as a reader would. */
@RunWith(RobolectricTestRunner.class)
public class BibleTest {

	/** Opens the screen that an Intent names, as Android would. */
	@SuppressWarnings("unchecked")
	static Activity open(Intent intent) {
		try {
			// The Intent names its target only by class name, so the class is loaded by
			// reflection. setup runs the activity through create, start and resume, so its list is
			// filled before any assertion.
			Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(
					intent.getComponent().getClassName());
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A missing class fails the test as an assertion, so callers need not declare the
			// checked exception.
			throw new AssertionError(e);
		}
	}

	static Activity launch() {
		return Robolectric.buildActivity(SectionActivity.class).setup().get();
	}

	/** Clicks row i of the screen's list and opens the screen that it started. */
	static Activity click(Activity screen, int i) {
		shadowOf((ListView) screen.findViewById(R.id.myListView)).performItemClick(i);
		// getNextStartedActivity takes the queued Intent. If the click started nothing, it returns
		// null and open fails on getComponent.
		return open(shadowOf(screen).getNextStartedActivity());
	}

	static String title(Activity screen) {
		return ((TextView) screen.findViewById(R.id.Title)).getText().toString();
	}

	static ArrayList<String> rows(Activity screen) {
		ListView list = screen.findViewById(R.id.myListView);
		ArrayList<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing a null convertView builds a fresh row each time, so the text reflects the
			// adapter's current data.
			View row = list.getAdapter().getView(i, null, list);
			// Plain list rows are single TextViews. Bookmark rows use two views joined as "name /
			// passage", e.g. "Light / Genesis 1:3".
			rows.add(row instanceof TextView ? ((TextView) row).getText().toString()
					: ((TextView) row.findViewById(R.id.bookmarkNameTextView)).getText() + " / "
					+ ((TextView) row.findViewById(R.id.bookmarkVerseTextView)).getText());
		}
		return rows;
	}

	static TextView verse(Activity screen, int i) {
		return (TextView) ((LinearLayout) screen.findViewById(R.id.VerseArea)).getChildAt(i);
	}

	static float sp(TextView view) {
		// Divides pixels by scaledDensity to get back to sp, so assertions compare against zoom
		// steps such as 21 after one zoom in.
		return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
	}

	static void answer(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		// Idling the main looper runs work that the button queued, such as the refreshed list or a
		// toast, before the test checks it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Activity genesis1() {
		// Row 0 at each level: Old Testament, then Genesis, then Chapter 1.
		return click(click(click(launch(), 0), 0), 0);
	}

	@Test
	public void launcherListsTheSections() {
		ArrayList<String> sections = rows(launch());
		System.out.println("SectionActivity lists " + sections);
		assertEquals("[Old Testament, Apocrypha, New Testament]", sections.toString());
	}

	@Test
	public void sectionOpensItsBooks() {
		Activity books = click(launch(), 2);
		assertEquals("New Testament", title(books));
		assertEquals(27, rows(books).size());
		assertEquals("Matthew", rows(books).get(0));
		assertEquals("Revelation", rows(books).get(26));
	}

	@Test
	public void bookOpensItsChapters() {
		Activity chapters = click(click(launch(), 0), 0);
		assertEquals("Genesis", title(chapters));
		assertEquals(50, rows(chapters).size());
		assertEquals("Chapter 1", rows(chapters).get(0));
		assertEquals("Chapter 50", rows(chapters).get(49));
	}

	@Test
	public void chapterOpensItsVerses() {
		Activity verses = genesis1();
		assertEquals("Genesis - Ch. 1", title(verses));
		assertEquals(31, ((LinearLayout) verses.findViewById(R.id.VerseArea)).getChildCount());
		assertEquals("1 Sample text of Genesis 1:1.", verse(verses, 0).getText().toString());
	}

	@Test
	public void oneChapterBookOpensItsVersesDirectly() {
		// Row 30 of the Old Testament is Obadiah. It has one chapter, so the book screen skips the
		// chapter list and starts VerseActivity itself.
		Activity verses = click(click(launch(), 0), 30);
		assertTrue(verses instanceof VerseActivity);
		assertEquals("Obadiah", title(verses));
		assertEquals("1 Sample text of Obadiah 1:1.", verse(verses, 0).getText().toString());
	}

	@Test
	public void zoomStepsOneSpWithinBoundsAndIsKept() {
		Activity verses = genesis1();
		// From the expected default of 20 sp, one zoom in gives 21. Two zoom outs then give 19,
		// which is saved under "textSize" in the "zoomLevel" preferences.
		verses.findViewById(R.id.zoomInButton).performClick();
		assertEquals(21f, sp(verse(verses, 0)), 0.01f);
		verses.findViewById(R.id.zoomOutButton).performClick();
		verses.findViewById(R.id.zoomOutButton).performClick();
		assertEquals(19f, sp(verse(verses, 30)), 0.01f);
		assertEquals(19f, verses.getSharedPreferences("zoomLevel", Activity.MODE_PRIVATE)
				.getFloat("textSize", 0), 0);
		// A freshly opened Genesis 1 reads the saved 19 back, so zoom outlives the screen.
		assertEquals(19f, sp(verse(genesis1(), 0)), 0.01f);

		// Twenty-five steps each way overshoot the range, which shows the size stops at 30 sp and
		// at 10 sp.
		for (int i = 0; i < 25; i++)
			verses.findViewById(R.id.zoomInButton).performClick();
		assertEquals(30f, sp(verse(verses, 0)), 0.01f);
		for (int i = 0; i < 25; i++)
			verses.findViewById(R.id.zoomOutButton).performClick();
		assertEquals(10f, sp(verse(verses, 0)), 0.01f);
		assertEquals(10f, verses.getSharedPreferences("zoomLevel", Activity.MODE_PRIVATE)
				.getFloat("textSize", 0), 0);
	}

	@Test
	public void longPressAddsANamedBookmarkOnly() {
		Activity verses = genesis1();
		DatabaseHelper db = new DatabaseHelper(verses);

		// Verse 3 is child 2. This first Yes is given with no name typed, so nothing is saved.
		verse(verses, 2).performLongClick();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, db.getBookmarks().size());

		verse(verses, 2).performLongClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Genesis 1:3",
				((TextView) dialog.findViewById(R.id.PassageLabel)).getText().toString());
		((EditText) dialog.findViewById(R.id.BookmarkNameText)).setText(" Light ");
		answer(AlertDialog.BUTTON_POSITIVE);

		ArrayList<Bookmark> bookmarks = db.getBookmarks();
		assertEquals(1, bookmarks.size());
		assertEquals("Light", bookmarks.get(0).getBookmarkName());
		assertEquals("Genesis 1:3", bookmarks.get(0).getBookName() + " "
				+ bookmarks.get(0).getChapterNumber() + ":" + bookmarks.get(0).getLocalVerseID());
		assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clickTogglesAVerseSelection() {
		VerseActivity verses = (VerseActivity) genesis1();
		Verse first = (Verse) verse(verses, 0).getTag();
		// Each click toggles the Verse held in the view's tag and adds it to or removes it from
		// selectedVerses.
		verse(verses, 0).performClick();
		assertTrue(first.isSelected());
		assertEquals(1, verses.selectedVerses.size());
		verse(verses, 0).performClick();
		assertFalse(first.isSelected());
		assertEquals(0, verses.selectedVerses.size());
	}

	static Activity bookmarksScreen() {
		// Seeds two bookmarks before launch, because BookmarkActivity reads the table only when
		// created or after a delete. The expected rows are Genesis 1:3 and Obadiah 1:2.
		DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
		db.addBookmark(1, 1, 3, "Light");
		db.addBookmark(31, 889, 38, "Edom");
		Activity sections = launch();
		// The bookmarks screen is reached through the launcher's Bookmarks button rather than
		// being built directly.
		sections.findViewById(R.id.BookmarkButton).performClick();
		return open(shadowOf(sections).getNextStartedActivity());
	}

	@Test
	public void bookmarksAreListedWithTheirPassages() {
		Activity bookmarks = bookmarksScreen();
		assertEquals("Bookmarks", title(bookmarks));
		assertEquals(View.GONE, bookmarks.findViewById(R.id.BookmarkButton).getVisibility());
		assertEquals("[Light / Genesis 1:3, Edom / Obadiah 1:2]", rows(bookmarks).toString());
	}

	@Test
	public void tapOpensTheBookmarkedChapter() {
		Activity bookmarks = bookmarksScreen();
		shadowOf((ListView) bookmarks.findViewById(R.id.myListView)).performItemClick(0);
		Intent intent = shadowOf(bookmarks).getNextStartedActivity();
		assertEquals(VerseActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Genesis", intent.getStringExtra("Book"));
		assertEquals(1, intent.getIntExtra("BookID", 0));
		// "Verses" carries chapter ID 1 for Genesis 1, while "Bookmark" carries local verse 3.
		assertEquals(1, intent.getIntExtra("Verses", 0));
		assertEquals(1, intent.getIntExtra("Chapter", 0));
		assertEquals(3, intent.getIntExtra("Bookmark", 0));

		Activity verses = open(intent);
		// Advances the main looper by one second, so work queued while opening runs before the
		// verse text is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("Genesis - Ch. 1", title(verses));
		assertEquals("3 Sample text of Genesis 1:3.", verse(verses, 2).getText().toString());
	}

	@Test
	public void longPressDeletesABookmarkOnYes() {
		Activity bookmarks = bookmarksScreen();
		ListView list = bookmarks.findViewById(R.id.myListView);
		// The listener is called directly with a null view, which onItemLongClick never reads; it
		// uses only the position.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		// No leaves both rows. Yes then deletes position 0, and the refreshed list and the table
		// both keep only Edom.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, rows(bookmarks).size());

		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("[Edom / Obadiah 1:2]", rows(bookmarks).toString());
		assertEquals(1, new DatabaseHelper(bookmarks).getBookmarks().size());
	}
}
