package com.draledor.wedsmart.utils;

import static org.junit.Assert.assertEquals;

import com.draledor.wedsmart.adapter.wheel.NumericWheelAdapter;

import org.junit.Test;

public class WheelUtilsTest {

    @Test
    public void februaryOfALeapYearHas29Days() {
        NumericWheelAdapter days = WheelUtils.initDay(2024, 2);
        assertEquals(29, days.getItemsCount());
        assertEquals("29", days.getItem(28));
    }
}
