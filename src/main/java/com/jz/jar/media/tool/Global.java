/*
 * Computes a child's age from a birthday string, which TimeTools.getUnixTime turns into epoch
 * milliseconds: as fractional years from a day count, or as whole years and months from a month
 * count. Both compare against the current time in the default time zone.
 */
package com.jz.jar.media.tool;

import com.jz.common.utils.datetime.TimeTools;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.apache.commons.lang3.tuple.Pair;

public class Global {

    public static Double getAge( String birthday ) {
        int days = getDaysDifference(birthday);
        // Divides the days by 365 and keeps three decimals; 681 days gives 1.866.
        return Double.parseDouble(new DecimalFormat("#.000").format(days / 365F));
    }

    public static Pair<Integer, Integer> getAgeMonth( String birthday ) {
        int months = getMonthDifference(birthday);
        // Splits the months into years and the rest: 29 months gives (2, 5).
        return Pair.of(months / 12, months % 12);
    }

    private static int getDaysDifference( String birthday ) {
        Calendar current = Calendar.getInstance();
        Calendar ago = Calendar.getInstance();
        ago.setTimeInMillis(TimeTools.getUnixTime(birthday));
        // Starts from the difference in day of year, then adds the length of each full year from
        // the birth year up to, but not including, the current year. Born on day 100 of 2019 and
        // today day 50 of 2021: 50 - 100 + 365 + 366 = 681.
        int days = current.get(Calendar.DAY_OF_YEAR) - ago.get(Calendar.DAY_OF_YEAR);
        int i = ago.get(Calendar.YEAR);
        while ( i < current.get(Calendar.YEAR) ) {
            if ( i % 4 == 0 && i % 100 != 0 || i % 400 == 0 ) {
                days = days + 366;
            } else {
                days = days + 365;
            }
            ++i;
        }
        return days;
    }

    private static int getMonthDifference( String birthday ) {
        Calendar current = Calendar.getInstance();
        Calendar ago = Calendar.getInstance();
        ago.setTimeInMillis(TimeTools.getUnixTime(birthday));
        int months = (current.get(Calendar.YEAR) * 12 + current.get(Calendar.MONTH));
        int result = months - (ago.get(Calendar.YEAR) * 12 + ago.get(Calendar.MONTH));
        // Drops one month if today's day of month has not reached the birth day. Born 15 March
        // 2020, today 10 May 2021: 14 months becomes 13.
        if ( current.get(Calendar.DAY_OF_MONTH) < ago.get(Calendar.DAY_OF_MONTH) ) {
            return result - 1;
        } else {
            return result;
        }
    }
}
