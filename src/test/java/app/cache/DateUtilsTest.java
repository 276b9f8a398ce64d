package app.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void sameDayIsTheLocalCalendarDate() {
        long midnight = at(2024, Calendar.JUNE, 12, 0, 0);
        assertTrue(DateUtils.isSameDay(midnight, at(2024, Calendar.JUNE, 12, 23, 59)));
        assertTrue(DateUtils.isSameDay(at(2024, Calendar.JUNE, 12, 12, 0), midnight));
        // one millisecond before midnight is the day before, either way round
        assertFalse(DateUtils.isSameDay(midnight - 1, midnight));
        assertFalse(DateUtils.isSameDay(midnight, midnight - 1));
        // same day of the month in another month, same date in another year
        assertFalse(DateUtils.isSameDay(at(2024, Calendar.JULY, 12, 9, 0), at(2024, Calendar.JUNE, 12, 9, 0)));
        assertFalse(DateUtils.isSameDay(at(2023, Calendar.JUNE, 12, 9, 0), at(2024, Calendar.JUNE, 12, 9, 0)));
        // nothing stored yet (0) is never today
        assertFalse(DateUtils.isSameDay(System.currentTimeMillis(), 0L));
    }
}
