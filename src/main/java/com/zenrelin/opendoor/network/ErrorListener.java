/*
 * Forwards Volley error responses to a Callback's onFailure, passing the VolleyError unchanged as
 * the error object.
 */
package com.zenrelin.opendoor.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener implements Response.ErrorListener {
	private final Callback callback;

	ErrorListener(Callback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.onFailure(error);
	}
}
