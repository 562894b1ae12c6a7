/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry here serves.
 * Only the members that the app calls, written from those callers.
 */
package com.lidroid.xutils.http;

/**
 * 描述：请求的结果
 */
public class ResponseInfo<T> {

	/**
	 * Holds only the result; xUtils also carries status and headers.
	 */
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
