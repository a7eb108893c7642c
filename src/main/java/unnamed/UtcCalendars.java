/*
 * Makes Calendar instances fixed to UTC and cleared, so callers set only the fields they need.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcCalendars {
    private UtcCalendars() {
    }

    /** An empty calendar in UTC, every field unset. */
    public static Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Drops the current time that getInstance filled in.
        calendar.clear();
        return calendar;
    }
}
