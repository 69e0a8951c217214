// Stand-in for the com.android.frame library: how an adapter hands a row's item back to its host.
package com.android.frame.adapter;

public interface AdapterCallback {
    void adapterInfotoActiity(Object item, int what);
}
