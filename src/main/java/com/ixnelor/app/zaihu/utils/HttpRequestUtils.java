/*
 * Sends POST or GET requests through a new xUtils HttpUtils created for each call, and delivers
 * the response to the caller's RequestCallBack. Both methods share the same setup: a short cache
 * expiry, debug logging of the URL plus its query parameters, and an empty RequestParams
 * substituted for null. The context argument is never read.
 */
package com.ixnelor.app.zaihu.utils;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;

public class HttpRequestUtils {

	public static void postReq(Context context, String reqUrl, RequestParams params, RequestCallBack<String> cb) {
		HttpUtils http = new HttpUtils();
		// Sets a 1000 ms cache expiry on this HttpUtils instance only.
		http.configCurrentHttpCacheExpiry(1000);
		// This is a static flag, so from the first request on, debug logging stays enabled for the
		// whole app.
		LogUtils.allowD = true;
		if(null!=params){
			if(null!=params.getQueryStringParams()){
				LogUtils.d(reqUrl+params.getQueryStringParams().toString());
			}
		}else{
			// Replacing null guarantees that send always receives a params object.
			params = new RequestParams();
		}
		http.send(HttpRequest.HttpMethod.POST, reqUrl, params, cb);
	}
	
	public static void getReq(Context context, String reqUrl, RequestParams params, RequestCallBack<String> cb) {
		HttpUtils http = new HttpUtils();
		http.configCurrentHttpCacheExpiry(1000);
		LogUtils.allowD = true;
		if(null!=params){
			if(null!=params.getQueryStringParams()){
				LogUtils.d(reqUrl+params.getQueryStringParams().toString());
			}
		}else{
			params = new RequestParams();
		}
		http.send(HttpRequest.HttpMethod.GET, reqUrl, params, cb);
	}
	
}
