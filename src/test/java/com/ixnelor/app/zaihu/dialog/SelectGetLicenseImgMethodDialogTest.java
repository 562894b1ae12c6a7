/*
 * Robolectric tests for SelectGetLicenseImgMethodDialog. show(activity, listener) must put up an
 * XKDialog anchored at the bottom with full window width, and every button must close it. The
 * photo and gallery buttons report to the listener; cancel reports nothing. The calls builder
 * records listener calls in order, so one string comparison checks both which action ran and how
 * many times.
 */
package com.ixnelor.app.zaihu.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.ixnelor.app.zaihu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectGetLicenseImgMethodDialogTest {

	private Activity activity;
	/**
	 * Each callback appends a tag ending in ';', so "photo;gallery;" means exactly one photo call
	 * followed by one gallery call.
	 */
	private final StringBuilder calls = new StringBuilder();
	private final SelectGetLicenseImgMethodDialog.ActionListener listener = new SelectGetLicenseImgMethodDialog.ActionListener() {
		@Override
		public void onCallGallery() {
			calls.append("gallery;");
		}

		@Override
		public void onTakePhoto() {
			calls.append("photo;");
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
	}

	/**
	 * Clicks a button on the most recently shown dialog, checking that it was showing before the
	 * click and dismissed after it. Returns that dialog so callers can compare instances.
	 */
	private static Dialog click(int buttonId) {
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		shown.findViewById(buttonId).performClick();
		assertFalse(shown.isShowing());
		return shown;
	}

	@Test
	public void showsAtTheBottomAndEachButtonCallsItsActionAndCloses() {
		SelectGetLicenseImgMethodDialog dialog = new SelectGetLicenseImgMethodDialog();
		dialog.show(activity, listener);
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown instanceof XKDialog);
		assertEquals(Gravity.BOTTOM, shown.getWindow().getAttributes().gravity);
		// MATCH_PARENT width shows that show sets XKDialog's content location, since only that
		// turns on full width at start.
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, shown.getWindow().getAttributes().width);

		click(R.id.btn_take_photo);
		assertEquals("photo;", calls.toString());

		dialog.show(activity, listener);
		// assertSame requires the second show to reuse the same Dialog object rather than build a
		// new one.
		assertSame(shown, click(R.id.btn_call_gallery));
		assertEquals("photo;gallery;", calls.toString());

		dialog.show(activity, listener);
		click(R.id.btn_cancel);
		// Cancel closes the dialog without adding to calls, so the string stays as it was.
		assertEquals("photo;gallery;", calls.toString());
	}

	@Test
	public void withoutAListenerAButtonOnlyCloses() {
		SelectGetLicenseImgMethodDialog dialog = new SelectGetLicenseImgMethodDialog();
		// With a null listener, pressing an action button must not throw; the click helper still
		// checks that the dialog closes.
		dialog.show(activity, null);
		click(R.id.btn_take_photo);
	}
}
