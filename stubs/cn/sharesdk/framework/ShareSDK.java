/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry here serves and whose sharing runs through
 * the social platforms' own servers. Only the members that the app calls, written from that caller.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	/** 这里没有需要初始化的平台 */
	public static void initSDK(Context context) {
	}
}
