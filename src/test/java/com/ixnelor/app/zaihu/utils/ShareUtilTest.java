/*
 * Checks that ShareUtil.showShare opens the system share sheet: a chooser wrapping an ACTION_SEND
 * whose subject is the title and whose text contains both the content and the link. The text is
 * checked only with contains, so its exact layout and separator are not fixed by this test.
 */
package com.ixnelor.app.zaihu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

	@Test
	public void opensTheShareSheetWithWhatItWasGiven() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ShareUtil.showShare(activity, "标题", "http://m.app-service.example/p/1", "内容",
				"http://m.app-service.example/p/1.jpg");

		// getNextStartedActivity returns the Intent the activity started, which here must be the
		// chooser.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("标题", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("内容"));
		assertTrue(text.contains("http://m.app-service.example/p/1"));
	}
}
