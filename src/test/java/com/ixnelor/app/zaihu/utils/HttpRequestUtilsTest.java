/*
 * Sends HttpRequestUtils GET and POST requests to a local JDK HttpServer and checks two things:
 * the method, path and query the server saw, and the body or failure passed to the callback.
 * HttpUtils runs the request on a background thread and posts the callback to the main looper.
 * Result.await therefore both waits and drains that looper so the callbacks run.
 */
package com.ixnelor.app.zaihu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestUtilsTest {

	private HttpServer server;
	private String base;
	/** 服务器收到的 "方法 路径?参数" */
	private volatile String received;

	/** 记录回调的结果 */
	private static class Result extends RequestCallBack<String> {
		String body;
		String failure;

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			body = responseInfo.result;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			failure = msg;
		}

		/**
		 * Polls up to 500 times at 10 ms, about five seconds in all, idling the main looper each
		 * round so posted callbacks run. It returns even if no callback came, leaving both fields
		 * null for the assertions to catch.
		 */
		Result await() throws InterruptedException {
			for (int i = 0; i < 500 && body == null && failure == null; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			return this;
		}
	}

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port; base is built from the real port once the
		// server has started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only /api has a handler, so any other path gets the server's default 404, which the
		// missing-page test relies on.
		server.createContext("/api", exchange -> {
			received = exchange.getRequestMethod() + " " + exchange.getRequestURI();
			byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void getCarriesItsParametersAndReturnsTheBody() throws Exception {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", "7");
		params.addQueryStringParameter("name", "a b");
		Result result = new Result();
		HttpRequestUtils.getReq(null, base + "/api", params, result);
		assertEquals("hello", result.await().body);
		// The space in "a b" reaches the server form-encoded as '+', and the parameters keep the
		// order they were added in.
		assertEquals("GET /api?id=7&name=a+b", received);
	}

	@Test
	public void postWithoutParamsStillGoesOut() throws Exception {
		Result result = new Result();
		// With null params the POST must still be sent, with no query string on the path.
		HttpRequestUtils.postReq(null, base + "/api", null, result);
		assertEquals("hello", result.await().body);
		assertEquals("POST /api", received);
	}

	@Test
	public void aMissingPageEndsInFailure() throws Exception {
		Result result = new Result();
		HttpRequestUtils.getReq(null, base + "/missing", new RequestParams(), result);
		// The 404 ends in onFailure, and body stays null because onSuccess never ran.
		assertNotNull(result.await().failure);
		assertNull(result.body);
	}
}
