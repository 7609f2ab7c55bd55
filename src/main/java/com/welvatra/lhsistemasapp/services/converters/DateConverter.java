/*
 * Maps a Date to its millisecond timestamp and back; null stays null in both directions.
 */
package com.welvatra.lhsistemasapp.services.converters;

import java.util.Date;

public class DateConverter {

    public static Long toTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }

    public static Date toDate(Long time) {
        return time != null ? new Date(time) : null;
    }

}
