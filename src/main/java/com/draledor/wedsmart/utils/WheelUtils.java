package com.draledor.wedsmart.utils;

import com.draledor.wedsmart.adapter.wheel.NumericWheelAdapter;

import java.util.Calendar;

/**
 * Day wheel contents for a month.
 */
public class WheelUtils {

	/**
	 * Days 1 to the last day of the month (month is 1 to 12); index i is day i + 1.
	 */
	public static NumericWheelAdapter initDay(int year, int month) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, 1);
		return new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d");
	}
}
