// Stand-in for com.android.frame's HTTP callback (written from the app's callers).
package com.android.frame.http;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Answer of {@link HttpUtils#doCall}, on the main thread. result is the envelope
 * {"code":..,"message":..,"data":..}; response is null when the network failed.
 */
public interface HttpListener {

    /** code is 1. */
    void onSuccess(String result, Call call, Response response, int what);

    /** Any other code, or no answer. */
    void onError(String result, Call call, Response response, int what);
}
