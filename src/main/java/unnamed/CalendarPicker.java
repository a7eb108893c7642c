/*
 * Holds a date picker's view state in two mutable fields that the setters replace. Neither the
 * constructor nor the setters check anything, so null can be stored.
 */
package unnamed;

/**
 * The month a date picker shows, and whether it lists days or years.
 */
public class CalendarPicker {
    /**
     * The two list modes that setSelector switches between.
     */
    public enum Selector { DAY, YEAR }

    public MonthInfo currentMonth;
    public Selector selector;

    public CalendarPicker(MonthInfo currentMonth, Selector selector) {
        this.currentMonth = currentMonth;
        this.selector = selector;
    }

    public void setMonth(MonthInfo month) {
        currentMonth = month;
    }

    public void setSelector(Selector selector) {
        this.selector = selector;
    }
}
