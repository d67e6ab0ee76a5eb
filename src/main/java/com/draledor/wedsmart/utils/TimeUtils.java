package com.draledor.wedsmart.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server sends times as epoch milliseconds (as numbers or numeric text); these turn them into
 * local date text.
 */
public class TimeUtils {

	private static String format(String pattern, long millis) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
	}

	/**
	 * The current time in the given pattern, e.g. "yyyy-MM" gives "2015-08".
	 */
	public static String getCurrentTimeForMat(String pattern) {
		return format(pattern, System.currentTimeMillis());
	}

	/**
	 * Note and chat times: date with hours and minutes.
	 */
	public static String getNoteTime(String time) {
		return format("yyyy-MM-dd HH:mm", Long.parseLong(time));
	}

	/**
	 * Full date and time, for the income detail.
	 */
	public static String getTime(long millis) {
		return format("yyyy-MM-dd HH:mm:ss", millis);
	}

	/**
	 * Date only, for list rows.
	 */
	public static String getTimes(String time) {
		return format("yyyy-MM-dd", Long.parseLong(time));
	}
}
