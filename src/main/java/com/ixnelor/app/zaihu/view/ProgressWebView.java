/*
 * Shows a web page with a thin horizontal progress bar along its top that disappears when loading
 * reaches 100. The constructor adds the bar as a child and installs a chrome client that feeds it
 * progress. It then turns JavaScript on and sets UTF-8 default encoding, default caching and an
 * app-prefixed user agent.
 */
package com.ixnelor.app.zaihu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 描述：显示 webview 网页 要注意sdk的版本 如果是19及以上 要开启图片非堵塞模式
 */
@Deprecated
@SuppressWarnings({ "unused", "deprecation" })
public class ProgressWebView extends WebView {

	private static final String TAG = ProgressWebView.class.getSimpleName();
	private ProgressBar progressbar;
	/**
	 * web cache dir
	 */
	private static final String APP_CACAHE_DIRNAME = "/webcache";

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressbar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		// The bar is 10 pixels tall and full width, placed at the top-left corner.
		progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 10, 0, 0));
		addView(progressbar);
		setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressbar.setProgress(newProgress);
				// Any value below 100 shows the bar again, so a new load brings it back.
				progressbar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
			}
		});
		initParams();
	}

	/**
	 * 
	 * 描述：初始化webview设置
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initParams() {
		WebSettings webSettings = getSettings();
		// 设置与Js交互的权限
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		// 缓存模式
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

		// 设置自定义的UA：KadangApp_zaihu+系统原本的UA
		String ua = webSettings.getUserAgentString();
		// A leading Mozilla is dropped, so Mozilla/5.0 (Linux...) becomes KadangApp_zaihu/5.0
		// (Linux...), and a null agent leaves only the prefix.
		ua = "KadangApp_zaihu" + (ua != null ? ua.replaceAll("^Mozilla", "") : "");
		webSettings.setUserAgentString(ua);

		// Automatic image loading is on only from API 19 up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getSettings().setLoadsImagesAutomatically(true);
		} else {
			getSettings().setLoadsImagesAutomatically(false);
		}
	}
}
