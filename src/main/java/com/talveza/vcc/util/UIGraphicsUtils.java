package com.talveza.vcc.util;

import com.talveza.vcc.R;

/**
 * Maps calendar markers, dashboard status views and scorecard positions to drawables or hex color
 * strings. Unmatched inputs fall back to a fixed value.
 */
public class UIGraphicsUtils {

    private ConstantValues.SpecialDayColor specialDayColor;


    /**
     * This method will check and color for the Selected Calendar Day
     *
     * @return - return the drawable images
     */
    public static int setCalendarDayColor(ConstantValues.SpecialDayColor specialDayColor) {
        int calendarColor = R.drawable.circle_calendar_light_purple;
        // specialDayColor must not be null, because switching on a null enum throws
        // NullPointerException. Enum values without a case get the orange drawable.
        switch (specialDayColor) {
            case BLUE:
                calendarColor = R.drawable.circle_calendar_light_purple;
                break;

            case YELLOW:
                calendarColor = R.drawable.circle_calendar_light_yellow;
                break;

            case GREEN:
                calendarColor = R.drawable.circle_calendar_light_green;
                break;

            case RED:
                calendarColor = R.drawable.circle_calendar_light_blue;
                break;

            default:
                calendarColor = R.drawable.circle_calendar_light_orange;
        }
        return calendarColor;
    }

    /**
     * Return Color String for corresponding the Indoor Unit
     *
     * @param id - Selected Indoor Unit id
     * @return - Return the Color in String
     */
    public static String getDashboardIndoorUnitColorByID(int id) {
        String color = "#000000"; //Black Color by default
        // Ids not listed here keep the black default. Every case label must be a compile-time
        // constant id.
        switch (id) {
            case R.id.txt_view_total_units:
                //TOTAL UNIT
                color = "#dac5b3";
                break;
            case R.id.txt_view_on:
                //ON
                color = "#8fc584";
                break;
            case R.id.txt_view_off_stop:
                //OFF/STOP
                color = "#b8b8b8";
                break;
            case R.id.txt_view_error:
                //ERROR
                color = "#ff6f91";
                break;
            case R.id.txt_view_filter:
                //FILTER
                color = "#f2cf4d";
                break;
            case R.id.txt_view_thermo_on:
                //THERMO ON
                color = "#2dddfa";
                break;
        }
        return color;
    }

    /**
     * Return Color String for corresponding the Outdoor Unit
     *
     * @param id - Selected Outdoor Unit id
     * @return - Return the Color in String
     */
    public static String getDashboardOutdoorUnitColorByID(int id) {
        String color = "#000000"; //Black Color by default
        // Uses the same colors as the matching indoor ids. Unlisted ids stay black.
        switch (id) {
            case R.id.txt_view_total_outdoor_units:
                //TOTAL UNIT
                color = "#dac5b3";
                break;
            case R.id.txt_view_outdoor_on:
                //ON
                color = "#8fc584";
                break;
            case R.id.txt_view_outdoor_off_stop:
                //OFF/STOP
                color = "#b8b8b8";
                break;
            case R.id.txt_view_outdoor_error:
                //ERROR
                color = "#ff6f91";
                break;
        }
        return color;
    }


    /**
     * This method returns the corresponding Color in String according to the Selected position
     *
     * @param index - Selected View position
     * @return - Returns the related color String
     */
    public static String getInstallerScorecardColorByIndex(int index) {
        String color = "#f3416c";
        // Positions 1 to 3 share one color. Any index outside 0 to 6 gets black, so the initial
        // value is always overwritten before the return.
        switch (index) {
            case 0:
                //UNITS
                color = "#f3416c";
                break;

            case 1:
                // TEXT COLOR
                color = "#88cdd3";
                break;

            case 2: //COLORS
                color = "#88cdd3";
                break;

            case 3: //MY PROFES.
                color = "#88cdd3";
                break;

            case 4: //GATEWAYS
                color = "#8f96cb";
                break;

            case 5: //PROJECTS
                color = "#8ccaae";
                break;

            case 6: //ALERTS
                color = "#f3416c";
                break;

            default: //Black Color by default
                color = "#000000";
                break;
        }
        return color;
    }


    /**
     * This method returns the corresponding Color in String according to the Selected position
     *
     * @param index - Selected View position
     * @return - Returns the related color String
     */
    public static String getOperatorScorecardColorByIndex(int index) {
        String color = "#000000"; //Black Color by default
        // Only positions 0 to 3 are colored. Any other index returns black.
        switch (index) {
            case 0: //GATEWAYS
                color = "#8f96cb";
                break;

            case 1:
                //PROJECTS
                color = "#8ccaae";
                break;

            case 2: //MY PROFILE
                color = "#88cdd3";
                break;

            case 3: //ALERTS
                color = "#f7ae83";
                break;

        }
        return color;
    }

    /**
     * This method returns the selected color string
     */
    public static String getSelectedCircleColorName() {
        // Keep this name in step with the drawable returned by setSelectedCircleColor.
        return "LightOrange";
    }

    public static int setSelectedCircleColor()
    {
        int circleBackground = R.drawable.circle_drawable_light_orange_clicked; //LightOrange
        return circleBackground;
    }
}
