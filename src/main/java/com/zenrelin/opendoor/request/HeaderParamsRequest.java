package com.zenrelin.opendoor.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.zlvolley.aa;
import com.android.zlvolley.u;
import com.android.zlvolley.v;

import java.nio.charset.Charset;

/**
 * A string request: the body goes to listener.a(String), a failure to errorListener.a(aa).
 */
public class HeaderParamsRequest extends StringRequest {

    public HeaderParamsRequest(int method, String url, v listener, u errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new aa(error)));
    }

    /* The body is read as UTF-8 unless the response names its charset */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String body = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }
}
