/*
 * Plain record of one holiday row: its sequence number, holiday text, name and status.
 */
package com.dramedex.tf1.telrerex.data.model;

public class HolidayInfo {
    //Table name
    public static final String _TABLE_NAME = "table_holiday_info";
    //seq
    public int seq;
    public String holiday;
    public String holidayName;
    public String status;

}
