/*
 * Click handler for a year cell. It moves the owner's picker to that year while keeping the
 * picker's current month, then switches the picker to day selection.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public class MonthClickListener implements View.OnClickListener {

    public final YearAdapter owner;
    public final int year;

    @Override
    public void onClick(View view) {
        int year = this.year;
        int month = this.owner.picker.currentMonth.month;
        // The month keeps the picker's current one, so only the year changes.
        Calendar calendar = UtcCalendars.newCalendar();
        // Year and month are set on a fresh calendar from UtcCalendars, and its other fields keep
        // whatever that calendar starts with.
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        MonthInfo monthInfo = new MonthInfo(calendar);
        // The picker gets a new MonthInfo object rather than having its currentMonth changed in
        // place.
        this.owner.picker.setMonth(monthInfo);
        this.owner.picker.setSelector(CalendarPicker.Selector.DAY);
    }

    public MonthClickListener(YearAdapter owner,int year){
        this.owner=owner;
        this.year=year;
    }

}
