/*
 * OkHttp interceptor that passes each request on unchanged and logs its method, URL and response
 * status code.
 */
package com.BelviRix.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求拦截器：记录每个请求和它的响应码
 */
public class HttpCommonInterceptor implements Interceptor {
    private static final String TAG = "HttpCommonInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The log line is written only after proceed returns, so a request that throws an
        // IOException is never logged here.
        Log.i(TAG, request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
