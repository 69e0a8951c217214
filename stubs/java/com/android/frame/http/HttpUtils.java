// Stand-in for com.android.frame's HTTP client (written from the app's callers), on okhttp3.
package com.android.frame.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * POSTs the params to the url and answers on the main thread: onSuccess when the envelope's code
 * is 1, else onError (also when the network or the answer failed, with an envelope saying so).
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void doCall(String url, RequestParams params, final HttpListener listener, final int what) {
        Request request = new Request.Builder().url(serverUrl(url)).post(params.toBody()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, false, envelope("网络连接失败，请检查网络"), call, null, what);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                JSONObject json = null;
                try {
                    json = JSON.parseObject(body);
                } catch (RuntimeException notJson) {
                    // answered below as a failed envelope
                }
                if (json == null) {
                    deliver(listener, false, envelope("服务器异常(" + response.code() + ")"), call, response, what);
                } else {
                    deliver(listener, json.getIntValue("code") == 1, body, call, response, what);
                }
            }
        });
    }

    /**
     * The url, with its scheme, host and port replaced by the system property hjhp.server when
     * that is set (e.g. http://127.0.0.1:8900); the path and query stay.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("hjhp.server");
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        HttpUrl target = HttpUrl.parse(url);
        if (base == null || target == null) return url;
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    private static String envelope(String message) {
        JSONObject json = new JSONObject();
        json.put("code", 0);
        json.put("message", message);
        return json.toJSONString();
    }

    private static void deliver(final HttpListener listener, final boolean ok, final String result,
                                final Call call, final Response response, final int what) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) listener.onSuccess(result, call, response, what);
                else listener.onError(result, call, response, what);
            }
        });
    }
}
