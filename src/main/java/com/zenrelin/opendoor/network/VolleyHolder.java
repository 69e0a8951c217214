/*
 * Keeps one process-wide Volley request queue, created on first demand from the context stored by
 * init and reused afterwards; until init is called, getRequestQueue returns null.
 */
package com.zenrelin.opendoor.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.zlvolley.toolbox.y;

public class VolleyHolder {
	private static Context appContext;
	private static RequestQueue requestQueue;
	
	public static RequestQueue getRequestQueue(){
		if(requestQueue==null&&appContext!=null){
			requestQueue = y.a(appContext);
		}
		return requestQueue;
	}
	
	public static void init(Context applicationContext){
		// Only the first context given is kept; later calls are ignored.
		if(appContext==null)
			appContext = applicationContext;
	}
}
