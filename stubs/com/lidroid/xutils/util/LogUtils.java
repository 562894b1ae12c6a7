/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry here serves.
 * Only the members that the app calls, written from those callers.
 */
package com.lidroid.xutils.util;

import android.util.Log;

/**
 * 描述：调试日志，allowD 为 true 时输出
 */
public class LogUtils {

	/**
	 * Defaults to false here, while xUtils starts it as true.
	 */
	public static boolean allowD;

	public static void d(String content) {
		if (allowD) {
			Log.d("LogUtils", content);
		}
	}
}
