/*
 * Tests the numeric helpers: the random-integer helpers include both bounds, and the parsers round
 * to four decimal places or give zero for input they cannot read.
 */
package app.clean.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {
    @Test
    public void randomNumbersCoverBothBoundsAndNothingElse() {
        Set<Integer> seen = new HashSet<>();
        // 2000 draws from each of two four-value ranges. Since 6..9 and 70..73 do not overlap,
        // seeing 8 distinct values shows every value of both ranges, the bounds included, can come
        // up.
        for (int i = 0; i < 2000; i++) {
            int n = NumberUtils.randomInt(6, 9);
            int s = Integer.parseInt(NumberUtils.randomIntAsString(70, 73));
            assertTrue(n >= 6 && n <= 9);
            assertTrue(s >= 70 && s <= 73);
            seen.add(n);
            seen.add(s);
        }
        assertEquals(8, seen.size());
    }

    @Test
    public void sizeFiguresRoundHalfUpToFourPlacesOrFallBackToZero() {
        // 1.23456 rounds up at the fifth place to 1.2346 and 1.23454 rounds down to 1.2345. Empty,
        // unit-suffixed and null input all give 0.
        assertEquals(1.2346f, NumberUtils.parseRoundedFloat("1.23456"), 0f);
        assertEquals(1.2345f, NumberUtils.parseRoundedFloat("1.23454"), 0f);
        assertEquals(512f, NumberUtils.parseRoundedFloat("512"), 0f);
        assertEquals(0f, NumberUtils.parseRoundedFloat(""), 0f);
        assertEquals(0f, NumberUtils.parseRoundedFloat("12 MB"), 0f);
        assertEquals(0f, NumberUtils.parseRoundedFloat(null), 0f);
        assertEquals(42, NumberUtils.parseIntOrZero("42"));
        assertEquals(0, NumberUtils.parseIntOrZero("4.2"));
        // 5000000000 is above Integer.MAX_VALUE, so this shows the long parser keeps the full
        // value.
        assertEquals(5_000_000_000L, NumberUtils.parseLongOrZero("5000000000"));
        assertEquals(0L, NumberUtils.parseLongOrZero(""));
    }
}
