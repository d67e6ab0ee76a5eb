/*
 * isNotEmpty is the exact negation of isEmpty, so a whitespace-only string counts as not empty.
 */
package com.draledor.wedsmart.utils;

/**
 * Null counts as empty.
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}
}
