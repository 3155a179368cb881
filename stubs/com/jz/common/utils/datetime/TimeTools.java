// Stand-in for the maker's com.jz.common.utils library: only the member this project calls.
package com.jz.common.utils.datetime;

import java.time.LocalDate;
import java.time.ZoneId;

public class TimeTools {

    /**
     * a date such as 2019-03-15 to epoch milliseconds, at local midnight
     */
    public static long getUnixTime(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
