package com.zenrelin.opendoor.network;

import com.android.zlvolley.v;

class SuccessListener implements v {
	private final Callback callback;

	SuccessListener(Callback callback) {
		super();
		this.callback = callback;
	}

	/**
	 * The response is cast to String, so any other response type throws ClassCastException here.
	 */
	@Override
	public void a(Object response) {
		deliverSuccess((String) response);
	}

	public void deliverSuccess(String response) {
		callback.onSuccess(response);
	}
}
