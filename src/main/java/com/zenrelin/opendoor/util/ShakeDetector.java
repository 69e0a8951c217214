/*
 * Turns accelerometer samples into shake events. start registers for game-rate updates, and each
 * sample at least 70 ms after the last accepted one is compared with it. A fast enough change
 * calls the listener unless another shake fired within minIntervalMs. setListener must be called
 * before start, because onShake is called without a null check.
 */
package com.zenrelin.opendoor.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
	private SensorManager sensorManager;
	private Sensor accelerometer;
	private Context context;
	private ShakeListener listener;
	private long lastShakeTime;
	private long lastSampleTime;
	private float lastX;
	private float lastY;
	private float lastZ;
	/**
	 * Static, so each constructor overwrites it for all instances; the one-argument constructor
	 * sets 1200 ms, replacing the initial 7000.
	 */
	public static long minIntervalMs = 7000L;

	public ShakeDetector(Context context) {
		this(context, 1200L);
	}

	public ShakeDetector(Context context, long minIntervalMs) {
		this.context = context;
		ShakeDetector.minIntervalMs = minIntervalMs;
	}

	public void start() {
		if (sensorManager == null)
			sensorManager = (SensorManager) context
					.getSystemService("sensor");
		if (sensorManager != null)
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null)
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	public void setListener(ShakeListener listener) {
		this.listener = listener;
	}

	public void stop() {
		if (sensorManager != null && accelerometer != null)
			sensorManager.unregisterListener(this, accelerometer);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {
	}

	@Override
	public void onSensorChanged(SensorEvent sensorevent) {
		long currentTime = System.currentTimeMillis();
		long timeGapMs = currentTime - lastSampleTime;
		// Samples closer than 70 ms to the last accepted one are dropped without updating the
		// stored values.
		if (timeGapMs < 70L)
			return;
		lastSampleTime = currentTime;
		float x = sensorevent.values[0];
		float y = sensorevent.values[1];
		float z = sensorevent.values[2];
		float deltaX = x - lastX;
		float deltaY = y - lastY;
		float deltaZ = z - lastZ;
		lastX = x;
		lastY = y;
		lastZ = z;
		// Speed is the change in the acceleration vector divided by elapsed milliseconds, times
		// 10000; for example, deltas of 18, 24 and 0 over 100 ms give 30 / 100 × 10000 = 3000,
		// just enough to count.
		double swingSpeed = (Math.sqrt(deltaX * deltaX + deltaY * deltaY
				+ deltaZ * deltaZ) / (double) timeGapMs) * 10000D;
		// The first sample is compared against zeros, with a gap measured from time 0, so its
		// speed comes out near zero.
		if (swingSpeed >= 3000D
				&& lastShakeTime + minIntervalMs <= currentTime) {
			lastShakeTime = currentTime;
			listener.onShake();
		}
	}
}
