/*
 * Pins StringUtil's validators, date helpers, blank checks and result-code helper to fixed inputs
 * and their expected outputs, under the Robolectric runner. Each test method covers one group of
 * helpers. Only the month check reads the clock, comparing against today's date.
 */
package com.galtaren.store.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void phoneIsElevenCharactersStartingWithOne() {
        // Only an 11-digit string with a leading 1 passes. Ten or twelve digits, a leading 2,
        // empty and null all fail.
        assertTrue(StringUtil.isPhone("13800000000"));
        assertFalse(StringUtil.isPhone(null));
        assertFalse(StringUtil.isPhone(""));
        assertFalse(StringUtil.isPhone("23800000000"));
        assertFalse(StringUtil.isPhone("1380000000"));
        assertFalse(StringUtil.isPhone("138000000001"));
    }

    @Test
    public void emailNeedsLocalPartAtAndDottedDomain() {
        // A plus sign, an underscore and a multi-label domain are accepted. A domain with no dot,
        // a missing or doubled @, or a space in the local part is rejected.
        assertTrue(StringUtil.isEmail("zhang.san@example.com"));
        assertTrue(StringUtil.isEmail("x_y+1@mail.example.cn"));
        assertFalse(StringUtil.isEmail("zhangsan@example"));
        assertFalse(StringUtil.isEmail("zhangsan.example.com"));
        assertFalse(StringUtil.isEmail("zhang@@example.com"));
        assertFalse(StringUtil.isEmail("zhang san@example.com"));
    }

    @Test
    public void intAcceptsDigitsOnly() {
        assertTrue(StringUtil.isInt("0"));
        assertTrue(StringUtil.isInt("12345"));
        // A minus sign, a decimal point, a letter or leading whitespace each make the string fail,
        // so only bare digits count as an int.
        assertFalse(StringUtil.isInt("-1"));
        assertFalse(StringUtil.isInt("1.5"));
        assertFalse(StringUtil.isInt("1a"));
        assertFalse(StringUtil.isInt(" 1"));
    }

    @Test
    public void decimalAcceptsAnyNumberAndDateNeedsItsShape() {
        assertTrue(StringUtil.isDecimal("1.5"));
        // Unlike isInt, a minus sign and a single decimal point are allowed here, but a second
        // point fails.
        assertTrue(StringUtil.isDecimal("-2"));
        assertFalse(StringUtil.isDecimal("1.2.3"));
        assertFalse(StringUtil.isDecimal("abc"));
        assertFalse(StringUtil.isDecimal(""));
        assertFalse(StringUtil.isDecimal(null));

        assertTrue(StringUtil.isDate("2024-03-05"));
        // The date must be zero-padded yyyy-MM-dd with hyphens, so 2024-3-5 fails even though it
        // names a real day.
        assertFalse(StringUtil.isDate("2024-3-5"));
        assertFalse(StringUtil.isDate("2024/03/05"));
        assertFalse(StringUtil.isDate("20240305"));
    }

    @Test
    public void dateHelpers() {
        // Leap years are handled: February has 29 days in 2024 and 28 in 2023.
        assertEquals(29, StringUtil.getDayOfMonth(2024, 2));
        assertEquals(28, StringUtil.getDayOfMonth(2023, 2));
        assertEquals(30, StringUtil.getDayOfMonth(2024, 4));
        assertEquals("2024-12-31", StringUtil.getMaxDayOfMonth(2024, 12));
        assertEquals("2024-02-01", StringUtil.getMinDayOfMonth(2024, 2));
        // A year-month with no day gives the first of that month in Chinese form, and month and
        // day lose their leading zeros.
        assertEquals("2024年3月1日", StringUtil.getChnDateString("2024-03"));
        assertEquals("2024年12月25日", StringUtil.getChnDateString("2024-12-25"));
        assertEquals("2024-03-05", StringUtil.getDateString("2024-03-05 10:20:30"));
        // compareCalendar returns -1, 0 or 1 by date order, and -2 when an argument is null.
        assertEquals(-1, StringUtil.compareCalendar("2024-01-02", "2024-01-03"));
        assertEquals(0, StringUtil.compareCalendar("2024-01-03", "2024-01-03"));
        assertEquals(1, StringUtil.compareCalendar("2024-02-01", "2024-01-31"));
        assertEquals(-2, StringUtil.compareCalendar(null, "2024-01-31"));
        // The later date goes first here. From 2024-01-01 to 2024-01-31, getCountByDay turns
        // calendarValue's difference into 30 days.
        assertEquals(30, StringUtil.getCountByDay(StringUtil.calendarValue("2024-01-31", "2024-01-01")));
        // CheckingStatFragment builds this month's query from these two.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), StringUtil.getYear() + "-" + StringUtil.getMonth());
    }

    @Test
    public void blankIsEmptyAndResultCodeIsAfterLastSlash() {
        // Whitespace-only strings count as empty, so isNotEmpty is false for a space and a tab but
        // true once a visible character appears.
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty("  "));
        assertFalse(StringUtil.isNotEmpty(" \t"));
        assertTrue(StringUtil.isNotEmpty(" a "));

        // getResultCode keeps what follows the last slash and returns a string with no slash
        // unchanged. It gives null for null.
        assertEquals("ABC123", StringUtil.getResultCode("https://example.com/q/ABC123"));
        assertEquals("ABC123", StringUtil.getResultCode("ABC123"));
        assertNull(StringUtil.getResultCode(null));
    }
}
