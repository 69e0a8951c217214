// Stand-in for the renamed Volley's success listener (com.android.zlvolley.v), the counterpart of
// com.android.volley.Response.Listener.
package com.android.zlvolley;

public interface v {
    void a(Object response);
}
