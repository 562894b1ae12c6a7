package com.ixnelor.app.zaihu.utils;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * 描述：分享接口
 * 
 */
public class ShareUtil {
	/**
	 * 描述：分享
	 * 
	 * @param mContext
	 *            上下文
	 * @param title
	 *            标题
	 * @param shareUrl
	 *            分享url
	 * @param shareContent
	 *            分享内容
	 * @param imageUrl
	 *            分享图片
	 */
	public static void showShare(Context mContext, String title, String shareUrl, String shareContent, String imageUrl) {
		// The SDK is initialised again on every call, before the share is built.
		ShareSDK.initSDK(mContext);
		// shareUrl is used for the title link, the content link and the site address, so all three
		// always point to one page.
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// 标题
		oks.setTitle(title);
		// 标题的网络链接
		oks.setTitleUrl(shareUrl);
		// 分享文本
		oks.setText(shareContent);
		// 图片的网络路径
		oks.setImageUrl(imageUrl);
		// 分享链接
		oks.setUrl(shareUrl);
		oks.setImageUrl(imageUrl);
		// 分享此内容的网站名称
		oks.setSite("颜值控");
		// 分享此内容的网站地址
		oks.setSiteUrl(shareUrl);
		// 启动分享GUI
		oks.show(mContext);
	}
}
