/*
 * Logging helpers whose method bodies are all empty, so every call, whatever its tag or message,
 * does nothing and prints no output.
 */
package com.talveza.vcc.util;

public class Logger {

    private static String TAG = "ERROR LOGGER";

    public static void consolePrintError(String tag, String err) {
    }

    public static void consolePrintDebug(String err) {
    }

    public static void consolePrintVerbose(String tag, String err) {
    }

    public static void consolePrintInfo(String tag, String info) {
    }

    public static void consolePrint(String tag, String info) {
    }

    public static void consolePrintStackTrace(Exception e) {
    }
}
