/*
 * Shows a dialog at the bottom of the screen that offers three choices: take a photo, pick from
 * the gallery, or cancel. The chosen option goes to an ActionListener. show builds the XKDialog on
 * its first call only and wires the three buttons to this object's onClick. Later calls reuse that
 * dialog but replace the listener each time. onClick passes the photo or gallery choice to the
 * current listener, if there is one, and dismisses the dialog for every one of the three buttons.
 */
package com.ixnelor.app.zaihu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.ixnelor.app.zaihu.R;

public class SelectGetLicenseImgMethodDialog implements OnClickListener{

	private XKDialog mXKDialog;
	private Context mContext;
	private ActionListener listener;
	private String[] array;
	
	public interface ActionListener{
		/**
		 * 从相册获取
		 */
		public void onCallGallery();
		/**
		 * 拍照获取
		 */
		public void onTakePhoto();
	}
	/**
	 * The context is stored and used only when the dialog is first built. A later call with a
	 * different context still shows the dialog inflated from the first one, although the listener
	 * is always updated.
	 */
	public void show(Context context,ActionListener listener){
		this.listener=listener;
		if(mXKDialog==null){
			mContext=context;
			mXKDialog = new XKDialog(context);
			mXKDialog.setContentLocation(Gravity.BOTTOM);
			mXKDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			
			View contentView = LayoutInflater.from(context).inflate(
					R.layout.dialog_phtoto_method, null);
			mXKDialog.setContentView(contentView);
			mXKDialog.setCanceledOnTouchOutside(false);
			mXKDialog.setBackgroundColor(Color.TRANSPARENT);
			
			// The buttons are wired before the first show, so a click can never reach onClick
			// while the fields are unset.
			initClickEvent(contentView);
			initUI(context);
		}
		mXKDialog.show();
	}
	
	public void initClickEvent(View contentView){
		contentView.findViewById(R.id.btn_take_photo).setOnClickListener(this);
		contentView.findViewById(R.id.btn_call_gallery).setOnClickListener(this);
		contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
	}
	
	
	private void initUI(Context context) {
		
	}

	/**
	 * A click from any view whose id is not one of the three buttons falls through without
	 * dismissing the dialog.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_take_photo:
				if(listener!=null){
					listener.onTakePhoto();
				}
				mXKDialog.dismiss();
				break;
			case R.id.btn_call_gallery:
				if(listener!=null){
					listener.onCallGallery();
				}
				mXKDialog.dismiss();
				break;
			case R.id.btn_cancel:
				mXKDialog.dismiss();
				break;
			default:
				break;
		}
		
	}

}
