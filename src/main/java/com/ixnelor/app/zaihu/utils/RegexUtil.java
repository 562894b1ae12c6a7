package com.ixnelor.app.zaihu.utils;

import java.util.regex.Pattern;

/**
 * 描述：正则匹配
 */
public class RegexUtil {

	/***
	 * 
	 * 描述：是否为淘宝商品链接
	 * 
	 * @param url
	 * @return
	 */
	public static boolean checkTaobao(String url) {
		// Only plain http matches, and nothing may follow the id, which has one to ten digits.
		String pattern = "^http://item.taobao.com/item.htm\\?id=+\\d{1,10}$";
		return Pattern.matches(pattern, url);
	}

}
