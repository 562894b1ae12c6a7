/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry here serves.
 * Only the members that the app calls, written from those callers.
 */
package com.lidroid.xutils.http.client;

/**
 * 描述：请求方法
 */
public class HttpRequest {

	public enum HttpMethod {
		/**
		 * xUtils lists more methods, such as PUT and DELETE.
		 */
		GET, POST
	}
}
