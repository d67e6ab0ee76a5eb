/*
 * Formats an int to at least two digits with a leading zero: 7 becomes "07", 123 stays "123".
 */
package com.draledor.wedsmart.utils;

import java.text.DecimalFormat;

public class NumberHelper {
	
	/****
	 * 左补零
	 */
	public static String LeftPad_Tow_Zero(int number) {
		DecimalFormat nf = new DecimalFormat("00");
		return nf.format(number);
	}
	
}
