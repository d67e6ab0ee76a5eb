/*
 * Pins PublicMethod's phone check and its code-to-label helpers. It covers accepted and refused
 * phone forms, what a null or empty code yields, unknown codes returned unchanged, and how a price
 * range is shown.
 */
package com.draledor.wedsmart.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PublicMethodTest {

    @Test
    public void isPhoneTakesElevenDigitsWithAnAcceptedPrefixOnly() {
        assertTrue(PublicMethod.isPhone("13812345678"));
        assertTrue(PublicMethod.isPhone("17012345678"));
        // Eleven digits, but the "16" prefix is not among the accepted ones.
        assertFalse(PublicMethod.isPhone("16012345678"));
        assertFalse(PublicMethod.isPhone("1381234567"));
        // The +86 country code makes the text longer than eleven characters and not all digits, so
        // it is refused.
        assertFalse(PublicMethod.isPhone("+8613812345678"));
    }

    @Test
    public void statusLabelsTreatEmptyAsZeroAndPassUnknownCodesThrough() {
        assertEquals("跟进中", PublicMethod.getStatus(null));
        assertEquals("已无效", PublicMethod.getStatus("-1"));
        assertEquals("9", PublicMethod.getStatus("9"));
        assertEquals("有效", PublicMethod.getFeedbackStatus(""));
        assertEquals("到店无效", PublicMethod.getFeedbackStatus("6"));
        assertEquals("7", PublicMethod.getFeedbackStatus("7"));
        assertEquals("在跟访", PublicMethod.getPlannerStatus(null));
        // A missing planner code and code "3" give the same label.
        assertEquals("在跟访", PublicMethod.getPlannerStatus("3"));
        assertEquals("已签单", PublicMethod.getPlannerStatus("2"));
    }

    @Test
    public void priceRangeOfOneReadsAsAboutTheStart() {
        // A range of one, 5 to 6, shows its start followed by 左右; a wider range, 5 to 8, joins
        // both ends with "--".
        assertEquals("5左右", PublicMethod.getPriceStr("5", "6"));
        assertEquals("5--8", PublicMethod.getPriceStr("5", "8"));
    }
}
