/*
 * Fills a date from the device's calendar and prints it as day.month.year.
 */
package yio.tro.vodobanka.stuff;

import java.util.Calendar;

/**
 * A calendar date (day, month, year).
 */
public class DateYio {

    public int day;
    public int month; // 1..12
    public int year;


    public void applyCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar counts months from 0, so March comes back as 2 and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }


    @Override
    public String toString() {
        return String.format("%02d.%02d.%d", day, month, year);
    }

}
