/*
 * Loads the site's main-page URL into the layout's ProgressWebView and turns the back key into a
 * two-press exit. The first back press only arms the shared QuitByTwiceClick instance; a second
 * press within 2 seconds finishes the activity.
 */
package com.ixnelor.app.zaihu;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ixnelor.app.zaihu.utils.QuitByTwiceClick;
import com.ixnelor.app.zaihu.view.ProgressWebView;

import java.util.concurrent.TimeUnit;

/**
 * 描述：启动页，用 ProgressWebView 显示网站首页
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.root_view);
		ProgressWebView webView = findViewById(R.id.webView);
		webView.loadUrl(getString(R.string.val_site_main_page));
	}

	/**
	 * 描述：两次返回键间隔不超过2秒时退出
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (QuitByTwiceClick.get().clickForQuit(2, TimeUnit.SECONDS)) {
				finish();
			}
			// Back is always consumed here, so the superclass never handles it; all other keys go
			// to the superclass unchanged.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
