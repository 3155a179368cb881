/*
 * Checks Global's age helpers on ISO dates counted back from today: 730 days back gives 2.0, and
 * getAgeMonth gives whole years and months.
 */
package com.jz.jar.media.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;

class GlobalTest {

    @Test
    void ageFromBirthday( ) {
        LocalDate today = LocalDate.now();
        assertEquals(2.0, Global.getAge(today.minusDays(730).toString()));
        assertEquals(Pair.of(3, 2), Global.getAgeMonth(today.minusYears(3).minusMonths(2).toString()));
        // One day short of a year gives 0 years and 11 months, so a partial month is not counted.
        assertEquals(Pair.of(0, 11), Global.getAgeMonth(today.minusYears(1).plusDays(1).toString()));
    }
}
