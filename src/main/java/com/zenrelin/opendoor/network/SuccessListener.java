/*
 * Forwards the response string of a successful Volley request to its Callback's onSuccess, through
 * deliverSuccess, which can also be called directly.
 */
package com.zenrelin.opendoor.network;

import com.android.volley.Response;

class SuccessListener implements Response.Listener<String> {
	private final Callback callback;

	SuccessListener(Callback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onResponse(String response) {
		deliverSuccess(response);
	}

	public void deliverSuccess(String response) {
		callback.onSuccess(response);
	}
}
