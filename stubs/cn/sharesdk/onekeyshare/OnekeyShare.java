/*
 * Stand-in for ShareSDK (cn.sharesdk), which no registry here serves and whose sharing runs through
 * the social platforms' own servers. Only the members that the app calls, written from that caller.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

/**
 * 描述：一键分享，交给系统的分享面板
 */
public class OnekeyShare {

	private String title;
	private String text;
	private String url;

	public OnekeyShare() {
	}

	/** 系统分享面板没有 SSO 授权 */
	public void disableSSOWhenAuthorize() {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** 系统分享面板不带这一项 */
	public void setTitleUrl(String titleUrl) {
	}

	public void setText(String text) {
		this.text = text;
	}

	/** 系统分享面板不带这一项 */
	public void setImageUrl(String imageUrl) {
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/** 系统分享面板不带这一项 */
	public void setSite(String site) {
	}

	/** 系统分享面板不带这一项 */
	public void setSiteUrl(String siteUrl) {
	}

	/**
	 * Opens Android's own chooser rather than ShareSDK's platform grid; the text extra is text, a
	 * newline, then url.
	 */
	public void show(Context context) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
		context.startActivity(Intent.createChooser(send, title));
	}
}
