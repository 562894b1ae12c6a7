/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry here serves.
 * Only the members that the app calls, written from those callers.
 */
package com.lidroid.xutils.exception;

/**
 * 描述：请求失败：非 2xx 的状态或连接失败
 */
public class HttpException extends Exception {

	/**
	 * Carries no exception code, unlike xUtils' HttpException.
	 */
	public HttpException(String message, Throwable cause) {
		super(message, cause);
	}
}
