/*
 * Builds a Volley GET request (method 0) for host followed directly by url, with no separator
 * added, and routes both success and error to one Callback.
 */
package com.zenrelin.opendoor.network;

import com.zenrelin.opendoor.request.HeaderParamsRequest;

public class HttpRequests {
	public static void get(String host, String url, Callback callback) {
		HeaderParamsRequest request = new HeaderParamsRequest(
				0,
				host+url, new SuccessListener(
				callback), new ErrorListener(callback));
		// Without a queue, that is before VolleyHolder.init has stored a context, the request is
		// dropped and the callback never fires.
		if(VolleyHolder.getRequestQueue()!=null&&request!=null)
		VolleyHolder.getRequestQueue().add(request);
	}
}
