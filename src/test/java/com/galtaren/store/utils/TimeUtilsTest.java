/*
 * Checks TimeUtils' current-month and current-date strings against SimpleDateFormat on the same
 * Date. Also checks that getDateByDateTime keeps the date part of a timestamp, returns a bare date
 * unchanged and gives null for null.
 */
package com.galtaren.store.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void monthAndDateAreTodayInTheirPatterns() {
        Date now = new Date();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(now), TimeUtils.getMonth());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(now), TimeUtils.getDate());
    }

    @Test
    public void dateByDateTimeTakesTheDatePart() {
        assertEquals("2024-03-05", TimeUtils.getDateByDateTime("2024-03-05 10:20:30"));
        assertEquals("2024-03-05", TimeUtils.getDateByDateTime("2024-03-05"));
        assertNull(TimeUtils.getDateByDateTime(null));
    }
}
