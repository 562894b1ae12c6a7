/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry here serves.
 * Only the members that the app calls, written from those callers.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * 描述：发送 HTTP 请求，在后台线程请求，在主线程回调
 */
public class HttpUtils {

	public HttpUtils() {
	}

	/** 不做缓存 */
	public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
		return this;
	}

	/**
	 * Returns nothing, where xUtils returns an HttpHandler. Each call runs on a new Thread, only
	 * query parameters are sent, and the body is always read as UTF-8.
	 */
	public void send(final HttpRequest.HttpMethod method, String url, RequestParams params,
			final RequestCallBack<String> callBack) {
		// Null params throw here, while xUtils accepts null.
		final String fullUrl = withQuery(url, params.getQueryStringParams());
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(fullUrl).openConnection();
				conn.setRequestMethod(method.name());
				int code = conn.getResponseCode();
				if (code >= 200 && code < 300) {
					ResponseInfo<String> info = new ResponseInfo<String>(read(conn.getInputStream()));
					main.post(() -> callBack.onSuccess(info));
				} else {
					String msg = code + " " + conn.getResponseMessage();
					main.post(() -> callBack.onFailure(new HttpException(msg, null), msg));
				}
			} catch (IOException e) {
				String msg = String.valueOf(e.getMessage());
				main.post(() -> callBack.onFailure(new HttpException(msg, e), msg));
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		}).start();
	}

	private static String withQuery(String url, List<Map.Entry<String, String>> pairs) {
		if (pairs == null) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url);
		char sep = url.contains("?") ? '&' : '?';
		for (Map.Entry<String, String> pair : pairs) {
			sb.append(sep).append(URLEncoder.encode(pair.getKey(), StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(pair.getValue(), StandardCharsets.UTF_8));
			sep = '&';
		}
		return sb.toString();
	}

	private static String read(InputStream in) throws IOException {
		try (InputStream body = in) {
			return new String(body.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
