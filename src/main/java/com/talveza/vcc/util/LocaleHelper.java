/*
 * Declares an empty class with no fields or methods.
 */
package com.talveza.vcc.util;

public class LocaleHelper {
}
