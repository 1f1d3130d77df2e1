/*
 * Holds process-wide mutable state in public static fields: timing numbers, two counters and a set
 * of boolean flags, shared by all code that reads or writes them. They start at the Java defaults,
 * 0 and false, and nothing here resets them.
 */
package com.talveza.vcc.amplitude;

public class AmplitudeDuration {
    /**
     * Two float slots and two int slots for timings; no code here ties them together, so their
     * units come only from the code that writes them.
     */
    public static float timeDuration;
    public static float timeDurationMSecond;
    public static int duration;
    public static int newDuration;

    public static boolean isSignUpSuccess;
    public static boolean isWelcomeScreen;
    public static boolean isTermsAndConditionOn;
    public static boolean isTermsAndConditionDate;
    public static boolean isEmailOTPV;
    public static boolean isMobileOTPV;
    public static boolean isMobileOTp;
    public static boolean isEnterMobileOTp;
    public static boolean isEnterEmailOTp;
    public static boolean isPassword;

    public static boolean isConfirmPassword;
    public static boolean isLoginSuccess;

    public static boolean isPrivacyAndPolicy;
    public static boolean isPrivacyAndPolicyStartLog;

    public static boolean isProjectOverviewLoading;
    public static boolean isEnergyDataLoading;
    public static boolean isErrorHandlingLoading;
    public static boolean isODUMgmtLoading;
    public static boolean isProjectOverviewEng;
    public static boolean isEnergyDataEng;
    public static boolean isErrorHandlingEng;
    public static boolean isODUMgmtEng;
    public static boolean isCaptchaSuccess;
    public static boolean isLoginSplash;
    public static boolean isOTPEnabled;


    /**
     * Both counters start at 0 and have no bound here; as plain ints they wrap to negative past
     * Integer.MAX_VALUE.
     */
    public static int count;
    public static int countCaptcha;
}
