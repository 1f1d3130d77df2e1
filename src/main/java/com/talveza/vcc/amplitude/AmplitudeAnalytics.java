/*
 * Records screen timings and sends analytics events through one shared Amplitude client. Callers
 * set one of the static flags in AmplitudeDuration and call startDate and endDate around a screen,
 * which stamps the matching pair of Date fields. They then call sumTime, which turns that pair
 * into seconds and stores it in AmplitudeDuration.timeDuration or timeDurationMSecond.
 * logEventWithProperties and logEventProperties read those static values into a JSONObject chosen
 * by the event name and hand it to the client. All state lives in the single instance and in
 * AmplitudeDuration's statics, so each method acts on whichever flag is true when it is called,
 * and initialize must run before any logging call.
 */
package com.talveza.vcc.amplitude;

import android.content.Context;
import android.util.Log;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class AmplitudeAnalytics {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same client, flags and Date fields.
     */
    private static final AmplitudeAnalytics amplitudeAnalytics = new AmplitudeAnalytics();
    /**
     * Null until initialize runs. Each logging method dereferences it without a check, so logging
     * before initialize throws NullPointerException.
     */
    private AmplitudeClient client;
    /**
     * Read only by the EVENT_WELCOME_SCREEN branch of logEventWithProperties. It is set through
     * isLoginEnabled and isSignUpEnabled and never reset inside this class.
     */
    private boolean isLogin = false;
    private boolean isSignUp = false;
    /**
     * Public and static, so any code can store a Timer here; this class only cancels it, in
     * endTimerLogin.
     */
    public static Timer timer;

    /**
     * One start and end stamp per timed screen, written by startDate and endDate and read by
     * sumTime. Nothing here clears them, so after a screen's first visit they hold its most recent
     * stamps rather than null.
     */
    Date startDateLoginSplash, endDateLoginSplash, startDateSignUpProcess, endDateSignUpProcess, startDatePrivacyPolicy, endDatePrivacyPolicy, startDateTerms, endDateTerms;
    Date startDateErLoading, endDateErLoading, startDateErEng, endDateErEng, startDateOTp, startDateEmailOTPV, endDateEmailOTPV, startDateMobileOTPV, endDateMobileOTPV;
    Date startDateEnterEmailOTp, endDateEnterEmailOTp , startDateEnterMobileOTp, endDateEnterMobileOTp,startDateMobileOTp, endDateMobileOTp, startDateCaptcha, endDateCaptcha;
    Date startDateProOverviewLoading, endDateProOverviewLoading, startDateProOverviewEng, endDateProOverviewEng, startDateEnergyDataLoading, endDateEnergyDataLoading;
    Date startDateEnergyDataEng, endDateEnergyDataEng, startDateODUMgmtLoading, endDateODUMgmtLoading, startDateODUMgmtEng, endDateODUMgmtEng;
    Date startDateWelcomeScreen, endDateWelcomeScreen , startDatePassword, endDatePassword, startDateConfirmPassword, endDateConfirmPassword;
    /**
     * Holds the elapsed milliseconds of the branch sumTime last took. Because it is a float, sum /
     * 1000 divides in floating point, so 2500 ms gives 2.5 rather than 2.
     */
    float sum;
    /**
     * Private, so the instance in amplitudeAnalytics is the only one.
     */
    private AmplitudeAnalytics() {}

    public static AmplitudeAnalytics getInstance(){
        return amplitudeAnalytics;
    }

    /**
     * Binds the shared Amplitude SDK instance to the given Context and keeps the returned client
     * for every later call. Enabling session events has the SDK record session start and end on
     * its own.
     */
    public void initialize(Context context){
        client = Amplitude.getInstance().initialize(context, "YOUR_AMPLITUDE_API_KEY");
        client.trackSessionEvents(true);
    }

    /**
     * Sends the event with no properties. The log level is raised to verbose only after the
     * logEvent call, so the first call runs at the SDK's earlier level and every later call runs
     * at verbose.
     */
    public void logEvent(String event){
        client.logEvent(event);
        client.setLogLevel(Log.VERBOSE);
    }

    /**
     * Builds the property set for a known event name and sends it. Durations come from
     * AmplitudeDuration as left by the last sumTime, so sumTime must have run for the same
     * screen's flag or an earlier screen's number is sent. Times go out as text: a duration of 2.5
     * is sent as the string 2.5 Second(s).
     */
    public void logEventWithProperties(String event){
        JSONObject eventProperties = new JSONObject();
        try {
            // A null event throws NullPointerException on this comparison. The JSONException
            // handler below does not catch it, so nothing is sent.
            if (event.equals(Constant.EVENT_RESEND_MOBILE_OTP)) {
                eventProperties
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_NAME);
            } else if (event.equals(Constant.EMAIL_OTP_VERIFICATION)) {
                eventProperties
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_VERIFICATION_OTP)
                        .put(Constant.KPI_TIME_ON_PAGE, AmplitudeDuration.timeDuration + " Second(s)");
            } else if (event.equals(Constant.EVENT_PASSWORD)) {
                eventProperties
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ENTER_PASSWORD);
            } else if (event.equals(Constant.EVENT_CONFIRM_PASSWORD)) {
                eventProperties
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_CONFIRM_PASSWORD);
            } else if (event.equals(Constant.EVENT_WELCOME_SCREEN)) {
                // isSignUp takes precedence: with both flags true the sign-up branch runs. With
                // neither true, the welcome event is sent with no properties.
                if (isLogin && !isSignUp) {
                    eventProperties
                            .put(Constant.KPI_LOADING_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                            .put(Constant.KPI_PROPERTY, Constant.PROPERTY_LOGIN);
                } else if (isSignUp) {
                    eventProperties
                            .put(Constant.KPI_LOADING_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                            .put(Constant.KPI_PROPERTY, Constant.PROPERTY_SIGNUP);
                }
            } else if (event.equals(Constant.EVENT_LAUNCH_APP)) {
                eventProperties
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_LAUNCH_APP);
            } else if (event.equals(Constant.EVENT_LOGIN_SUCCESS)) {
                eventProperties
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_LOGIN);
            } else if (event.equals(Constant.EVENT_LOGIN)) {
                eventProperties
                        .put(Constant.KPI_LOADING_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_LAUNCH_APP);
            } else if (event.equals(Constant.EVENT_TERMS_CONDITION)) {
                eventProperties
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_TERMS_CONDITION)
                        .put(Constant.KPI_TIME_ON_PAGE, AmplitudeDuration.timeDuration + " Second(s)");
            } else if (event.equals(Constant.EVENT_PRIVACY_POLICY)) {
                eventProperties
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_SIGNUP)
                        .put(Constant.KPI_TIME_ON_PAGE, AmplitudeDuration.timeDuration + " Second(s)");
            } else if (event.equals(Constant.EVENT_CAPTCHA_VERIFICATION_SUCCESS)) {
                eventProperties
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_CAPTCHA_VERIFIED);
            } else if (event.equals(Constant.EVENT_RESEND_EMAIL_OTP)) {
                eventProperties
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_NAME);
            } else if (event.equals(Constant.MOBILE_OTP_VERIFICATION)) {
                eventProperties
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_VERIFICATION_OTP)
                        .put(Constant.KPI_TIME_ON_PAGE, AmplitudeDuration.timeDuration + " Second(s)");
            } else if (event.equals(Constant.EVENT_ENTER_EMAIL_OTP)) {
                eventProperties
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ENTER_OTP);
            } else if (event.equals(Constant.EVENT_ENTER_MOBILE_OTP)) {
                eventProperties
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ENTER_OTP);
            } else if (event.equals(Constant.EVENT_SIGNUP_PROCESS)) {
                eventProperties
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDuration + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_SAVE_PASSWORD);
            } else if (event.equals(Constant.EVENT_MOBILE_OTP)) {
                eventProperties
                        .put(Constant.KPI_TIME_ON_PAGE, AmplitudeDuration.timeDuration + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_SEND_OTP);
            } else if (event.equals(Constant.EVENT_ERROR_INFO)) {
                // This branch and the project overview, energy data and ODU branches below read
                // timeDurationMSecond, which sumTime fills for the loading and engagement flags.
                // Every timed branch above reads timeDuration instead.
                eventProperties
                        .put(Constant.KPI_LOADING_TIME, AmplitudeDuration.timeDurationMSecond + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ERROR_HANDLING);
            }else if (event.equals(Constant.EVENT_PROJECT_OVERVIEW)) {
                eventProperties
                        .put(Constant.KPI_LOADING_TIME, AmplitudeDuration.timeDurationMSecond + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_PROJECT_OVERVIEW);
            } else if (event.equals(Constant.EVENT_ENERGY_DATA)) {
                eventProperties
                        .put(Constant.KPI_LOADING_TIME, AmplitudeDuration.timeDurationMSecond + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ENERGY_DATA);
            } else if (event.equals(Constant.EVENT_ODU_MANAGEMENT)) {
                eventProperties
                        .put(Constant.KPI_LOADING_TIME, AmplitudeDuration.timeDurationMSecond + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ODU_MANAGEMENT);
            }
        }catch (JSONException e){
            // Only JSONException is handled here. The event is still sent below with whatever keys
            // were put before the failure.
            e.printStackTrace();
        }
        // The send also happens when no branch matched, so an unrecognised name goes out with an
        // empty property object.
        client.logEvent(event, eventProperties);
    }

    /**
     * Stores the flag that logEventWithProperties checks for the welcome screen. It stays set
     * until this is called again with false.
     */
    public void isLoginEnabled(boolean loginEnabled){
        this.isLogin = loginEnabled;
    }

    /**
     * Read together with isLogin. While this is true, the welcome screen is reported as sign-up
     * whatever isLogin holds.
     */
    public void isSignUpEnabled(boolean signUpEnable){
        this.isSignUp = signUpEnable ;
    }

    /**
     * Stops whatever Timer is stored in the static field. The field keeps the cancelled Timer, and
     * cancelling an already cancelled Timer does nothing, so repeated calls have no further
     * effect.
     */
    public void endTimerLogin(){
        if (timer!= null)
            timer.cancel();
    }

    /**
     * Sends captcha-reload and exit events whose properties depend on a second argument. The four
     * exit branches reuse event names that logEventWithProperties also handles. Here they report
     * timeDurationMSecond under the engagement-time key with an exit property, so the value is
     * whichever duration sumTime stored last.
     */
    public void logEventProperties(String event, String property){
        JSONObject eventProperty = new JSONObject();
        try {
            // For the captcha reload event, property picks the counter sent: count for a refresh
            // and countCaptcha for an invalid entry. Any other property sends the event with no
            // keys.
            if(event.equals(Constant.EVENT_SIGNUP_RELOAD_CAPTCHA)){
                if(property.equals(Constant.PROPERTY_CAPTCHA_REFRESH)){
                    eventProperty
                            .put(Constant.KPI_PROPERTY, Constant.PROPERTY_CAPTCHA_REFRESH)
                            .put(Constant.KPI_RELOAD_CAPTCHA_COUNT, AmplitudeDuration.count);
                } else if(property.equals(Constant.PROPERTY_INVALID_CAPTCHA)){
                    eventProperty
                            .put(Constant.KPI_PROPERTY, Constant.PROPERTY_INVALID_CAPTCHA)
                            .put(Constant.KPI_RELOAD_CAPTCHA_COUNT, AmplitudeDuration.countCaptcha);
                }
            }else if(event.equals(Constant.EVENT_ERROR_INFO)){
                eventProperty
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDurationMSecond + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ERROR_INFO_EXIT);
            }else if(event.equals(Constant.EVENT_PROJECT_OVERVIEW)){
                eventProperty
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDurationMSecond + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_PROJECT_OVERVIEW_EXIT);
            }else if(event.equals(Constant.EVENT_ENERGY_DATA)){
                eventProperty
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDurationMSecond + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ENERGY_DATA_EXIT);
            }else if(event.equals(Constant.EVENT_ODU_MANAGEMENT)){
                eventProperty
                        .put(Constant.KPI_ENGAGEMENT_TIME, AmplitudeDuration.timeDurationMSecond + " Second(s)")
                        .put(Constant.KPI_PROPERTY, Constant.PROPERTY_ODU_MANAGEMENT_ENGAGEMENT_EXIT);
            }
        } catch (Exception e){
            // Every Exception is caught here, including a NullPointerException from a null
            // property. The event is still logged below with whatever was added before the
            // failure.
            e.printStackTrace();
        }

        // Like logEventWithProperties, this sends even when no branch matched, with an empty
        // property object.
        client.logEvent(event, eventProperty);
    }

    /**
     * Stamps the current time into the start field of the first AmplitudeDuration flag found true,
     * in the order below. Later flags are ignored, so one call records one start. The screen's
     * flag must already be set when this is called.
     */
    public void startDate(){
        if(AmplitudeDuration.isSignUpSuccess ){
            startDateSignUpProcess =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isLoginSplash ){
            startDateLoginSplash =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isPrivacyAndPolicy ){
            startDatePrivacyPolicy =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isTermsAndConditionDate ){
            startDateTerms =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isErrorHandlingLoading ){
            startDateErLoading =  Calendar.getInstance().getTime();
        }  else if(AmplitudeDuration.isOTPEnabled || AmplitudeDuration.isEmailOTPV || AmplitudeDuration.isMobileOTPV ||
                AmplitudeDuration.isEnterEmailOTp || AmplitudeDuration.isEnterMobileOTp || AmplitudeDuration.isMobileOTp){
            // All OTP screens share one start time
            Date time = Calendar.getInstance().getTime();
            // Giving the whole OTP group one timestamp means that whichever OTP flag endDate and
            // sumTime later see, a start is already set for it. Any of the six flags, including
            // isOTPEnabled, triggers this.
            startDateOTp =  time;
            startDateEmailOTPV = time;
            startDateMobileOTPV = time;
            startDateEnterEmailOTp = time;
            startDateEnterMobileOTp = time;
            startDateMobileOTp = time;
        } else  if(AmplitudeDuration.isCaptchaSuccess ){
            startDateCaptcha =  Calendar.getInstance().getTime();
        } else  if(AmplitudeDuration.isProjectOverviewLoading ){
            startDateProOverviewLoading =  Calendar.getInstance().getTime();
        }  else if(AmplitudeDuration.isEnergyDataLoading ){
            startDateEnergyDataLoading =  Calendar.getInstance().getTime();
        }  else if(AmplitudeDuration.isODUMgmtLoading ){
            startDateODUMgmtLoading =  Calendar.getInstance().getTime();
        }  else if(AmplitudeDuration.isWelcomeScreen ){
            startDateWelcomeScreen =  Calendar.getInstance().getTime();
        }  else if(AmplitudeDuration.isPassword ){
            startDatePassword =  Calendar.getInstance().getTime();
        }  else if(AmplitudeDuration.isConfirmPassword ){
            startDateConfirmPassword =  Calendar.getInstance().getTime();
        }
        else  if(AmplitudeDuration.isErrorHandlingEng){
            startDateErEng =  Calendar.getInstance().getTime();
        }  else  if(AmplitudeDuration.
                isProjectOverviewEng){
            startDateProOverviewEng =  Calendar.getInstance().getTime();
        }  else  if(AmplitudeDuration.
                isEnergyDataEng){
            startDateEnergyDataEng =  Calendar.getInstance().getTime();
        }  else  if(AmplitudeDuration.
                isODUMgmtEng){
            startDateODUMgmtEng =  Calendar.getInstance().getTime();
        }
    }

    /**
     * Stamps the end field for the first true flag, in this method's own order. Here each
     * engagement flag comes right after its loading flag, and each OTP flag has its own branch
     * instead of one shared stamp.
     */
    public void endDate(){
        // The flag checked must be the same one that was true at startDate, or this end pairs with
        // a start from another visit or with none at all.
        if(AmplitudeDuration.isSignUpSuccess) {
            endDateSignUpProcess =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isLoginSplash ){
            endDateLoginSplash =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isPrivacyAndPolicy) {
            endDatePrivacyPolicy =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isTermsAndConditionDate) {
            endDateTerms =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isErrorHandlingLoading) {
            endDateErLoading =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isErrorHandlingEng){
            endDateErEng =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isEmailOTPV){
            endDateEmailOTPV =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isMobileOTPV){
            endDateMobileOTPV =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isEnterEmailOTp){
            endDateEnterEmailOTp =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isEnterMobileOTp){
            endDateEnterMobileOTp =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isMobileOTp){
            endDateMobileOTp =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isCaptchaSuccess){
            endDateCaptcha =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isProjectOverviewLoading){
            endDateProOverviewLoading =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isProjectOverviewEng){
            endDateProOverviewEng =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isEnergyDataLoading){
            endDateEnergyDataLoading =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isEnergyDataEng){
            endDateEnergyDataEng =  Calendar.getInstance().getTime();
        }  else if(AmplitudeDuration.isODUMgmtLoading){
            endDateODUMgmtLoading =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isODUMgmtEng){
            endDateODUMgmtEng =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isWelcomeScreen){
            endDateWelcomeScreen =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isPassword){
            endDatePassword =  Calendar.getInstance().getTime();
        } else if(AmplitudeDuration.isConfirmPassword){
            endDateConfirmPassword =  Calendar.getInstance().getTime();
        }
    }

    /**
     * Turns the stamp pair of the first flag that has both stamps set into seconds. If a flag's
     * pair is incomplete, that flag is skipped and the next one is tried. If none matches, both
     * duration fields keep their old values and the next logging call reports those.
     */
    public void sumTime(){
        // The null checks guard only a screen's first visit. Since no field is cleared, a new end
        // can pair with an older start if startDate was not called again, and an end earlier than
        // its start gives a negative duration.
        if((AmplitudeDuration.isSignUpSuccess) && (endDateSignUpProcess != null && startDateSignUpProcess != null)) {
            // Math.toIntExact throws ArithmeticException once the gap exceeds Integer.MAX_VALUE
            // milliseconds, about 24.8 days. Example: stamps 2500 ms apart give sum 2500.0, and
            // sum / 1000 is 2.5, stored in timeDuration.
            sum = Math.toIntExact(endDateSignUpProcess.getTime() - startDateSignUpProcess.getTime());
            System.out.println("Sum time" + sum / 1000);
            AmplitudeDuration.timeDuration = sum/1000;
        }
        else if((AmplitudeDuration.isLoginSplash) && (endDateLoginSplash != null && startDateLoginSplash != null)) {
            sum = Math.toIntExact(endDateLoginSplash.getTime() - startDateLoginSplash.getTime());
            System.out.println("Sum time" + sum / 1000);
            AmplitudeDuration.timeDuration = sum / 1000;
        }
        else if((AmplitudeDuration.isPrivacyAndPolicy) && endDatePrivacyPolicy != null && startDatePrivacyPolicy != null) {
            sum = Math.toIntExact(endDatePrivacyPolicy.getTime() - startDatePrivacyPolicy.getTime());
            System.out.println("Sum time" + sum / 1000);
            AmplitudeDuration.timeDuration = sum / 1000;
        }
        else if((AmplitudeDuration.isTermsAndConditionDate) && endDateTerms != null && startDateTerms != null) {
            sum =  Math.toIntExact(endDateTerms.getTime() - startDateTerms.getTime());
            System.out.println("Sum time"+ sum/1000);
            AmplitudeDuration.timeDuration = sum/1000;
        }
        else if((AmplitudeDuration.isErrorHandlingLoading) && (endDateErLoading != null && startDateErLoading != null)) {
            // The loading and engagement branches use a local float and write only
            // timeDurationMSecond, leaving timeDuration and the sum field untouched. For example,
            // 1234 ms becomes 1.234.
            float elapsed = Math.toIntExact(endDateErLoading.getTime() - startDateErLoading.getTime());
            System.out.println("Sum time"+ elapsed/1000F);
            AmplitudeDuration.timeDurationMSecond = elapsed/1000F;
        }
        else if((AmplitudeDuration.isErrorHandlingEng) && (endDateErEng != null && startDateErEng != null)) {
            float elapsed = Math.toIntExact(endDateErEng.getTime() - startDateErEng.getTime());
            System.out.println("Sum time"+ elapsed/1000F);
            AmplitudeDuration.timeDurationMSecond =  elapsed/1000F;
        }
        else if((AmplitudeDuration.isEmailOTPV) && (endDateEmailOTPV != null && startDateEmailOTPV != null))  {
            // A float holds every whole millisecond exactly only up to 16,777,216 ms, about 4.7
            // hours. Past that, sum is rounded before the division.
            sum =  Math.toIntExact(endDateEmailOTPV.getTime() - startDateEmailOTPV.getTime());
            System.out.println("SumEmailOTPV time"+ sum/1000F);
            AmplitudeDuration.timeDuration = sum/1000F;
        }
        else if((AmplitudeDuration.isMobileOTPV) && (endDateMobileOTPV != null && startDateMobileOTPV != null))  {
            // Whole seconds only
            int seconds = Math.toIntExact(endDateMobileOTPV.getTime() - startDateMobileOTPV.getTime()) / 1000;
            // The division here is on an int, so the fraction is dropped: 2500 ms is stored as 2
            // and 999 ms as 0.
            System.out.println("SumMobileOTPV time" + seconds);
            AmplitudeDuration.timeDuration = seconds;
        }
        else if((AmplitudeDuration.isEnterEmailOTp) && (endDateEnterEmailOTp != null && startDateEnterEmailOTp != null))  {
            sum = Math.toIntExact(endDateEnterEmailOTp.getTime() - startDateEnterEmailOTp.getTime());
            System.out.println("SumEnterEmailOTp time" + sum/1000F);
            AmplitudeDuration.timeDuration = sum/1000F;
        }
        else if((AmplitudeDuration.isEnterMobileOTp) && (endDateEnterMobileOTp != null && startDateEnterMobileOTp != null))  {
            sum = Math.toIntExact(endDateEnterMobileOTp.getTime() - startDateEnterMobileOTp.getTime());
            System.out.println("SumEnterMobileOTp time"+ sum/1000F);
            AmplitudeDuration.timeDuration = sum/1000F;
            }
        else if((AmplitudeDuration.isMobileOTp) && (endDateMobileOTp != null && startDateMobileOTp != null)) {
            sum = Math.toIntExact(endDateMobileOTp.getTime() - startDateMobileOTp.getTime());
            System.out.println("SumMobileOTp time"+ sum/1000F);
            AmplitudeDuration.timeDuration = sum/1000F;
        }
        else if((AmplitudeDuration.isCaptchaSuccess) && (endDateCaptcha != null && startDateCaptcha != null))  {
            sum = Math.toIntExact(endDateCaptcha.getTime() - startDateCaptcha.getTime());
            System.out.println("SumCaptcha time"+ sum/1000F);
            AmplitudeDuration.timeDuration = sum/1000F;
        }
        else if((AmplitudeDuration.isProjectOverviewLoading) && (endDateProOverviewLoading != null && startDateProOverviewLoading != null)) {
            // Same conversion as the error-loading branch. This value is later read by the project
            // overview branches of both logging methods.
            float elapsed = Math.toIntExact(endDateProOverviewLoading.getTime() - startDateProOverviewLoading.getTime());
            System.out.println("Sum time"+ elapsed/1000F);
            AmplitudeDuration.timeDurationMSecond = elapsed/1000F;
        }
        else if((AmplitudeDuration.isProjectOverviewEng) && (endDateProOverviewEng != null && startDateProOverviewEng != null)) {
            float elapsed = Math.toIntExact(endDateProOverviewEng.getTime() - startDateProOverviewEng.getTime());
            System.out.println("Sum time"+ elapsed/1000F);
            AmplitudeDuration.timeDurationMSecond = elapsed/1000F;
        }
        else if((AmplitudeDuration.isEnergyDataLoading) && (endDateEnergyDataLoading != null && startDateEnergyDataLoading != null)) {
            float elapsed = Math.toIntExact(endDateEnergyDataLoading.getTime() - startDateEnergyDataLoading.getTime());
            System.out.println("Sum time"+ elapsed/1000F);
            AmplitudeDuration.timeDurationMSecond =  elapsed/1000F;
        }
        else if((AmplitudeDuration.isEnergyDataEng) && (endDateEnergyDataEng != null && startDateEnergyDataEng != null)) {
            float elapsed = Math.toIntExact(endDateEnergyDataEng.getTime() - startDateEnergyDataEng.getTime());
            System.out.println("Sum time"+ elapsed/1000F);
            AmplitudeDuration.timeDurationMSecond = elapsed/1000F;
        }
        else if((AmplitudeDuration.isODUMgmtLoading) && (endDateODUMgmtLoading != null && startDateODUMgmtLoading != null)) {
            float elapsed = Math.toIntExact(endDateODUMgmtLoading.getTime() - startDateODUMgmtLoading.getTime());
            System.out.println("Sum time"+ elapsed/1000F);
            AmplitudeDuration.timeDurationMSecond = elapsed/1000F;
        }
        else if((AmplitudeDuration.isODUMgmtEng) && (endDateODUMgmtEng != null && startDateODUMgmtEng != null)) {
            float elapsed = Math.toIntExact(endDateODUMgmtEng.getTime() - startDateODUMgmtEng.getTime());
            System.out.println("Sum time"+ elapsed/1000F);
            AmplitudeDuration.timeDurationMSecond =  elapsed/1000F;
        }
        else if((AmplitudeDuration.isWelcomeScreen) && (endDateWelcomeScreen != null && startDateWelcomeScreen != null)) {
            // The welcome, password and confirm-password branches all write timeDuration. The
            // welcome value is sent as loading time, and the password ones as engagement time.
            sum = Math.toIntExact(endDateWelcomeScreen.getTime() - startDateWelcomeScreen.getTime());
            System.out.println("Sum time"+ sum/1000F);
            AmplitudeDuration.timeDuration = sum/1000F;
        }
        else if((AmplitudeDuration.isPassword) && (endDatePassword != null && startDatePassword != null)) {
            sum = Math.toIntExact(endDatePassword.getTime() - startDatePassword.getTime());
            System.out.println("Sum time"+ sum/1000F);
            AmplitudeDuration.timeDuration = sum/1000F;
        }
        else if((AmplitudeDuration.isConfirmPassword) && (endDateConfirmPassword != null && startDateConfirmPassword != null)) {
            sum = Math.toIntExact(endDateConfirmPassword.getTime() - startDateConfirmPassword.getTime());
            System.out.println("Sum time"+ sum/1000F);
            AmplitudeDuration.timeDuration = sum /1000F;
        }
    }
}
