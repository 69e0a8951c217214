package com.zenrelin.opendoor.network;

import com.android.zlvolley.aa;
import com.android.zlvolley.u;

/**
 * Forwards the error object to onFailure without converting it.
 */
class ErrorListener implements u {
	private final Callback callback;

	ErrorListener(Callback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void a(aa error) {
		callback.onFailure(error);
	}
}
