package com.talveza.vcc.util;

import android.content.Context;
import android.util.Patterns;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * Input checks shared by the account and user screens.
 */
public class ValidationUtils {

    // At least one lower case letter, one upper case letter, one digit and one special character;
    // the callers check the minimum length of 8 themselves.
    private static final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9\\s]).*$";

    private final Context context;

    public ValidationUtils(Context context) {
        this.context = context;
    }

    public boolean isValidEmail(String email) {
        return email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isValidPassword(String password) {
        return password != null && password.matches(PASSWORD_PATTERN);
    }

    /**
     * A name holds letters and spaces only, and at least one letter.
     */
    public boolean isValid(String name) {
        return name != null && !name.trim().isEmpty() && name.matches("[\\p{L}\\p{Space}]*");
    }

    /**
     * countryCode is the dial code without the plus, e.g. "91".
     */
    public static boolean isPhoneNumberValidCountryWise(String countryCode, String phoneNumber) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(JCHApplication.getAppContext());
        try {
            return phoneNumberUtil.isValidNumber(phoneNumberUtil.parse("+" + countryCode + phoneNumber, ""));
        } catch (NumberParseException e) {
            return false;
        }
    }
}
