/*
 * Robolectric test that MainActivity loads the main-page string into its web view on creation, and
 * that one back press leaves it running while a second quick press finishes it.
 */
package com.ixnelor.app.zaihu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.ixnelor.app.zaihu.view.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnTheMainPageAndQuitsOnASecondQuickBack() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ProgressWebView webView = activity.findViewById(R.id.webView);
		assertEquals(activity.getString(R.string.val_site_main_page),
				shadowOf(webView).getLastLoadedUrl());

		pressBack(activity);
		// The first press only starts the two-second window, so the activity must not be finishing
		// yet.
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(MainActivity activity) {
		// Sends a full press, down then up, as the framework would; MainActivity acts on the down
		// event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
