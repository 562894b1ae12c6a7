/*
 * Detects a second click that arrives within a given interval of the first, to confirm quitting
 * the app. A lazily created shared instance keeps the last click time between calls.
 */
package com.ixnelor.app.zaihu.utils;

import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * 描述：是否退出APP
 */
public class QuitByTwiceClick {

	private long lastClickTime = 0;

	private volatile static QuitByTwiceClick instance;

	public static QuitByTwiceClick get() {
		if (instance == null) {
			synchronized (QuitByTwiceClick.class) {
				if (instance == null) {
					instance = new QuitByTwiceClick();
				}
			}
		}
		return instance;
	}

	/**
	 * 
	 * 描述：两次点击间隔不超过指定时间时返回true
	 * 
	 * @param intervalTime
	 * @param timeUnit
	 * @return
	 */
	public boolean clickForQuit(int intervalTime, TimeUnit timeUnit) {
		boolean quit = false;

		// A gap longer than the interval starts a new window and returns false. The first click
		// also does, because the gap from 0 is huge. With 2 SECONDS, clicks 1500 ms apart return
		// true.
		if (System.currentTimeMillis() - lastClickTime > timeUnit
				.toMillis(intervalTime)) {
			lastClickTime = System.currentTimeMillis();
			quit = false;
		} else {
			// Resetting to 0 makes the next click start over instead of quitting again.
			lastClickTime = 0L;
			quit = true;
			Log.i("QuitByTwiceClick", "quit: True");
		}

		return quit;
	}

}
