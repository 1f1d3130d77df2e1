package com.talveza.vcc.util;

/**
 * One entry of the assets file countryCode.json.
 */
public class CountryNew {

    // Dial code of the user's country, set from the profile screen.
    public static String countryDefaultCode = "";

    private final String name;
    private final String dialCode;
    private final String code;

    public CountryNew(String name, String dialCode, String code) {
        this.name = name;
        this.dialCode = dialCode;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getCode() {
        return code;
    }
}
