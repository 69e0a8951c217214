// Stand-in for the renamed Volley's error listener (com.android.zlvolley.u), the counterpart of
// com.android.volley.Response.ErrorListener.
package com.android.zlvolley;

public interface u {
    void a(aa error);
}
