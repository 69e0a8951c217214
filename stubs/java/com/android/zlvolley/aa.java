// Stand-in for the renamed Volley's error (com.android.zlvolley.aa): wraps the served VolleyError.
package com.android.zlvolley;

import com.android.volley.VolleyError;

public class aa extends VolleyError {
    public aa(Throwable cause) {
        super(cause);
    }
}
