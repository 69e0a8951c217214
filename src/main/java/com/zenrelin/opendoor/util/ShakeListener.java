/*
 * Receives a call from ShakeDetector each time a qualifying shake is detected.
 */
package com.zenrelin.opendoor.util;

public interface ShakeListener {
	void onShake();
}
