// Stand-in for the renamed Volley's request queue (com.android.zlvolley.s): hands requests to the
// served com.android.volley.RequestQueue.
package com.android.zlvolley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class s {
    private final RequestQueue queue;

    public s(RequestQueue queue) {
        this.queue = queue;
    }

    /** Queues the request (RequestQueue.add). */
    public void a(Request<?> request) {
        queue.add(request);
    }
}
