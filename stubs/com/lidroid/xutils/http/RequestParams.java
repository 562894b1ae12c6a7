/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry here serves.
 * Only the members that the app calls, written from those callers.
 */
package com.lidroid.xutils.http;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：请求参数
 */
public class RequestParams {

	/**
	 * Map entries replace xUtils' NameValuePair list, and no body parameters are kept.
	 */
	private List<Map.Entry<String, String>> queryStringParams;

	public RequestParams() {
	}

	public void addQueryStringParameter(String name, String value) {
		if (queryStringParams == null) {
			queryStringParams = new ArrayList<Map.Entry<String, String>>();
		}
		queryStringParams.add(new AbstractMap.SimpleImmutableEntry<String, String>(name, value));
	}

	/**
	 * @return 已添加的 name=value 参数，未添加时为 null
	 */
	public List<Map.Entry<String, String>> getQueryStringParams() {
		return queryStringParams;
	}
}
