/*
 * Copies a calendar's year and zero-based month at construction; later changes to the calendar do
 * not affect it.
 */
package unnamed;

import java.util.Calendar;

public final class MonthInfo {
    public final int year;
    public final int month;

    public MonthInfo(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
    }
}
