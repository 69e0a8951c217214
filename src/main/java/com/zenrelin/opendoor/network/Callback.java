/*
 * Receives the outcome of an HTTP request: the response text on success, or an error object on
 * failure.
 */
package com.zenrelin.opendoor.network;

public interface Callback {
	void onSuccess(String response);

	void onFailure(Object error);
}
