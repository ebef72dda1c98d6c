/*
 * Only writes to logcat; real Crashlytics keeps messages for crash reports.
 */
package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics crash reporting service: writes what it gets to the Android log.
 */
public class Crashlytics {
	public static void log(String message) {
		Log.w("Crashlytics", message);
	}
}
