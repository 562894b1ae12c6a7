/*
 * Checks a fresh QuitByTwiceClick: only the second click of a pair inside the window reports quit.
 * The click after a quit starts a new pair, and a click after the window has passed does not quit.
 */
package com.ixnelor.app.zaihu.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QuitByTwiceClickTest {

	@Test
	public void quitsOnlyOnTheSecondClickOfAQuickPair() throws Exception {
		QuitByTwiceClick quit = new QuitByTwiceClick();
		assertFalse(quit.clickForQuit(300, TimeUnit.MILLISECONDS));
		assertTrue(quit.clickForQuit(300, TimeUnit.MILLISECONDS));
		assertFalse(quit.clickForQuit(300, TimeUnit.MILLISECONDS));
		// 400 ms is past the 300 ms window, so the click armed just before has expired and the
		// next one counts as a first click again.
		Thread.sleep(400);
		assertFalse(quit.clickForQuit(300, TimeUnit.MILLISECONDS));
	}
}
