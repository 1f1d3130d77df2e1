package com.talveza.vcc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules sign-up, password reset and profile rest on: email, phone and password checks and the strength score. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void emailAndPhoneValidation() {
        ValidationUtils utils = new ValidationUtils(RuntimeEnvironment.getApplication());
        assertTrue(utils.isValidEmail("installer@example.com"));
        assertFalse(utils.isValidEmail("installer@"));
        assertFalse(utils.isValidEmail(""));
        assertTrue(ValidationUtils.isPhoneNumberValidCountryWise("1", "4085550123"));
        assertFalse(ValidationUtils.isPhoneNumberValidCountryWise("1", "12345"));
    }

    /** Sign-up and reset need 8+ characters with digit, lower, upper and symbol; sign-up also a zxcvbn score of 2 or more. */
    @Test
    public void passwordRulesAndStrength() {
        ValidationUtils utils = new ValidationUtils(RuntimeEnvironment.getApplication());
        assertTrue(utils.isValidPassword("Installer#2026"));
        assertFalse(utils.isValidPassword("installer2026"));
        assertTrue(ConstantValues.getPasswordStrengthScore("aaaaaaaa") < 2);
        assertTrue(ConstantValues.getPasswordStrengthScore("abc123") < 2);
        assertTrue(ConstantValues.getPasswordStrengthScore("Installer#2026") >= 2);
        assertEquals(4, (int) ConstantValues.getPasswordStrengthScore("Installer#2026"));
    }
}
