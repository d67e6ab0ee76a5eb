package com.draledor.wedsmart.utils;

import android.util.Log;

/**
 * Error-level log lines under one tag.
 */
public class LogUtils {

	private static final String TAG = "wedsmart";

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
