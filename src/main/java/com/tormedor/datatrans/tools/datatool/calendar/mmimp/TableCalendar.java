/*
 * Plain holder of string fields, with no conversion or write code of its own.
 */
package com.tormedor.datatrans.tools.datatool.calendar.mmimp;

/**
 * One row of CalendarContract.Calendars.
 */
public class TableCalendar {
    public String _id;
    public String account_name;
    public String account_type;
    public String ownerAccount;
    public String name;
}
