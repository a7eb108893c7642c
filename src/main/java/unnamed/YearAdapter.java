/*
 * Holds the CalendarPicker it serves, fixed at construction.
 */
package unnamed;

/**
 * The year list of a CalendarPicker; each year's MonthClickListener moves the picker.
 */
public class YearAdapter {
    public final CalendarPicker picker;

    public YearAdapter(CalendarPicker picker) {
        this.picker = picker;
    }
}
