/*
 * Reformats a yyyy-MM-dd date string into a SimpleDateFormat pattern chosen by the caller; main
 * prints one sample conversion.
 */
package com.talveza.vcc.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static void main(String[] args) {

        String coverted = DateFormatter.convertDateToHumanReadableForSpecialDay("2020-05-25", "YYYY/MM/DD");
        System.out.println("Coverted value :-> "+coverted);
    }

    /**
     * Both formats use the device default locale, so month and day names in the output follow it.
     * If parsing fails, the stack trace is printed and date1 is still null when passed to format.
     */
    public static String convertDateToHumanReadableForSpecialDay(String date, String outputFormat) {

        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date1 = null;
        try {
            date1 = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat outputFormat1 = new SimpleDateFormat(outputFormat, Locale.getDefault());
        return outputFormat1.format(date1);

    }
}
