/*
 * Inflates root_view, whose root element is the ProgressWebView, and checks the settings the view
 * applies when constructed. It also checks that the progress bar, the view's first child, follows
 * page progress through the installed WebChromeClient: visible with the value at 50, gone at 100.
 */
package com.ixnelor.app.zaihu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import com.ixnelor.app.zaihu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressWebViewTest {

	@Test
	public void setsUpThePageAndItsBarFollowsTheLoad() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// The cast holds only while root_view's top element is the ProgressWebView; MainActivity
		// finds the same view by its id.
		ProgressWebView webView = (ProgressWebView) LayoutInflater.from(activity)
				.inflate(R.layout.root_view, null);
		WebSettings settings = webView.getSettings();
		assertTrue(settings.getJavaScriptEnabled());
		assertEquals("utf-8", settings.getDefaultTextEncodingName());
		assertTrue(settings.getUserAgentString().startsWith("KadangApp_zaihu"));
		assertTrue(settings.getLoadsImagesAutomatically());

		ProgressBar bar = (ProgressBar) webView.getChildAt(0);
		// Calls the chrome client directly, since Robolectric loads no real page to report
		// progress.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 50);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(50, bar.getProgress());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}
}
