// Stand-in for the renamed Volley's queue factory (com.android.zlvolley.toolbox.y, Volley.newRequestQueue):
// a served Volley queue whose request URLs take scheme, host and port from the system property
// hjhp.server when set.
package com.android.zlvolley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.regex.Matcher;

public class y {
    /** A started queue, like Volley.newRequestQueue (which the JVM can't load: it names org.apache.http). */
    public static RequestQueue a(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack(y::rewrite)));
        queue.start();
        return queue;
    }

    static String rewrite(String url) {
        String server = System.getProperty("hjhp.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        server = server.replaceAll("/+$", "");
        return url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*", Matcher.quoteReplacement(server));
    }
}
