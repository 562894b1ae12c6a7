/*
 * Dialog whose window gravity and background colour can be set from outside. setContentLocation
 * sets a flag that onStart reads each time the dialog starts, so call it before show for the
 * full-width layout to apply.
 */
package com.ixnelor.app.zaihu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

/**
 * 描述：可设置位置和背景色的对话框
 */
public class XKDialog extends Dialog {

	/** setContentLocation 后宽度占满屏幕 */
	private boolean fullWidth;

	public XKDialog(Context context) {
		super(context);
	}

	/**
	 * 描述：设置对话框在屏幕上的位置，宽度占满屏幕
	 * 
	 * @param gravity
	 */
	public void setContentLocation(int gravity) {
		getWindow().setGravity(gravity);
		fullWidth = true;
	}

	/**
	 * 描述：setContentView 会把浮动窗口的大小重设为 WRAP_CONTENT，所以在显示前再设宽度
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// fullWidth is never cleared, so once setContentLocation has run, every later start of
		// this dialog stretches it to full width.
		if (fullWidth) {
			getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * 描述：设置对话框窗口的背景色
	 * 
	 * @param color
	 */
	public void setBackgroundColor(int color) {
		getWindow().setBackgroundDrawable(new ColorDrawable(color));
	}
}
