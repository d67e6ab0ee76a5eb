package com.draledor.wedsmart.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Every value lives in one preferences file. Objects are kept as Gson JSON, so any bean can be
 * stored. A null string or object removes the key, and the next read gives the default.
 */
public class SharePreferencesUtil {

	private static final String FILE_NAME = "wedsmart";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static void addString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static String getString(Context context, String key, String def) {
		return prefs(context).getString(key, def);
	}

	public static void addBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static boolean getBoolean(Context context, String key, boolean def) {
		return prefs(context).getBoolean(key, def);
	}

	public static void addObject(Context context, String key, Object value) {
		addString(context, key, value == null ? null : new Gson().toJson(value));
	}

	/**
	 * Returns null when nothing is stored under key.
	 */
	public static Object getObject(Context context, String key, Class<?> cls) {
		String json = getString(context, key, null);
		return json == null ? null : new Gson().fromJson(json, cls);
	}
}
