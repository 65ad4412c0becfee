/*
 * Exercises the main screen. Text typed into R.id.rev fills a plain reversal in R.id.reverse and a
 * second output in R.id.mirror. A font list dialog remaps characters, key-set buttons fill a
 * keyboard panel, and the share buttons hand an output to a chooser. setUp builds a fresh activity
 * for each test, and the helpers read TextViews by id.
 */
package com.weldatro.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReverseActivityTest {

	private ReverseActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ReverseActivity.class).setup().get();
	}

	private TextView view(int id) {
		return (TextView) activity.findViewById(id);
	}

	private String text(int id) {
		return view(id).getText().toString();
	}

	/**
	 * performItemClick needs a row view, which is built from the list's adapter at that position.
	 * Position 2 is the Circle font and position 6 is Upper Lower, as the tests below assert.
	 */
	private void pickFont(int position) {
		view(R.id.selectfont).performClick();
		Dialog fonts = ShadowDialog.getLatestDialog();
		assertTrue(fonts.isShowing());
		ListView list = (ListView) fonts.findViewById(R.id.list);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		assertFalse(fonts.isShowing());
	}

	@Test
	public void typingFillsThePlainReversalAndTheUpsideDownMirror() {
		// The outputs update on setText alone, with no button. Reversing "Hello (1)" character by
		// character gives ")1( olleH".
		view(R.id.rev).setText("Hello (1)");
		assertEquals(")1( olleH", text(R.id.reverse));
		assertEquals("(⇂) ollәɥ", text(R.id.mirror));
	}

	@Test
	public void mappedFontFillsLabelsHintsAndBothOutputsAndLeavesUnmappedCharacters() {
		// A and b have circled forms but 0 has none, so 0 passes through unchanged. The reversal
		// gives 0, then circled b, then circled a.
		view(R.id.rev).setText("Ab0");
		pickFont(2);
		assertEquals("Circle", text(R.id.efect));
		assertEquals("Reverse Circle", text(R.id.reveffect));
		assertEquals("CIRCLE", text(R.id.selectfont));
		assertEquals("0ⓑⓐ", text(R.id.reverse));
		assertEquals("ⓐⓑ0", text(R.id.mirror));
		// The hints are converted through the chosen font too.
		assertEquals("ⓔⓡⓔⓗ ⓣⓧⓔⓣ ⓡⓤⓞⓨ ⓡⓔⓣⓝⓔ", view(R.id.reverse).getHint().toString());
		assertEquals("ⓔⓝⓣⓔⓡ ⓨⓞⓤⓡ ⓣⓔⓧⓣ ⓗⓔⓡⓔ", view(R.id.mirror).getHint().toString());

		// The font stays chosen, so later typing is mapped as well.
		view(R.id.rev).setText("c");
		assertEquals("ⓒ", text(R.id.mirror));
	}

	@Test
	public void upperLowerCasesByTheOriginalIndexInBothOutputs() {
		pickFont(6);
		// Case follows each character's index in the original text: A0 upper, B1 lower, C2 upper,
		// D3 lower, E4 upper. That gives AbCdE, and reversed, EdCbA.
		view(R.id.rev).setText("ABCDE");
		assertEquals("Upper Lower", text(R.id.efect));
		assertEquals("UPPER LOWER", text(R.id.selectfont));
		assertEquals("EdCbA", text(R.id.reverse));
		assertEquals("AbCdE", text(R.id.mirror));
	}

	@Test
	public void closeDismissesTheFontList() {
		view(R.id.selectfont).performClick();
		Dialog fonts = ShadowDialog.getLatestDialog();
		fonts.findViewById(R.id.close).performClick();
		assertFalse(fonts.isShowing());
	}

	private LinearLayout keys() {
		return (LinearLayout) activity.findViewById(R.id.keyboard);
	}

	private Button key(int row, int index) {
		return (Button) ((LinearLayout) keys().getChildAt(row)).getChildAt(index);
	}

	private int hideImage() {
		return shadowOf(activity.findViewById(R.id.hide).getBackground()).getCreatedFromResId();
	}

	@Test
	public void keySetButtonsShowThreeRowsAndHideTogglesThePanel() {
		// The panel starts hidden. Each key-set button replaces the keys, so only the last set,
		// smiley, shows.
		assertEquals(View.GONE, keys().getVisibility());

		activity.findViewById(R.id.arrow).performClick();
		assertEquals("⇒", key(0, 0).getText().toString());
		activity.findViewById(R.id.misc).performClick();
		assertEquals("♀", key(0, 0).getText().toString());
		activity.findViewById(R.id.smiley).performClick();
		assertEquals(View.VISIBLE, keys().getVisibility());
		// The hide button's background marks the state: droparrow11 while the panel is open,
		// uparrow11 while it is closed.
		assertEquals(R.drawable.droparrow11, hideImage());
		assertEquals(3, keys().getChildCount());
		assertEquals(7, ((LinearLayout) keys().getChildAt(2)).getChildCount());
		assertEquals(":-!", key(1, 5).getText().toString());

		// Keys append their text to R.id.rev, so ":-);-)" is reversed to ")-;)-:".
		key(0, 0).performClick();
		key(0, 1).performClick();
		assertEquals(":-);-)", text(R.id.rev));
		assertEquals(")-;)-:", text(R.id.reverse));

		activity.findViewById(R.id.hide).performClick();
		assertEquals(View.GONE, keys().getVisibility());
		assertEquals(R.drawable.uparrow11, hideImage());
		activity.findViewById(R.id.hide).performClick();
		assertEquals(View.VISIBLE, keys().getVisibility());
		assertEquals(R.drawable.droparrow11, hideImage());
	}

	@Test
	public void keysBeyondAMultipleOfThreeAreLeftOut() {
		// Each row gets the key count divided by three, rounded down. Ten keys give three rows of
		// three, keys 0 to 8, and "9" is left out. No view has id 9, the index of the tenth key.
		activity.getkeys = new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
		activity.generateKeyBoards();
		assertEquals(3, keys().getChildCount());
		assertEquals(3, ((LinearLayout) keys().getChildAt(2)).getChildCount());
		assertEquals("8", key(2, 2).getText().toString());
		assertNull(activity.findViewById(9));
	}

	@Test
	public void shareDialogSendsTheChosenOutputThroughTheChooser() {
		// send1 shares the R.id.mirror output and send shares the plain reversal. The chooser
		// wraps a text/plain ACTION_SEND in EXTRA_INTENT.
		view(R.id.rev).setText("abc");
		activity.findViewById(R.id.send1).performClick();
		Dialog share = ShadowDialog.getLatestDialog();
		assertTrue(share.isShowing());
		share.findViewById(R.id.share).performClick();

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("ɔqɐ", send.getStringExtra(Intent.EXTRA_TEXT));

		share.findViewById(R.id.back).performClick();
		assertFalse(share.isShowing());

		// The same dialog object is shown again, so its share button is clicked without fetching a
		// new dialog.
		activity.findViewById(R.id.send).performClick();
		share.findViewById(R.id.share).performClick();
		send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("cba", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void blankTextIsNotShared() {
		// Text of only spaces counts as blank: a toast appears and no dialog is created.
		view(R.id.rev).setText("   ");
		activity.findViewById(R.id.send1).performClick();
		assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
