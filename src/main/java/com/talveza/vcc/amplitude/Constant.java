/*
 * Collects the string names used when recording analytics events. EVENT_ fields name events,
 * PROPERTY_ fields name property values attached to them, and KPI_ fields name measured quantities
 * such as time on page or loading time. Every field is public static but not final, so any code
 * can reassign a name at runtime and later readers see the new text; the compiler cannot inline
 * them as constants either.
 */
package com.talveza.vcc.amplitude;

public class Constant {


    public static String EVENT_PROJECT_OVERVIEW = "ProjectOverview";
    public static String EVENT_ENERGY_DATA = "EnergyDataAccess";
    public static String EVENT_ERROR_INFO = "ErrorHandlingAccess";
    public static String EVENT_ODU_MANAGEMENT = "ODU Management";

    public static String EVENT_SIGNUP_PROCESS = "SignupProcess";
    public static String EVENT_CAPTCHA_VERIFICATION_SUCCESS = "Captcha Verification Success";
    public static String EVENT_SIGNUP_RELOAD_CAPTCHA = "SignupReloadCaptcha";
    public static String EVENT_PRIVACY_POLICY = "PrivacyPolicy";
    public static String EVENT_RESEND_EMAIL_OTP = "ResendEmail OTP";
    public static String EVENT_RESEND_MOBILE_OTP = "ResendMobile OTP";
    public static String EVENT_TERMS_CONDITION = "Terms&Conditions";
    public static String EVENT_WELCOME_SCREEN = "Welcome Screen";

    /**
     * Values are compared as exact text, so spaces and case matter: some names here contain spaces
     * and others do not, and changing one renames that event for every caller that reads the
     * field.
     */
    public static String EVENT_LAUNCH_APP = "airCloud ProApp Source";
     public static String EVENT_TYPE = "Event Property";
    public static String EVENT_MOBILE_OTP = "MobileOTP";
    public static String EMAIL_OTP_VERIFICATION = "EmailOTPVerification";
    public static String MOBILE_OTP_VERIFICATION = "MobileOTPVerification";
    public static String EVENT_ENTER_MOBILE_OTP = "EnterMobile OTP";
    public static String EVENT_ENTER_EMAIL_OTP = "EnterEmail OTP";
    public static String EVENT_PASSWORD = "Password";
    public static String EVENT_LOGIN = "Login";
    public static String EVENT_CONFIRM_PASSWORD = "ConfirmPassword";
    public static String EVENT_LOGIN_SUCCESS = "LoginSuccess";


    /**
     * Holds the same text as EVENT_LOGIN, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    public static String PROPERTY_LOGIN = "Login";
    public static String PROPERTY_SIGNUP = "Sign Up";
    public static String PROPERTY_ENTER_PASSWORD="EnterNewPass";
    public static String PROPERTY_CONFIRM_PASSWORD="ConfirmNewPass";

    /**
     * Despite its generic name this field holds the resend-OTP value; go by the value, not the
     * field name.
     */
    public static String PROPERTY_NAME = "Resend OTP";
    public static String PROPERTY_CAPTCHA_VERIFIED = "Captcha Verified";
    public static String PROPERTY_CAPTCHA_REFRESH = "Captcha Refresh";
    public static String PROPERTY_TERMS_CONDITION = "Checkboxtick";
    public static String PROPERTY_SEND_OTP = "Send OTP";
    public static String PROPERTY_ENTER_OTP = "Enter OTP";
    public static String PROPERTY_INVALID_CAPTCHA = "Captcha Entry";
    public static String PROPERTY_SAVE_PASSWORD = "Save Password";
    public static String PROPERTY_VERIFICATION_OTP = "VerificationOfOTP";
    public static String PROPERTY_PROJECT_OVERVIEW = "Project Overview";
    public static String PROPERTY_ENERGY_DATA = "Energy Data";
    public static String PROPERTY_ERROR_HANDLING = "Error Handling";
    public static String PROPERTY_ODU_MANAGEMENT = "Outdoor unit Management";
    public static String PROPERTY_LAUNCH_APP = "airCloud Pro app icon";
    public static String PROPERTY_ERROR_INFO_EXIT = "ExitErrorHandling";
    public static String PROPERTY_PROJECT_OVERVIEW_EXIT="ExitProjectOverview";
    public static String PROPERTY_ENERGY_DATA_EXIT="ExitEnergyData";
    public static String PROPERTY_ODU_MANAGEMENT_ENGAGEMENT_EXIT="Exit Outdoor unit Management";



    //KPI
    public static String KPI_PROPERTY = "Property";
    public static String KPI_TIME_ON_PAGE = "Time on Page";
    public static String KPI_ENGAGEMENT_TIME="Engagement Time";
    public static String KPI_LOADING_TIME="Loading Time";
    public static String KPI_RELOAD_CAPTCHA_COUNT="Reload Captcha Count";
    /**
     * Unlike the other values, this one uses snake case and has no EVENT_, PROPERTY_ or KPI_
     * prefix; like every field here, it can be reassigned.
     */
    public static String eventName = "app_android_start";



}
