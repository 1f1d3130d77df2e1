/*
 * Command key strings and integer codes that other code compares against; all are public static
 * and none is final, so any can be reassigned at run time.
 */
package com.talveza.vcc.util;

public class CommandValues {
    public static String START_STOP = "OnOf";
    public static String SET_TEMPERATURE = "SetT";
    public static String FAN_MOOD = "OpeM";
    public static String FAN_SPEED = "FanS";
    public static String LOUVER_DIRECTION = "FanD";
    public static String FILTER_RESET = "FilS";
    public static String LOCK = "RmCt";
    public static String SETPOINT_DRY_LOW = "cdLt";
    public static String SETPOINT_DRY_HIGH = "cdUt";
    /**
     * The cool setpoint keys hold the same strings as the dry ones, so a key alone cannot tell the
     * two modes apart.
     */
    public static String SETPOINT_COOL_LOW = "cdLt";
    public static String SETPOINT_COOL_HIGH = "cdUt";
    public static String SETPOINT_HEAT_LOW = "htLt";
    public static String SETPOINT_HEAT_HIGH = "htUt";
    public static String SETPOINT_AUTO_LOW = "lsTaStatic";
    public static String SETPOINT_AUTO_HIGH = "usTaStatic";


    public static Integer FAN_SPEED_LOW = 0;
    public static Integer FAN_SPEED_MEDIUM = 1;
    public static Integer FAN_SPEED_HIGH = 2;
    /**
     * FAN_SPEED_Auto (3) and FAN_SPEED_AUTO (0x20) are different values, so the right one depends
     * on which set of speed codes is in use.
     */
    public static Integer FAN_SPEED_Auto = 3;
    public static Integer FAN_SPEED_Coexist = 64;

    public static Integer FAN_SPEED_BREEZE_WIND = 0x10;
    public static Integer FAN_SPEED_MEDIUM_WIND = 0x11;
    public static Integer FAN_SPEED_HSHARP_WIND = 0x12;
    public static Integer FAN_SPEED_AUTO = 0x20;


    public static Integer FAN_DIRECTION_LOW = 0;
    public static Integer FAN_DIRECTION_MEDIUM = 1;
    public static Integer FAN_DIRECTION_HIGH = 2;
    public static Integer FAN_DIRECTION_4 = 3;
    public static Integer FAN_DIRECTION_5 = 4;
    public static Integer FAN_DIRECTION_6 = 5;
    public static Integer FAN_DIRECTION_7 = 6;
    public static Integer FAN_DIRECTION_SWING = 0x10;

    /**
     * Each mode here is a single bit. Values above 127, such as 0x200 = 512, may be boxed as
     * distinct Integer objects, so compare with equals, not ==.
     */
    public static Integer MODE_HEAT = 0x02;
    public static Integer MODE_COOL = 0x04;
    public static Integer MODE_DRY = 0x40;
    public static Integer MODE_AUTO = 0x200;
    public static Integer MODE_AUTO_2 = 0x100;
    public static Integer MODE_FAN = 0x01;

    /**
     * Each dry variant keeps the MODE_DRY bit: 0x2040 = 0x2000 | 0x40, so value & MODE_DRY is
     * nonzero for all three.
     */
    public static Integer MODE_DRY3 = 0x3040;
    public static Integer MODE_DRY2 = 0x2040;
    public static Integer MODE_DRY1 = 0x1040;

    public static double TEMPERATURE_DEFAULT = -99999d;
    public static int ACTION_DEFAULT = -99999;
}
