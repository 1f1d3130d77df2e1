/*
 * Holds app-wide constants and the static helpers that use them. The constants cover string
 * resource ids for menus, tabs and AC mode or fan labels, plus intent, bundle and preference keys,
 * activity request codes, HTTP status values, language tags and date patterns. The helpers
 * translate localized mode, fan-speed and louver labels into numeric schedule codes and back. They
 * also build the nested HashMap bodies for indoor-unit and ASM commands, parse and reformat date
 * strings with SimpleDateFormat, load location lists from bundled JSON assets through Gson, and
 * handle small UI tasks. Several non-final static fields act as process-wide state that any screen
 * can read or overwrite. getAppLocale and getPasswordStrengthScore both depend on
 * JCHApplication.getAppContext() being available.
 */
package com.talveza.vcc.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.language.AppLanguage;
import com.talveza.vcc.model.addZone.AsmStatusResponse;
import com.talveza.vcc.model.countryInfo.City;
import com.talveza.vcc.model.countryInfo.Country;
import com.talveza.vcc.model.countryInfo.State;
import com.talveza.vcc.model.countryInfo.TimeZoneInfo;
import com.talveza.vcc.model.rcGroup.dto.AddressGroupRenameList;
import com.talveza.vcc.model.rcGroup.dto.RenameAddressGroupDto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class handles constant values.
 */
public class ConstantValues {

    /**
     * List of Dashboard left navigation menu items.
     * */
    public static final Integer[] MAIN_NAV_MENU = {
            R.string.MAIN_MENU_ITEM_PROFILE,
            R.string.MAIN_MENU_ITEM_LOGOUT
    };
    /**
     * These ids duplicate the entries of MAIN_NAV_MENU, so a selected navigation item can be
     * identified by comparing its resource id with these values.
     */
    public static final int MAIN_MENU_ITEM_PROFILE = R.string.MAIN_MENU_ITEM_PROFILE;
    public static final int MAIN_MENU_ITEM_LOGOUT = R.string.MAIN_MENU_ITEM_LOGOUT;

    /**
     * This integers are used to handle public tabs title
     * User tab, manage schedule tabs, scorecard tabs title
     * */
    public static final Integer[] GATEWAY_TABS_TITLE = {
            R.string.gateway_tab_title_free,
            R.string.gateway_tab_title_assign};
    /**
     * The order of each tab-title array is the order in which its titles appear, so reordering an
     * array also changes which index maps to which title.
     */
    public static final Integer[] MANAGE_SCHEDULE_TABS_TITLE = {
            R.string.manage_schedule_tab_schedule_list,
            R.string.manage_schedule_tab_special_days};
    /**
     * OPERATOR_SCORECARD holds the same two resource ids as GATEWAY_TABS_TITLE, so the scorecard
     * tabs show the free/assign gateway titles.
     */
    public static final Integer[] OPERATOR_SCORECARD = {
            R.string.gateway_tab_title_free,
            R.string.gateway_tab_title_assign
    };
    public static final Integer[] USER_TABS_TITLE = {
            R.string.user_tab_title_all,
            R.string.user_tab_title_registered,
            R.string.user_tab_title_invited
    };
    public static final Integer[] ZONING_TABS_TITLE = {
            R.string.zoning_tab_title_rc_group,
            R.string.zoning_tab_title_zoning
    };
    public static final Integer[] OPERATOR_TABS_TITLE = {
            R.string.operator_tab_title_operations,
            R.string.operator_tab_title_error_handling,
            R.string.operator_tab_title_energy_data,
            R.string.operator_tab_title_overview
    };

    /**
     * Mode and fan-speed label resource ids. The schedule helpers below resolve these resources
     * and compare the resulting text with user-selected labels, so editing a translation changes
     * which label maps to which code.
     */
    public static final int LOW = R.string.low;
    public static final int LOW_ = R.string.low_minus;
    public static final int MEDIUM = R.string.med;
    public static final int MEDIUM_ = R.string.medium_minus;
    public static final int HIGH = R.string.high;
    public static final int HIGH2 = R.string.high2;
    public static final int HEAT = R.string.heat;
    public static final int FAN = R.string.fan;
    public static final int DRY = R.string.dry;
    public static final int CO_EXIST = R.string.co_exist;
    public static final int AUTO = R.string.auto;
    public static final int AUTO2 = R.string.auto_2;
    public static final int COOL = R.string.cool;
    public static final int DRY_1 = R.string.dry_1;
    public static final int DRY_2 = R.string.dry_2;
    public static final int DRY_3 = R.string.dry_3;
    public static final int NORMAL_VENTILATION = R.string.normal_ventilation;

    /**
     * These strength labels are private because getPasswordStrengthValue is the only place in this
     * class that turns a strength score into one of them.
     */
    private static final int WEAK = R.string.weak;
    private static final int FAIR = R.string.fair;
    private static final int GOOD = R.string.good;
    private static final int STRONG = R.string.strong;
    private static final int VERY_STRONG = R.string.very_strong;

    /**
     * getPasswordStrengthScore creates this on first use and then reuses it. If construction
     * throws IOException the field stays null, so the next call tries again.
     */
    private static PasswordEvaluator passwordEvaluator;

    /**
     * Command names
     * */
    public static final String CMD_SET_MODE = "Set Mode-Android";
    public static final String CMD_SET_TEMPERATURE = "Set Temperature-Android";
    public static final String CMD_SET_FAN_SPEED = "Set Fan Speed-Android";
    public static final String CMD_SET_LOUVER_DIRECTION = "Set Louver Direction-Android";
    public static final String CMD_SET_LOCK_ON_OFF = "Set Lock for OnOff-Android";
    public static final String CMD_SET_RC_LOCK_FOR_ALL = "RC Lock for All-Android";
    public static final String CMD_START_STOP_ALL = "Start/Stop All-Android";
    public static final String CMD_FILTER_RESET_ALL = "Filter/Reset All-Android";
    public static final String CMD_SET_RC_POINTS = "Set RcPoint-Android";

    /*
    for timeing out click state
     */
    public static final long DEFAULT_CLICK_TIMEOUT = 1000;

    /**
     * Data keys
     * **/
    public static final String EXCEPTION_KEY = "Exception";
    public static final String AUTHORIZATION_KEY = "Authorization";
    public static final String KEY_GATEWAY_NAME = "KEY_GATEWAY_NAME";
    public static final String KEY_VENDOR_THING_ID = "KEY_VENDOR_THING_ID";
    public static final String IF_ITEM_DELETED = "if_itm_del";
    public static final String WAS_ITEM_CHECKED = "was_chk";
    public static final String EDITED_SCHEDULE_LIST = "edt_sch_lst";
    public static final String CHANGED_SCHEDULE_INFO = "chng_sch_info";
    public static final String IS_DELETED_ALREADY = "is_del_alrdy";
    public static final String IS_SELECT_RC_GROUP_CALLED = "is_sl_rc_grp";
    public static final String KEY_DISCONNECT_GATEWAY = "KEY_DISCONNECT_GATEWAY";
    public static final String KEY_PUSH_NOTIFICATION_MSG_ID = "push_msg_id";

    /**
     * Special days configuration
     * */
    public static final String TAG_SPECIAL_DAY_ID = "TAG_SPECIAL_DAY_ID";
    public static final String TAG_SPECIAL_DAY_INFO = "TAG_SPECIAL_DAY_INFO";
    public static final String TAG_SPECIAL_DAY_COLOR = "TAG_SPECIAL_DAY_COLOR";
    public static final String TAG_HOLIDAY_INFO = "TAG_HOLIDAY_INFO";
    public static final String TAG_EDIT_DATE_DAYS_SCHEDULE = "TAG_EDIT_DATE_DAYS_SCHEDULE";
    /**
     * Request codes like this one are compared in onActivityResult, so each value must differ from
     * every other request code handled by the same activity.
     */
    public static final int REQUEST_CODE_FOR_EDIT_DATE_DAYS = 1003;


    public static final String POPUP = "popup";

    /**
     * Schedule configuration
     * */
    public static final String TAG_STEP_INDEX = "TAG_STEP_INDEX";
    /**
     * The Fahrenheit bounds roughly match the Celsius ones: 17 °C is 62.6 °F (stored as 62) and 30
     * °C is exactly 86 °F.
     */
    public static final int SCHEDULE_STEP_DEFAULT_TEMP_MIN_FAHRENHEIT = 62;
    public static final int SCHEDULE_STEP_DEFAULT_TEMP_MAX_FAHRENHEIT = 86;
    public static final int SCHEDULE_STEP_DEFAULT_TEMP_MIN = 17;
    public static final int SCHEDULE_STEP_DEFAULT_TEMP_MAX = 30;
    /**
     * The general temperature range starts at 10, which is lower than the schedule-step default
     * minimum of 17. The two ranges are independent constants.
     */
    public static final int TEMPERATURE_MIN = 10;
    public static final int TEMPERATURE_MAX = 30;
    public static final int REQUEST_CODE_FOR_ADD_ACTION = 1005;
    public static final int REQUEST_CODE_EDIT_SCHEDULE = 1159;
    public static final int TO_EDIT_SCHEDULE_LIST = 2165;

    public static final String TAG_REGISTERED = "Registered";
    public static final String TAG_INVITED = "Invited";

    /**
     * Whatever their prefix, these are plain HTTP status values, including client and server
     * errors from 400 to 500. RESPONSE_CODE_404 and SUCCESS_RESPONSE_CODE_404 are interchangeable
     * because both equal 404.
     */
    public static final int RESPONSE_CODE_404 = 404;
    public static final int SUCCESS_RESPONSE_CODE_200 = 200;
    public static final int SUCCESS_RESPONSE_CODE_201 = 201;
    public static final int SUCCESS_RESPONSE_CODE_202 = 202;
    public static final int SUCCESS_RESPONSE_CODE_204 = 204;
    public static final int SUCCESS_RESPONSE_CODE_400 = 400;
    public static final int SUCCESS_RESPONSE_CODE_401 = 401;
    public static final int SUCCESS_RESPONSE_CODE_404 = 404;
    public static final int SUCCESS_RESPONSE_CODE_409 = 409;
    public static final int SUCCESS_RESPONSE_CODE_417 = 417;
    public static final int SUCCESS_RESPONSE_CODE_424 = 424;
    public static final int SUCCESS_RESPONSE_CODE_428 = 428;
    public static final int SUCCESS_RESPONSE_CODE_500 = 500;
    /**
     * Language tags in BCP 47 form. The two Chinese tags also carry a script subtag (Hant or Hans)
     * between the language and the region.
     */
    public static final String SPANISH_LANG_TAG = "es-ES";
    public static final String FRENCH_LANG_TAG = "fr-FR";
    public static final String ITALIAN_LANG_TAG = "it-IT";
    public static final String DEUTCH_LANG_TAG = "de-DE";
    public static final String PORTUGUESE_LANG_TAG = "pt-PT";
    public static final String TRADITIONAL_CHINESE_LANG_TAG = "zh-Hant-TW";
    public static final String SIMPLIFIED_CHINESE_LANG_TAG = "zh-Hans-CN";
    public static final String JAPANESE_LANG_TAG = "ja-JP";


    /**
     * This index is used to check whether it's from manage schedule list or not
     * */
    public static final int FROM_MANAGE_SCH_TO_SCH_DETAI_ACT_REQUEST_CODE = 56512;
    public static final int OPERATION_TO_MANAGE_SCHEDULE_REQUEST_CODE = 3253;
    public static final String TAG_IS_DISCONNECT_FROM_PROJECT = "TAG_IS_DISCONNECT_FROM_PROJECT";

    /**
     * Project info and rc group tag names
     * */
    public static final String TAG_PROJECT_TEMP = "TAG_PROJECT_TEMP";
    public static final String TAG_PROJECT_VOLTAGE = "TAG_PROJECT_VOLTAGE";
    public static final String TAG_PROJECT_INFO = "TAG_PROJECT_INFO";
    public static final String TAG_OFFLINE_GATEWAY_LIST = "TAG_OFFLINE_GATEWAY_LIST";
    public static final String TAG_PROJECT_DETAILS = "TAG_PROJECT_DETAILS";
    public static final String TAG_RC_GROUP_ID = "TAG_RC_GROUP_ID";
    public static final String TAG_PROJECT_ID = "TAG_PROJECT_ID";
    public static final String TAG_RC_GROUP_NAME = "TAG_RC_GROUP_NAME";
    public static final String TAG_IDU_LIST = "TAG_IDU_LIST";
    public static final String TAG_PROGRESSIVE_RATES = "progressive_rate";
    public static final String TAG_FIXED_RATES = "fixed_rate";
    public static final String TAG_PEAK_RATES = "peak_rate";
    public static final String TAG_REQUEST = "requestTag";
    public static final String TAG_PROJECT_LOCATION = "TAG_PROJECT_LOCATION";
    public static final String TAG_VIEW_ZONING = "view_zoning";

    /* PROJECT LIST AND SEARCH OPTION CONSTANTS */
    public static final String TAG_PROJECT_LIST = "tpl";
    public static final String TAG_ZONE_LISTS = "zn_lst";
    /**
     * isZoneList is mutable shared state: any screen can flip it, and the value lasts until the
     * process ends or another caller changes it.
     */
    public static boolean isZoneList = false;
    public static int fragmentIndex = 1;// it is used to get the fragment index and updated accordingly
    public static final int MAXLENGTHSEARCHFIELD = 255;
    /**
     * GENERIC_DATE_FORMAT matches the yyyy-MM-dd pattern that the conversion methods below parse.
     * OUTPUT_DATE_FORMAT and DATE_FORMAT_DD_MM_YYYY are identical patterns.
     */
    public static final String GENERIC_DATE_FORMAT = "yyyy-MM-dd";
    public static final String OUTPUT_DATE_FORMAT = "dd MMM yyyy";
    public static final String DATE_FORMAT_DD_MM_YYYY = "dd MMM yyyy";
    public static final String DATE_FORMAT_DDMMMYY = "dd MMM yy";
    /**
     * "hh" is the 12-hour clock and no am/pm marker is included, so 13:05:09 renders as 01:05:09.
     * In DATE_FORMAT_HHMMSS the leading " | " is not a pattern letter, so it appears in the output
     * unchanged.
     */
    public static final String DATE_FORMAT_DDMMMYYYY_HHMMSS = "dd MMM yyyy hh:mm:ss";
    public static final String DATE_FORMAT_HHMMSS = " | hh:mm:ss";
    /**
     * Constant regarding gateway
     * */
    public static final int GATEWAY_TAB_TITLE_FREE = R.string.gateway_tab_title_free;
    public static final int GATEWAY_TAB_TITLE_ASSIGN = R.string.gateway_tab_title_assign;
    /**
     * Constant regarding RC group
     * */
    public static final int ZONING_TAB_TITLE_RC_GROUP = R.string.zoning_tab_title_rc_group;
    public static final int ZONING_TAB_TITLE_ZONING = R.string.zoning_tab_title_zoning;
    /**
     * Constant regarding operator
     * */
    public static final int OPERATOR_TAB_TITLE_DASHBOARD = R.string.operator_tab_title_dashboard;
    public static final int OPERATOR_TAB_TITLE_OPERATIONS = R.string.operator_tab_title_operations;
    public static final int OPERATOR_TAB_TITLE_ERROR_HANDLING = R.string.operator_tab_title_error_handling;
    public static final int OPERATOR_TAB_TITLE_ENERGY_DATA = R.string.operator_tab_title_energy_data;
    public static final int OPERATOR_TAB_TITLE_OVERVIEW = R.string.operator_tab_title_overview;
    /**
     * Constant regarding manage user
     * */
    public static final int USER_TAB_TITLE_ALL = R.string.user_tab_title_all;
    public static final int USER_TAB_TITLE_REGISTERED = R.string.user_tab_title_registered;
    public static final int USER_TAB_TITLE_INVITED = R.string.user_tab_title_invited;
    /**
     * Constant regarding manage schedule
     * */
    public static final int MANAGE_SCHEDULE_TAB_TITLE_SCHEDULE = R.string.manage_schedule_tab_schedule_list;
    public static final int MANAGE_SCHEDULE_TAB_TITLE_SPECIAL = R.string.manage_schedule_tab_special_days;

    public static final String KEY_HEADER_REFERER = "Referee";
    /**
     * This Boolean has three states: null means no choice has been recorded yet, and true or false
     * record the choice once it is made.
     */
    public static Boolean isSkipOrAddGateway = null;




    /**
     * Request tags for gateway related
     * */
    public static final String TAG_SHOULD_PREVENT_BACK = "shud_prev_back";
    public static final String TAG_PROJECT_TIMEZONE = "TAG_PROJECT_TIMEZONE";
    public static final String TAG_PROJECT_NAME = "TAG_PROJECT_NAME";
    public static final String TAG_PROJECT_CITY_ID = "TAG_PROJECT_CITY_ID";
    /**
     * The stored key text is spelled TAG_PROJECT_ZIPECODE, so any code that reads this extra must
     * use this constant rather than retyping the name.
     */
    public static final String TAG_PROJECT_ZIPCODE = "TAG_PROJECT_ZIPECODE";
    public static final String TAG_ADD_GATEWAY_IN_PROJECT = "TAG_ADD_GATEWAY_IN_PROJECT";
    public static final String TAG_ADD_GATEWAY_IN_PROJECT_DTO = "TAG_ADD_GATEWAY_IN_PROJECT_DTO";
    public static final String TAG_ADD_GATEWAY_QR_CODE = "TAG_ADD_GATEWAY_QR_CODE";

    /**
     * projectName and systemCurrentTime are mutable statics shared by every screen. They start as
     * "" and 0 until some caller assigns them.
     */
    public static String projectName = "";
    public static long systemCurrentTime = 0;

    public static final String TAG_GATEWAY_IN_PORJECT = "TAG_GATEWAY_IN_PORJECT";
    public static final String TAG_GATEWAY_LICENSE = "TAG_GATEWAY_LICENSE";
    public static final int TAG_FROM_RCGROUPLISTACTIVITY_TO_CREATE_SCHEDULE = 2154;
    public static final String TAG_USER_IN_PORJECT = "TAG_USER_IN_PORJECT";
    public static final String TAG_GATEWAY_NAME = "TAG_GATEWAY_NAME";
    public static final String TAG_REQUEST_PRESIGNUP_TAG = "PRE_SIGN_UP";
    public static final String TAG_REQUEST_FORGOT_PASSWORD_TAG = "FORGET_PASSWORD";
    public static final String TAG_REQUEST_FORGOT_EMAIL_TAG = "FORGET_EMAIL";
    public static final String TAG_REQUEST_PRESIGNUP_EMAIL_TAG = "PRE_SIGN_UP_EMAIL";
    public static final String TAG_REQUEST_PRESIGNUP_PHONE_TAG = "PRE_SIGN_UP_PHONE";
    public static final String TAG_GATEWAY_ID = "TAG_GATEWAY_ID";
    /**
     * TAG_PROJ_ID has the same value as TAG_PROJECT_ID, so both constants address the same extra
     * or key.
     */
    public static final String TAG_PROJ_ID = "TAG_PROJECT_ID";
    public static final String TAG_VENDOR_THING_ID = "TAG_VENDOR_THING_ID";
    public static final String TAG_DATE_AND_TIME_INFO = "TAG_DATE_AND_TIME_INFO";
    public static final String TAG_TYPE = "VALIDATION_TYPE";
    public static final String TAG_FROM_WHERE = "fromWhere";
    public static final String TAG_FROM_WHERE_TUTORIAL = "TAG_FROM_WHERE_TUTORIAL";
    public static final String TAG_EDIT_RC_GROUP_SCHEDULE = "EDIT_RC_GROUP_SCHEDULE";
    /**
     * Response type for session id
     * */
    public static final String TAG_SESSION = "sessionID";
    public static final String TAG_TYPE_PARAMS = "type";
    /**
     * User login confirmation [update privacy, term and condition]
     * */
    public static final String PRIVACY_UPDATED = "privacy_update";
    public static final String TERMS_CONDITION_UPDATED = "terms_and_condition_updated";
    public static final String USER_LOGIN_TAG = "USER_LOGIN_TAG";
    public static final String LANG_SHORT_CODE_TAG = "LANG_SHORT_CODE_TAG";
    public static final String LANG_TAG = "LANG_TAG";
    public static final String TAG_PRIVILEGES_DATA = "PRIVILEGES_DATA";
    public static final String TAG_FROM_PRIVILEGES = "FROM_PRIVILEGES";
    public static final String TAG_FROM_PRIVILEGES_RCID = "FROM_PRIVILEGES_RCID";
    public static final String PROJECT_LIST = "PROJECT_LIST";
    public static final String ALL_USER_LIST = "ALL_USER_LIST";
    public static final String LOGIN_TAG = "LOGIN_TAG";
    public static final String JWT_TOKEN_TAG = "JWT_TOKEN_TAG";
    public static final String USER_NAME = "USER_NAME";
    public static final String INSTALLER = "INSTALLER";
    public static final String OPERATOR = "OPERATOR";
    public static final String APP_ID = "app-id";
    public static final String APP = "app";
    public static final String RESPONSE_TYPE = "RESPONSE_TYPE";
    public static final String RESPONSE_TYPE_EMAIL = "RESPONSE_TYPE_EMAIL";
    public static final String EMAIL_TAG = "EMAIL";
    public static final String PHONE_TAG = "PHONE";
    /**
     * FROM_WEB and LANG_PARAM begin with "&", so they must be appended after a query string
     * already exists. LANG_PARAM ends at "=" and still needs a language code after it, for example
     * "&lang=" followed by "fr".
     */
    public static final String FROM_WEB = "&from=web";
    public static final String LANG_PARAM = "&lang=";
    public static final String REQUEST_ORIGIN = "request-origin";
    public static final String OTP_TAG = "otp";
    public static final String REMEMBER_ME = "remember_me";
    public static final String FORGET_PASSWORD = "forgetpassword";
    public static final String FORGET_EMAIL = "forgetemail";
    public static final String NEW_PASSWORD = "newpassword";
    public static final String PRESIGNUP_PHONE = "presignup_phone";
    public static final String PRESIGNUP_EMAIL= "presignup_email";

    /**
     * This is a non-static inner class that only holds compile-time constants. Callers read them
     * as ConstantValues.REST.CONTENT_TYPE without creating an instance.
     */
    public class REST {

        public static final String CONTENT_TYPE = "Content-Type";
        public static final String TYPE_JSON = "application/json";
        public static final String LANGUAGE_CODE = "languageCode";

        public class REQUEST {
            public static final String TAG_USER_ID = "userID";
            public static final String PROJECT_ID = "projectId";
        }
    }

    /**
     * RESPONSE_CODE_NETWORK_FAILED is -1, which is outside the HTTP status range. That lets it
     * mark a request that never got a server response, distinct from any real status.
     */
    public class StatusCodes {
        public static final int CONFLICT = 409;
        public static final int TOKEN_EXPIRED_CODE = 401;
        public static final int LIMIT_EXCEEDED = 413;
        public static final int RESPONSE_CODE_NETWORK_FAILED = -1;
    }

    /**
     * This constant used regarding special day
     * */
    public enum SpecialDayColor implements Cloneable {
        VIOLET("#F8C476"),
        BLUE("#D1A0B8"),
        YELLOW("#F0EC73"),
        GREEN("#AADA91"),
        RED("#DCEBEC");

        private String text;

        SpecialDayColor(String text) {
            this.text = text;
        }

        /**
         * The lookup ignores case, so "#f8c476" returns VIOLET. It returns null when no constant
         * matches, including when text is null, because equalsIgnoreCase(null) is false.
         */
        public static SpecialDayColor fromString(String text) {
            for (SpecialDayColor b : SpecialDayColor.values()) {
                if (b.text.equalsIgnoreCase(text)) {
                    return b;
                }
            }
            return null;
        }

        public String getText() {
            return this.text;
        }
    }


    /**
     * Single-letter unit tags. Compare them with exact string equality, since "c" does not equal
     * TAG_CELSIUS.
     */
    public static final String TAG_CELSIUS = "C";
    public static final String TAG_FAHRENHEIT = "F";
    public static final String TAG_FIRSTNAME = "TAG_FIRSTNAME";
    public static final String TAG_SECONDNAME = "TAG_SECONDNAME";
    public static final String TAG_FULL_NAME = "TAG_FULL_NAME";
    public static final String TAG_PHONE = "TAG_PHONE";
    public static final String TAG_LOCATION_INFO = "TAG_LOCATION_INFO";
    public static final String TAG_EMAIL = "TAG_EMAIL";
    public static final String TAG_USER_ID = "TAG_USER_ID";
    public static final String TAG_ROLE_ID = "TAG_ROLE_ID";
    public static final String TAG_KII_USER_ID = "TAG_KII_USER_ID";
    /**
     * Password Strength values [Minimum characters length: 8, Maximum characters length: 255]
     */
    public static final int INPUT_FIELD_CHARACTER_COUNT = 255;
    public static final int PASSWORD_LENGTH = 8;

    /**
     * PAGING_COUNT and DEFAULT_OFFSET are not final, so any caller can change the page size or
     * starting offset for every later request in the process.
     */
    public static int PAGING_COUNT = 10;
    public static int DEFAULT_OFFSET = 0;

    /**
     * These are running unit counters held as shared mutable statics. They stay at 0 until a
     * caller updates them.
     */
    public static int totalOnUnits = 0;
    public static int totalOffUnits = 0;

    public static final String TAG_SCHEDULE_INFO = "TAG_SCHEDULE_INFO";
    public static final String TAG_SCHEDULE_ID = "TAG_SCHEDULE_ID";

    public static final int FROM_DASHBOARD_TO_ZONING_LIST_ACTIVITY = 5468;

    public static final int REQUEST_CODE_FOR_RC_GROUP = 1001;
    public static final int RESULT_CODE_RC_GROUP_SELECTION_CALLED = 23;
    public static final int REQUEST_CODE_FOR_ADD_STEP = 1002;
    public static final int REQUEST_CODE_FOR_ADD_SPECIAL_DAY_STEP = 10001;
    public static final int REQUEST_CODE_ACTION_EDIT = 1532;
    public static final int REQUEST_CODE_FOR_EDIT_SPECIAL_DAY_STEP = 10002;
    public static final String TAG_EDIT_STEP_DATA = "TAG_EDIT_STEP_DATA";
    public static final int RESULT_CODE_USER_SELF_DELETE = 2456;

    public static final String MODE = "MODE";
    public static final String FAN_SPEED = "FAN_SPEED";
    public static final String LOUVERS = "LOUVERS";
    /**
     * The louver labels are the digits "1" to "8", one higher than their index.
     * getLouversValueForSchedule maps LOUVERS_0..LOUVERS_6 to 0..6, so the label "3" becomes 2.
     * LOUVERS_7 ("8") is not one of the labels that method maps.
     */
    public static final String LOUVERS_0 = "1";
    public static final String LOUVERS_1 = "2";
    public static final String LOUVERS_2 = "3";
    public static final String LOUVERS_3 = "4";
    public static final String LOUVERS_4 = "5";
    public static final String LOUVERS_5 = "6";
    public static final String LOUVERS_6 = "7";
    public static final String LOUVERS_7 = "8";
    public static final String POSITION = "POSITION";
    public static final String LOCKED = "LOCKED";
    /**
     * PARTIALLY_LOCKED contains a space rather than an underscore, so a comparison against text
     * built from enum-style names would not match it.
     */
    public static final String PARTIALLY_LOCKED = "PARTIALLY LOCKED";
    public static final String UNLOCKED = "UNLOCKED";
    public static final String ENABLE_ECO_GENIUS = "ENABLE_ECO_GENIUS";
    public static final String PROJECT_ID = "PROJECT_ID";
    public static final String PROJECT_TEMP_UNIT = "PROJECT_TEMP_UNIT";
    public static final String FIRST_TIME_USER_DASHBOARD = "FIRST_TIME_USER_DASHBOARD";
    public static final String IS_FIRST_TIME_ZONING = "IS_FIRST_TIME_ZONING";
    public static final String IS_FIRST_TIME_IN_ENERGY_DATA = "IS_FIRST_TIME_IN_ENERGY_DATA";
    public static final String IS_FIRST_TIME_TOTAL_RUNNING_HOURS = "IS_FIRST_TIME_TOTAL_RUNNING_HOURS";
    public static final String IS_FIRST_TIME_ESTIMATED_ENERGY_CONSUMPTION = "IS_FIRST_TIME_ESTIMATED_ENERGY_CONSUMPTION";
    public static final String IS_FIRST_TIME_APP = "IS_FIRST_TIME_APP";

    /**
     * countryCode and zoningLastModDate are mutable shared strings that start empty.
     * numberOfThingsToBeOnBoarded is a key string but is not final, so it could be reassigned.
     */
    public static String countryCode = "";
    public static String zoningLastModDate = "";
    public static String numberOfThingsToBeOnBoarded = "numberOfThingsToBeOnBoarded";
    public static final String TAG_FROM_NOTIFICATION = "from_notification";
    public static final String TAG_REDISCOVERY_INFO = "tag_rediscovery_info";

    public static final String TAG_PHONE_TAG = "phoneNumber";
    public static final String TAG_EMAIL_TAG = "emailAddress";
    public static final int MINIMUM_LENGTH = 3;
    public static final int MAXIMUM_LENGTH = 20;
    /**
     * There are two separate wrong-login limits, 10 and MAXIMUM_WRONG_ATTEMPT_LOGIN_COUNT = 5.
     * Each has its own counter key (WRONG_LOGIN_COUNT and WRONG_LOGIN_ATTEMPT_COUNT).
     */
    public static final int MAXIMUM_WRONG_LOGIN_COUNT = 10;
    public static final String WRONG_LOGIN_COUNT = "WRONG_LOGIN_COUNT";
    public static final String WRONG_LOGIN_ATTEMPT_COUNT = "WRONG_LOGIN_ATTEMPT_COUNT";
    /**
     * 150000 ms is 2.5 minutes.
     */
    public static final long REFRESH_TIME_FOR_SUMMARY = 150000;

    public static final String CHANGE_IN_POLICY = "policy_changes";
    public static final String SHOULD_REFRESH_SCORE_CARD = "shud_refr";

    public static final int MAXIMUM_WRONG_ATTEMPT_LOGIN_COUNT = 5;

    public static final String SKIP = "skip";

    /*-------------------Regex Names-----------------------------------------*/

    public static final String REGEX_ALPHANEUMERIC = "[\\p{Alnum}\\p{Space}]*";
    public static final String REGEX_ALPHABET = "[\\p{Alpha}\\p{Space}]*";

    /*-------------------Push notification------------------*/

    public static final String FORCE_LOGOUT_RECEIVER = "force_logout_receiver";

    /**
     * These caps are longs, so comparing them with an int count widens the count; no cast is
     * needed.
     */
    public static final long MAX_SUPPORTED_PATTERN = 16;
    public static final long MAX_SUPPORTED_SPECIAL_DAY = 5;

    //--------------APP LANGUAGE -------------------
    public static final LangType LANG_TYPE = LangType.EN;

    //---------------check Password--------
    public static final int MIN_PASS_STRENGTH_PASS_VALUE = 2;

    /**
     * The constants are lowercase, so name() returns exactly "create", "reset" and so on. Renaming
     * a constant changes any string built from it.
     */
    public enum PasswordType {create, reset, createPass, resetPass, profileUpdate}

    public static final String IS_OPEN_PRIVACY_NOTICE = "isOpenPrivacyNotice";

    //---------------terms and privacy pages--------
    public static final String TERMS_CONDITION_URL = "terms-condition.html?h_content=true";
    public static final String PRIVACY_NOTICE_URL = "privacy.html?h_content=true";
    public static final String TERMS_AND_CONDITION_STRING = "TermsAndConditions";
    public static final String PRIVACY_POLICY_TEXT = "PrivacyPolicy";

    public enum RESET_PASSWORD_TYPE {EMAIL, PHONE}

    /**
     * Interface fields are implicitly public static final. SIGN_IN, SIGN_UP and FORGOT_PASSWORD
     * are paths starting with "/".
     */
    public interface Links {
        String LINK = "link";
        String ID = "id";
        String SIGN_IN = "/login";
        String SIGN_UP = "/user/register";
        String FORGOT_PASSWORD = "/user/forgotpassword";

    }

    public static final String ROLE_LIST = "ROLE_LIST";

    public enum LangType {EN, JP, CH}

    /**
     * getBody wraps the constant itself under "thingsType". Gson serializes enums by their names,
     * so ASSIGNED_REDISCOVERED produces {"thingsType":"ASSIGNED_REDISCOVERED"}.
     */
    public enum ThingType {FREE, ASSIGNED, REDISCOVERED, FREE_ASSIGNED, FREE_REDISCOVERED,
        ASSIGNED_REDISCOVERED, ALL;

        public HashMap<String, Object> getBody() {
            HashMap<String, Object> requestBody = new HashMap<>();
            requestBody.put("thingsType", this);
            return requestBody;
        }
    }


    /**
     * Each error type carries the resource id of its message. Despite its name, fromString takes
     * that resource id and returns the matching constant, or null when no constant uses that id.
     */
    public enum ReDiscoveryGatewayaApiErrType {
        INVALID_GATEWAY(R.string.invalid_gateway),
        OFFLINE_GATEWAY(R.string.gateway_is_offline),
        ASSIGNED_GATEWAY(R.string.gateway_assigned),
        ALREADY_IN_REDISCOVERY_MODE(R.string.already_in_discovery),
        NOT_ON_BOARDED_GATEWAY(R.string.not_onboarded_yet),
        FAILED_TO(R.string.failed_to_rediscover_gateway);

        private int stringID;

        ReDiscoveryGatewayaApiErrType(int stringID) {
            this.stringID = stringID;
        }

        public static ReDiscoveryGatewayaApiErrType fromString(int stringID) {
            for (ReDiscoveryGatewayaApiErrType b : ReDiscoveryGatewayaApiErrType.values()) {
                if (b.stringID == stringID) {
                    return b;
                }
            }
            return null;
        }

        public int getMsgResID() {
            return stringID;
        }
    }

    public enum SaveNApplyType {move, assign, notSaveNApply, done, noNeed, cancel, temporaryDelete}

    public enum ModeTemp {cdUt, cdLt, htUt, htLt, usTaStatic, lsTaStatic}

    public enum GatewayMode {DISCOVERY, REDISCOVERY}

    public enum IDUOperationType {rename, cut, remove}

    public enum ZoneOperationType {rename, move, remove}

    public enum FacilityType {facility1, facility2, Operator}

    public enum ASMCalendarStatus {INIT, UPDATE, FINISH}

    public enum IDUCommandType {
        details, lock, cool, fan, louver, calender, temperature, startStopAll, startStopByZone,
        filterReset, setPoint, asmStatus
    }

    /**
     * Each role stores a numeric id, assigned 8 to 11 in declaration order from ADMIN to DEFAULT.
     */
    public enum AssignRole {ADMIN(8), INSTALLER(9), OPERATOR9(10), DEFAULT(11);

        private final int rollId;

        AssignRole(int rollId) {
            this.rollId = rollId;
        }
    }

    public enum IDUModeType {enMd, enFs, mode, fanS, ts, enSt, enFd}

    /**
     * lang is used as a bare language code with no region, so "ja" gives the locale "ja". Only the
     * Resources of the given context are updated. The new Configuration starts from defaults apart
     * from the locale, and updateConfiguration applies it using the current display metrics.
     */
    public static void setLocale(Context ctx, String lang) {
        Locale myLocale = new Locale(lang);

        Configuration conf = new Configuration();
        conf.locale = myLocale;
        Resources resources = ctx.getResources();
        resources.updateConfiguration(conf, resources.getDisplayMetrics());
    }

    /**
     * setFilters replaces the whole filter array, so any earlier filter on the field, such as a
     * length limit, is removed.
     */
    public static void setInputFilterEditText(EditText et, final String regularExp) {
        et.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (source.equals("")) {
                        return source;
                    }

                    // The whole inserted text is tested against the regex, and a mismatch returns
                    // "" for all of it. So one disallowed character drops an entire paste: with
                    // REGEX_ALPHABET, pasting "ab1" inserts nothing.
                    if (source.toString().matches(regularExp)) {
                        return source;
                    }
                    return "";
                }
        });
    }

    /**
     * This is the platform's ANDROID_ID. A factory reset can change it.
     */
    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    /**
     * Adding 0.5 before truncating to int rounds to the nearest pixel. For example, 3 dp at
     * density 1.5 gives 4.5, plus 0.5 is 5.0, so 5 px; 10 dp at density 1.5 gives 15.5, so 15 px.
     */
    public static int dpToPixel(Context context, float dp) {
        // Get the screen's density scale
        final float scale = context.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The pattern is formatted with the device's default locale and time zone, so the day can
     * differ from UTC near midnight.
     */
    public static String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = dateFormat.format(date);
        return strDate;
    }

    /**
     * HH is the 24-hour clock, so 13:05 stays 13:05 here, unlike the hh patterns elsewhere in this
     * class.
     */
    public static String getCurrentDateForSendMoney() {
        Date date = Calendar.getInstance().getTime();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = dateFormat.format(date);
        return strDate;
    }

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w.-]+@" + "([\\w\\-]+\\.)+[A-Z]{2,}$";

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Text is trimmed first, so a field containing only spaces counts as empty. With no arguments
     * the loop never runs and the method returns false.
     */
    public static boolean isAnyFieldEmpty(EditText... allFields) {
        for (EditText editText : allFields) {
            if ((editText.getText().toString().trim().length() <= 0)) {

                return true;
            }
        }
        return false;
    }

    /**
     * The int code is boxed so it can be compared with the CommandValues constants through equals.
     * All four dry variants collapse to the single dry label, and any unmatched code falls back to
     * R.string.plus.
     */
    public static String getModeNameForRCGroup(Activity activity, int modeName) {
        String mode = "";
        if (CommandValues.MODE_DRY.equals(modeName)
                || CommandValues.MODE_DRY3.equals(modeName)
                || CommandValues.MODE_DRY2.equals(modeName)
                || CommandValues.MODE_DRY1.equals(modeName)) {
            mode = activity.getResources().getString(R.string.dry);
        } else if (CommandValues.MODE_HEAT.equals(modeName)) {
            mode = activity.getResources().getString(R.string.heat);
        } else if (CommandValues.MODE_FAN.equals(modeName)) {
            mode = activity.getResources().getString(R.string.fan);
        } else if (CommandValues.MODE_COOL.equals(modeName)) {
            mode = activity.getResources().getString(R.string.cool);
        } else if (CommandValues.MODE_AUTO.equals(modeName)) {
            mode = activity.getResources().getString(R.string.auto);
        } else if (CommandValues.MODE_AUTO_2.equals(modeName)) {
            mode = activity.getResources().getString(R.string.auto_2);
        } else {
            mode = activity.getResources().getString(R.string.plus);
        }
        return mode;
    }

    /**
     * The codes are tested in order and the first match decides the label. A code matching none of
     * them falls back to R.string.plus.
     */
    public static String geFanSpeedNameForRCGroup(Activity activity, int fanSpeedKey) {
        String fanSpeedName = "";
        if (CommandValues.FAN_SPEED_LOW.equals(fanSpeedKey)) {
            fanSpeedName = activity.getResources().getString(R.string.low_minus);
        } else if (CommandValues.FAN_SPEED_MEDIUM.equals(fanSpeedKey)) {
            fanSpeedName = activity.getResources().getString(ConstantValues.LOW);
        } else if (CommandValues.FAN_SPEED_HIGH.equals(fanSpeedKey)) {
            fanSpeedName = activity.getResources().getString(R.string.medium_minus);
        } else if (CommandValues.FAN_SPEED_BREEZE_WIND.equals(fanSpeedKey)) {
            fanSpeedName = activity.getResources().getString(ConstantValues.MEDIUM);
        } else if (CommandValues.FAN_SPEED_MEDIUM_WIND.equals(fanSpeedKey)) {
            fanSpeedName = activity.getResources().getString(ConstantValues.HIGH);
        } else if (CommandValues.FAN_SPEED_HSHARP_WIND.equals(fanSpeedKey)) {
            fanSpeedName = activity.getResources().getString(R.string.high2);
        } else if (CommandValues.FAN_SPEED_AUTO.equals(fanSpeedKey)) {
            fanSpeedName = activity.getResources().getString(ConstantValues.AUTO);
        } else if (CommandValues.FAN_SPEED_Coexist.equals(fanSpeedKey)) {
            fanSpeedName = activity.getResources().getString(ConstantValues.CO_EXIST);
        } else {
            fanSpeedName = activity.getResources().getString(R.string.plus);
        }
        return fanSpeedName;
    }

    /**
     * Direction codes map to the digit labels LOUVERS_0..LOUVERS_6. Swing returns the fixed
     * English text "Swing", which is not a resource, and only the fallback branch uses the
     * activity's resources.
     */
    public static String geLouverNameForRCGroup(Activity activity, int louverNameKey) {
        String louverName = "";
        if (CommandValues.FAN_DIRECTION_LOW.equals(louverNameKey)) {
            louverName = LOUVERS_0;
        } else if (CommandValues.FAN_DIRECTION_MEDIUM.equals(louverNameKey)) {
            louverName = LOUVERS_1;
        } else if (CommandValues.FAN_DIRECTION_HIGH.equals(louverNameKey)) {
            louverName = LOUVERS_2;
        } else if (CommandValues.FAN_DIRECTION_4.equals(louverNameKey)) {
            louverName = LOUVERS_3;
        } else if (CommandValues.FAN_DIRECTION_5.equals(louverNameKey)) {
            louverName = LOUVERS_4;
        } else if (CommandValues.FAN_DIRECTION_6.equals(louverNameKey)) {
            louverName = LOUVERS_5;
        } else if (CommandValues.FAN_DIRECTION_7.equals(louverNameKey)) {
            louverName = LOUVERS_6;
        } else if (CommandValues.FAN_DIRECTION_SWING.equals(louverNameKey)) {
            louverName = "Swing";
        } else {
            louverName = activity.getResources().getString(R.string.plus);
        }
        return louverName;
    }

    /**
     * The label is compared case-insensitively with the current localized strings, so the same
     * text can map differently in another language. The codes are: auto 1, cool 2, dry 4, fan 8,
     * heat 10, dry_1 14, dry_2 24, dry_3 34, normal ventilation 80, auto_2 81. If two resources
     * ever share the same text, the earlier branch wins.
     */
    public static int getModeValueForSchedule(Activity activity, String modeName) {
        if (activity.getResources().getString(R.string.auto).equalsIgnoreCase(modeName)) {
            return 1;
        } else if (activity.getResources().getString(R.string.cool).equalsIgnoreCase(modeName)) {
            return 2;
        } else if (activity.getResources().getString(R.string.dry).equalsIgnoreCase(modeName)) {
            return 4;
        } else if (activity.getResources().getString(R.string.fan).equalsIgnoreCase(modeName)) {
            return 8;
        } else if (activity.getResources().getString(R.string.heat).equalsIgnoreCase(modeName)) {
            return 10;
        } else if (activity.getResources().getString(R.string.dry_1).equalsIgnoreCase(modeName)) {
            return 14;
        } else if (activity.getResources().getString(R.string.dry_2).equalsIgnoreCase(modeName)) {
            return 24;
        } else if (activity.getResources().getString(R.string.dry_3).equalsIgnoreCase(modeName)) {
            return 34;
        } else if (activity.getResources().getString(R.string.normal_ventilation).equalsIgnoreCase(modeName)) {
            return 80;
        } else if (activity.getResources().getString(R.string.auto_2).equalsIgnoreCase(modeName)) {
            return 81;
        } else {
            return CommandValues.ACTION_DEFAULT;
        }
    }

    /**
     * This is the inverse of getModeValueForSchedule, so a round trip such as "Cool" → 2 → "Cool"
     * holds. Unknown codes return CommandValues.ACTION_DEFAULT as a string, not a label.
     */
    public static String getModeNameForSchedule(Activity activity, int key) {
        switch (key) {
            case 1:
                return activity.getResources().getString(R.string.auto);
            case 2:
                return activity.getResources().getString(R.string.cool);
            case 4:
                return activity.getResources().getString(R.string.dry);
            case 8:
                return activity.getResources().getString(R.string.fan);
            case 10:
                return activity.getResources().getString(R.string.heat);
            case 14:
                return activity.getResources().getString(R.string.dry_1);
            case 24:
                return activity.getResources().getString(R.string.dry_2);
            case 34:
                return activity.getResources().getString(R.string.dry_3);
            case 80:
                return activity.getResources().getString(R.string.normal_ventilation);
            case 81:
                return activity.getResources().getString(R.string.auto_2);
            default:
                return CommandValues.ACTION_DEFAULT + "";
        }
    }


    /**
     * Fan labels map to codes as follows: auto 1, medium_minus 2, low 4, low_minus 8, high2 42,
     * high 44, med 48. Despite the parameter name, modeName holds a fan-speed label. Matching
     * ignores case and uses the current language's strings.
     */
    public static int getFanSpeedValueForSchedule(Activity activity, String modeName) {
        if (activity.getResources().getString(R.string.auto).equalsIgnoreCase(modeName)) {
            return 1;
        } else if (activity.getResources().getString(R.string.med).equalsIgnoreCase(modeName)) {
            return 48;
        } else if (activity.getResources().getString(R.string.medium_minus).equalsIgnoreCase(modeName)) {
            return 2;
        } else if (activity.getResources().getString(R.string.low).equalsIgnoreCase(modeName)) {
            return 4;
        } else if (activity.getResources().getString(R.string.low_minus).equalsIgnoreCase(modeName)) {
            return 8;
        } else if (activity.getResources().getString(R.string.high2).equalsIgnoreCase(modeName)) {
            return 42;
        } else if (activity.getResources().getString(R.string.high).equalsIgnoreCase(modeName)) {
            return 44;
        } else {
            return CommandValues.ACTION_DEFAULT;
        }
    }

    /**
     * This overload is the inverse of the label-to-code version. Despite sharing its name, it
     * takes a code and returns the localized label, for example 48 → the med string.
     */
    public static String getFanSpeedValueForSchedule(Activity activity, int key) {
        switch (key) {
            case 1:
                return activity.getResources().getString(R.string.auto);
            case 2:
                return activity.getResources().getString(R.string.medium_minus);
            case 4:
                return activity.getResources().getString(R.string.low);
            case 8:
                return activity.getResources().getString(R.string.low_minus);
            case 42:
                return activity.getResources().getString(R.string.high2);
            case 44:
                return activity.getResources().getString(R.string.high);
            case 48:
                return activity.getResources().getString(R.string.med);
            default:
                return CommandValues.ACTION_DEFAULT + "";
        }
    }

    /**
     * Unlike the mode and fan lookups, this uses case-sensitive equals. "1" to "7" map to 0..6,
     * the localized auto label maps to 7, and anything else, including "8", gives ACTION_DEFAULT.
     */
    public static int getLouversValueForSchedule(Activity activity, String modeName) {
        if (LOUVERS_0.equals(modeName)) {
            return 0;
        } else if (LOUVERS_1.equals(modeName)) {
            return 1;
        } else if (LOUVERS_2.equals(modeName)) {
            return 2;
        } else if (LOUVERS_3.equals(modeName)) {
            return 3;
        } else if (LOUVERS_4.equals(modeName)) {
            return 4;
        } else if (LOUVERS_5.equals(modeName)) {
            return 5;
        } else if (LOUVERS_6.equals(modeName)) {
            return 6;
        } else if (activity.getResources().getString(R.string.auto).equals(modeName)) {
            return 7;
        } else {
            return CommandValues.ACTION_DEFAULT;
        }
    }

    /**
     * This is the inverse of the label-to-code overload: 0..6 return the digit labels, 7 returns
     * the localized auto label, and other codes return ACTION_DEFAULT as a string.
     */
    public static String getLouversValueForSchedule(Activity activity, int key) {
        switch (key) {
            case 0:
                return LOUVERS_0;
            case 1:
                return LOUVERS_1;
            case 2:
                return LOUVERS_2;
            case 3:
                return LOUVERS_3;
            case 4:
                return LOUVERS_4;
            case 5:
                return LOUVERS_5;
            case 6:
                return LOUVERS_6;
            case 7:
                return activity.getResources().getString(R.string.auto);
            default:
                return CommandValues.ACTION_DEFAULT + "";
        }
    }

    public static final String MON = "Mon";
    public static final String TUE = "Tue";
    public static final String WED = "Wed";
    public static final String THU = "Thu";
    public static final String FRI = "Fri";
    public static final String SAT = "Sat";
    public static final String SUN = "Sun";
    public static final String MON_IN_CAPS = "MON";
    public static final String TUE_IN_CAPS = "TUE";
    public static final String WED_IN_CAPS = "WED";
    public static final String THU_IN_CAPS = "THU";
    public static final String FRI_IN_CAPS = "FRI";
    public static final String SAT_IN_CAPS = "SAT";
    public static final String SUN_IN_CAPS = "SUN";
    public static final String TODAY_IN_CAPS = "TODAY";

    /**
     * Index 0 is Monday, so a day index must be Monday-based; Calendar.DAY_OF_WEEK, which starts
     * at Sunday = 1, cannot be used directly.
     */
    public static final String[] WEEEKDAY_NAMES = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};

    /**
     * Unboxing status throws NullPointerException when it is null. Only 0 means unlocked and only
     * 31 means locked; every other value, including negative ones, reads as partially locked.
     */
    public static String getLockStatus(Context context, Integer status) {
        String lockStatus = "";
        final int i = status;
        switch (i) {
            case 0:
                lockStatus = context.getString(R.string.unlocked);
                break;
            case 31:
                lockStatus = context.getString(R.string.locked);
                break;
            default:
                lockStatus = context.getString(R.string.partially_locked);
                break;
        }
        return lockStatus;
    }

    /**
     * The locale starts as English and only changes if the stored preference can be read. Any
     * exception while reading is logged and English is kept.
     */
    public static Locale getAppLocale() {
        AppLanguage appLanguage = AppLanguage.ENGLISH;
        try {
            appLanguage = new PreferenceUtil(JCHApplication.getAppContext()).
                    getSelectedLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Locale(appLanguage.getLangCode(), appLanguage.getCountryCode());
    }

    /**
     * Scores 0 to 3 map to weak, fair, good and strong, and any score of 4 or more maps to very
     * strong. A negative score returns "".
     */
    public static String getPasswordStrengthValue(Activity activity, int score) {
        String lockStatus = "";
        final int i = score;
        switch (i) {
            case 0:
                lockStatus = activity.getResources().getString(ConstantValues.WEAK);
                break;
            case 1:
                lockStatus = activity.getResources().getString(ConstantValues.FAIR);
                break;
            case 2:
                lockStatus = activity.getResources().getString(ConstantValues.GOOD);
                break;
            case 3:
                lockStatus = activity.getResources().getString(ConstantValues.STRONG);
                break;
            default:
                if (score >= 4) {
                    lockStatus = activity.getResources().getString(ConstantValues.VERY_STRONG);
                }
                break;
        }
        return lockStatus;
    }

    /**
     * The evaluator is built once from the app's resources and cached. If construction fails, the
     * method returns 0 (the weakest score) and retries construction on the next call.
     */
    public static int getPasswordStrengthScore(String passwordString) {
        if (passwordEvaluator == null) {
            try {
                passwordEvaluator = new PasswordEvaluator(JCHApplication.getAppContext().getResources());
            } catch (IOException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return passwordEvaluator.evaluatePassword(passwordString);
    }

    /**
     * Subtracts the usable display height from the real one. A real height of 2400 px with 2232 px
     * usable gives 168. The result is 0 when there is no difference or the usable height is not
     * smaller.
     */
    public static int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and lets Gson
     * build a list of Country objects. Each call re-reads and re-parses the file because nothing
     * is cached. An IOException is logged and null is returned, so callers must handle null.
     */
    public static ArrayList<Object> getCountryData(Context context) {

        Gson gson = new Gson();
        try {
            InputStream inputStream = context.getAssets().open("country_info/country.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String jsonfile = new String(buffer, StandardCharsets.UTF_8);
            ArrayList<Object> contactListDTO =
                    gson.fromJson(jsonfile, new TypeToken<List<Country>>() {
                    }.getType());
            return contactListDTO;

        } catch (IOException ex) {
            ex.printStackTrace();

            return null;
        }

    }

    /**
     * This follows the same read-and-parse pattern as getCountryData, using the state asset and
     * State elements, and returns null on IOException.
     */
    public static ArrayList<Object> getStateData(Context context) {

        Gson gson = new Gson();
        try {
            InputStream inputStream = context.getAssets().open("country_info/state.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String jsonfile = new String(buffer, StandardCharsets.UTF_8);
            ArrayList<Object> contactListDTO =
                    gson.fromJson(jsonfile, new TypeToken<List<State>>() {
                    }.getType());
            return contactListDTO;

        } catch (IOException ex) {
            ex.printStackTrace();

            return null;
        }

    }

    /**
     * This follows the same pattern as getCountryData, using the city asset and City elements, and
     * returns null on IOException.
     */
    public static ArrayList<Object> getCityData(Context context) {

        Gson gson = new Gson();
        try {
            InputStream inputStream = context.getAssets().open("country_info/city.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String jsonfile = new String(buffer, StandardCharsets.UTF_8);
            ArrayList<Object> contactListDTO =
                    gson.fromJson(jsonfile, new TypeToken<List<City>>() {
                    }.getType());
            return contactListDTO;

        } catch (IOException ex) {
            ex.printStackTrace();

            return null;
        }

    }

    /**
     * This follows the same pattern, but the result is typed as TimeZoneInfo, so callers get typed
     * elements without casting. It returns null on IOException.
     */
    public static ArrayList<TimeZoneInfo> getTimeZoneData(Context context) {

        Gson gson = new Gson();
        try {
            InputStream inputStream = context.getAssets().open("country_info/timezone.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String jsonfile = new String(buffer, StandardCharsets.UTF_8);
            ArrayList<TimeZoneInfo> contactListDTO =
                    gson.fromJson(jsonfile, new TypeToken<List<TimeZoneInfo>>() {
                    }.getType());
            return contactListDTO;

        } catch (IOException ex) {
            ex.printStackTrace();

            return null;
        }

    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * Builds {thingID?, rc_id?, command:{actions:[{CMD:[{CMD_IDU:{commandType:{id:0|1}}}]}],
     * schema, title, description}}. thingID and rc_id are left out when null or empty. A null
     * iduIDLIST throws.
     */
    public static HashMap<String, Object> generateCommand(String thingID, String rcId,
                                                          String commandType,
                                                          ArrayList<String> iduIDLIST,
                                                          boolean isOn, String schema, String title,
                                                          String description) {

        HashMap<String, Object> mapToSend = new HashMap<>();
        if (thingID != null && !thingID.isEmpty()) {
            mapToSend.put("thingID", thingID);
        }
        if (rcId != null && !rcId.isEmpty()) {
            mapToSend.put("rc_id", rcId);
        }
        HashMap<String, Object> mainObjCommand = new HashMap<>();
        HashMap<String, Object> iduIDValue = new HashMap<>();
        // Every unit gets the same on/off value. For ids ["1","2"] with isOn true, the inner map
        // is {"1":1,"2":1}. A repeated id produces only one key, and an empty list gives {}.
        for (String i : iduIDLIST) {
            if (isOn) {
                iduIDValue.put(i, 1);
            } else {
                iduIDValue.put(i, 0);
            }
        }
        HashMap<String, Object> iduIDKey = new HashMap<>();
        iduIDKey.put(commandType, iduIDValue);
        HashMap<String, Object> cmdIdu = new HashMap<>();
        cmdIdu.put("CMD_IDU", iduIDKey);
        ArrayList<Object> actionArray = new ArrayList<>();
        actionArray.add(cmdIdu);
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("CMD", actionArray);
        ArrayList<Object> mainActionArray = new ArrayList<>();
        mainActionArray.add(cmdMap);
        mainObjCommand.put("actions", mainActionArray);
        mainObjCommand.put("schema", schema);
        mainObjCommand.put("title", title);
        mainObjCommand.put("description", description);
        mapToSend.put("command", mainObjCommand);
        return mapToSend;
    }

    /**
     * This has the same envelope as generateCommand, but each unit gets its own value. iduValue is
     * paired with iduIDLIST by index, so it must be at least as long: a shorter list throws
     * IndexOutOfBoundsException, and extra values are ignored.
     */
    public static HashMap<String, Object> generateCommandForFanSpeed(String thingID, String rcId,
                                                                     String commandType,
                                                                     ArrayList<String> iduIDLIST,
                                                                     ArrayList<Integer> iduValue,
                                                                     String schema, String title,
                                                                     String description) {

        HashMap<String, Object> mapToSend = new HashMap<>();
        if (thingID != null && !thingID.isEmpty()) {
            mapToSend.put("thingID", thingID);
        }
        if (rcId != null && !rcId.isEmpty()) {
            mapToSend.put("rc_id", rcId);
        }
        HashMap<String, Object> mainObjCommand = new HashMap<>();
        HashMap<String, Object> iduIDValue = new HashMap<>();
        for (int index = 0; index < iduIDLIST.size(); index++) {
            iduIDValue.put(iduIDLIST.get(index), iduValue.get(index));
        }
        HashMap<String, Object> iduIDKey = new HashMap<>();
        iduIDKey.put(commandType, iduIDValue);
        HashMap<String, Object> cmdIdu = new HashMap<>();
        cmdIdu.put("CMD_IDU", iduIDKey);
        ArrayList<Object> actionArray = new ArrayList<>();
        actionArray.add(cmdIdu);
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("CMD", actionArray);
        ArrayList<Object> mainActionArray = new ArrayList<>();
        mainActionArray.add(cmdMap);
        mainObjCommand.put("actions", mainActionArray);
        mainObjCommand.put("schema", schema);
        mainObjCommand.put("title", title);
        mainObjCommand.put("description", description);
        mapToSend.put("command", mainObjCommand);
        return mapToSend;
    }

    /**
     * The body carries two value maps under CMD_IDU: commandTypeTempLow receives iduValueTemp and
     * commandTypeTemp receives iduValueTempHeat, each paired with iduIDLIST by index. If the two
     * key names are equal, the second map replaces the first.
     */
    public static HashMap<String, Object> generateCommandForSetPoint(String thingID, String rcId,
                                                                     String userId,
                                                                     String commandType,
                                                                     String commandTypeTempLow,
                                                                     String commandTypeTemp,
                                                                     ArrayList<String> iduIDLIST,
                                                                     ArrayList<Integer> iduValueTemp,
                                                                     ArrayList<Integer> iduValueTempHeat,
                                                                     String schema, String title,
                                                                     String description) {

        HashMap<String, Object> mapToSend = new HashMap<>();
        if (thingID != null && !thingID.isEmpty()) {
            mapToSend.put("thingID", thingID);
        }
        if (rcId != null && !rcId.isEmpty()) {
            mapToSend.put("rc_id", rcId);
        }
        HashMap<String, Object> mainObjCommand = new HashMap<>();
        HashMap<String, Object> iduIDValue = new HashMap<>();
        HashMap<String, Object> iduIDValueTempHeat = new HashMap<>();
        for (int index = 0; index < iduIDLIST.size(); index++) {
            iduIDValue.put(iduIDLIST.get(index), iduValueTemp.get(index));
        }
        for (int index = 0; index < iduIDLIST.size(); index++) {
            iduIDValueTempHeat.put(iduIDLIST.get(index), iduValueTempHeat.get(index));
        }
        HashMap<String, Object> iduIDKey = new HashMap<>();
        iduIDKey.put(commandTypeTempLow, iduIDValue);
        iduIDKey.put(commandTypeTemp, iduIDValueTempHeat);
        HashMap<String, Object> cmdIdu = new HashMap<>();
        cmdIdu.put("CMD_IDU", iduIDKey);
        ArrayList<Object> actionArray = new ArrayList<>();
        actionArray.add(cmdIdu);
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("CMD", actionArray);
        ArrayList<Object> mainActionArray = new ArrayList<>();
        mainActionArray.add(cmdMap);
        mainObjCommand.put("actions", mainActionArray);
        // The issuer is plain string concatenation, so a null userId becomes "user:null".
        mainObjCommand.put("issuer", "user:" + userId);
        mainObjCommand.put("schema", schema);
        mainObjCommand.put("title", title);
        mainObjCommand.put("description", description);
        mapToSend.put("command", mainObjCommand);
        return mapToSend;
    }

    /**
     * This uses the same envelope as generateCommand, plus an asmStatusRequest entry, so a
     * temperature change and the ASM settings travel in one body.
     */
    public static HashMap<String, Object> generateCommandForSetTemperature(String thingID, String rcId,
                                                                           String commandType,
                                                                           ArrayList<String> iduIDLIST,
                                                                           ArrayList<Double> iduValue,
                                                                           String schema, String title,
                                                                           String description,
                                                                           ArrayList<HashMap<String, Object>> asmObjectList) {
        HashMap<String, Object> mapToSend = new HashMap<>();
        if (thingID != null && !thingID.isEmpty()) {
            mapToSend.put("thingID", thingID);
        }
        if (rcId != null && !rcId.isEmpty()) {
            mapToSend.put("rc_id", rcId);
        }
        HashMap<String, Object> mainObjCommand = new HashMap<>();
        HashMap<String, Object> iduIDValue = new HashMap<>();
        for (int index = 0; index < iduIDLIST.size(); index++) {
            double value = iduValue.get(index);
            // Whole-number temperatures get a small offset
            if (value == (int) value) {
                iduIDValue.put(iduIDLIST.get(index),
                        iduValue.get(index) + 0.01);
            } else {
                iduIDValue.put(iduIDLIST.get(index),
                        iduValue.get(index));
            }
        }
        HashMap<String, Object> iduIDKey = new HashMap<>();
        iduIDKey.put(commandType, iduIDValue);
        HashMap<String, Object> cmdIdu = new HashMap<>();
        cmdIdu.put("CMD_IDU", iduIDKey);
        ArrayList<Object> actionArray = new ArrayList<>();
        actionArray.add(cmdIdu);
        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put("CMD", actionArray);
        ArrayList<Object> mainActionArray = new ArrayList<>();
        mainActionArray.add(cmdMap);
        mainObjCommand.put("actions", mainActionArray);
        mainObjCommand.put("schema", schema);
        mainObjCommand.put("title", title);
        mainObjCommand.put("description", description);
        mapToSend.put("command", mainObjCommand);

        // The asmStatusRequest key is always present: it holds the list when the list is non-empty
        // and an explicit null otherwise.
        if (asmObjectList != null && asmObjectList.size() > 0) {
            mapToSend.put("asmStatusRequest", asmObjectList);
        } else {
            mapToSend.put("asmStatusRequest", null);
        }

        return mapToSend;
    }

    /**
     * Builds an ASM-only body: command is null, and asmStatusRequest holds a single object.
     * asmStatus is unboxed by the if, so a null Boolean throws, and asmStatusResponse must not be
     * null. The inner rcId is stored even when null, while the outer rc_id is added only when rcID
     * is non-empty.
     */
    public static HashMap<String, Object> generateCommandForASM(Boolean asmStatus,
                                                                AsmStatusResponse asmStatusResponse, String rcID) {

        HashMap<String, Object> mapToSend = new HashMap<>();
        ArrayList<HashMap<String, Object>> asmObjectList = new ArrayList<>();
        if (rcID != null && !rcID.isEmpty()) {
            mapToSend.put("rc_id", rcID);
        }
        HashMap<String, Object> asmObj = new HashMap<>();
        if (asmStatus) {// value true
            asmObj.put("asmStatus", asmStatus);
        } else { // value false
            asmObj.put("asmStatus", asmStatus);
        }
        asmObj.put("asmOverride", asmStatusResponse.getAsmOverride());
        asmObj.put("asmMinTemp", asmStatusResponse.getAsmMinTemp());
        asmObj.put("asmMaxTemp", asmStatusResponse.getAsmMaxTemp());
        asmObj.put("rcId", rcID);
        asmObjectList.add(asmObj);
        mapToSend.put("asmStatusRequest", asmObjectList);
        mapToSend.put("command", null);

        return mapToSend;
    }

    /**
     * When asmStatusResponse is null this returns an empty map, not null, so the caller still gets
     * an object but it has no ASM fields.
     */
    public static HashMap<String, Object> generateAsmRequest(boolean  isAsmStatsEnable, AsmStatusResponse asmStatusResponse,
                                                             String rcId) {
        HashMap<String, Object> asmObj = new HashMap<>();
        if (asmStatusResponse != null) {
            asmObj.put("asmStatus", isAsmStatsEnable);
            asmObj.put("asmOverride", asmStatusResponse.getAsmOverride());
            asmObj.put("asmMinTemp", asmStatusResponse.getAsmMinTemp());
            asmObj.put("asmMaxTemp", asmStatusResponse.getAsmMaxTemp());
            asmObj.put("rcId", rcId);
        }
        return asmObj;
    }

    /**
     * Returns null unless a response exists and its status is on. Otherwise asmOverride is forced
     * to true and the min/max limits are copied only when isTempUpdated is false. The resulting
     * map fits as an element of the asmObjectList taken by generateCommandForSetTemperature.
     */
    public static HashMap<String, Object> generateAsmRequestForTemp(AsmStatusResponse asmStatusResponse,
                                                                    String rcId, Boolean isTempUpdated) {
        HashMap<String, Object> asmObj = new HashMap<>();
        if (asmStatusResponse != null && asmStatusResponse.getAsmStatus()) {
            asmObj.put("asmStatus", asmStatusResponse.getAsmStatus());
            asmObj.put("asmOverride", true);// enable always by default
            if (!isTempUpdated) {
                asmObj.put("asmMinTemp", asmStatusResponse.getAsmMinTemp());
                asmObj.put("asmMaxTemp", asmStatusResponse.getAsmMaxTemp());
            }
            asmObj.put("rcId", rcId);
            return asmObj;
        }
        return null;
    }

    /**
     * The list is stored as given, with no copy and no empty check, so a null or empty list is
     * sent exactly as it is.
     */
    public static HashMap<String, Object> generateCommandForASM(
            String rcID, ArrayList<HashMap<String, Object>> asmObjectList) {

        HashMap<String, Object> mapToSend = new HashMap<>();

        if (rcID != null && !rcID.isEmpty()) {
            mapToSend.put("rc_id", rcID);
        }

        mapToSend.put("command", null);
        mapToSend.put("asmStatusRequest", asmObjectList);
        return mapToSend;
    }

    /**
     * Parses a fixed JSON literal that has the same nesting generateCommand builds. Gson reads
     * JSON numbers into Object fields as Double, so the per-unit values come back as 1.0, and
     * nested objects come back as Gson's map type.
     */
    public static HashMap<String, Object> generateMap() {
        Gson gson = new Gson();
        String json = "{\"thingID\":\"th.45fe21b29060-5029-8e11-25de-f796f78d\",\"vendorThingID\":\"wx_test_01\",\"userID\":\"4378c30301a0-4c0a-9e11-d0d2-d63d6692\",\"command\":{\"actions\":[{\"CMD\":[{\"CMD_IDU\":{\"FanS\":{\"1\":1,\"2\":1,\"3\":1,\"4\":1}}}]}],\"issuer\":\"user:4378c30301a0-4c0a-9e11-d0d2-d63d6692\",\"schema\":\"SmartLight\",\"title\":\"Set temperature\",\"description\":\"Set temperature - AC : 1\"}}";
        return gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    public enum RCGroupIDURenameType {RC, IDU}

    /**
     * rcId becomes the unit id and selectedRCId the group id, and both go through
     * Integer.parseInt, so non-numeric text throws NumberFormatException. When rcId is null or
     * empty, the list still contains one object with all fields unset.
     */
    public static RenameAddressGroupDto generateRCGroupIDURename(String rcId,
                                                                 String newName,
                                                                 RCGroupIDURenameType type,
                                                                 String selectedRCId) {
        RenameAddressGroupDto dto = new RenameAddressGroupDto();
        AddressGroupRenameList object = new AddressGroupRenameList();
        if (rcId != null && !rcId.isEmpty()) {
            object.setIduId(Integer.parseInt(rcId));
            object.setUnitName(newName);
            object.setType(type.name());
            object.setRcId(Integer.parseInt(selectedRCId));
        }
        List<AddressGroupRenameList> list = new ArrayList<>();
        list.add(object);
        dto.setAddressGroupRenameList(list);
        return dto;
    }

    /**
     * Returns boxed epoch milliseconds, so comparing two results with == compares object identity
     * rather than the numbers.
     */
    public static Long getCurrentTimeInMilliSecond() {
        return System.currentTimeMillis();
    }

    /**
     * Both patterns use Locale.US, so month names and digits do not depend on the device language.
     * If parsing fails, newDate stays null, the second format call throws, the exception is
     * caught, and the method returns "".
     */
    public static String convertDateToHumanReadableDynamic(String strCurrentDate,
                                                           String inputFormat, String outputFormat) {

        SimpleDateFormat format = new SimpleDateFormat(inputFormat, Locale.US);
        Date newDate = null;

        try {
            newDate = format.parse(strCurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String date = "";
        try {
            format = new SimpleDateFormat(outputFormat, Locale.US);
            date = format.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;

    }

    /**
     * Turns "dd-MM-yyyy" into "yyyy-MM-dd" for the server. Parsing is lenient by default, so day
     * 32 of month 1 rolls over to day 1 of month 2. An unparsable input is logged and then
     * format(null) throws to the caller.
     */
    public static String convertDateToServerSyncAble(String strCurrentDate) {

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date newDate = null;

        try {
            newDate = format.parse(strCurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String date = format.format(newDate);

        return date;
    }

    /**
     * The input must be yyyy-MM-dd. The output pattern comes from the caller, and month names are
     * English because Locale.US is used.
     */
    public static String convertDateToHumanReadable(String strCurrentDate, String outputDateFormat) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date newDate = null;

        try {
            newDate = format.parse(strCurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        format = new SimpleDateFormat(outputDateFormat, Locale.US);
        String date = format.format(newDate);
        return date;
    }

    /**
     * Unlike its neighbors, this uses the device's default locale for both parsing and formatting,
     * so month names follow the system language, and it logs the input and output through Logger.
     */
    public static String convertDateToHumanReadableForSpecialDay(String strCurrentDate, String outPutFormat) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date newDate = null;

        try {
            newDate = sdf.parse(strCurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        sdf = new SimpleDateFormat(outPutFormat, Locale.getDefault());
        String date = sdf.format(newDate);

        Logger.consolePrint("DATE->", "format " + date + " original " + strCurrentDate);

        return date;
    }

    /**
     * Reformats yyyy-MM-dd as "MMM dd, yyyy" in Locale.US, so day 5 of month 3 becomes "Mar 05"
     * followed by a comma and the year.
     */
    public static String convertDateToHumanReadableFromServer(String timestamp) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date newDate = null;

        try {
            newDate = sdf.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        String date = sdf.format(newDate);

        return date;
    }

    /**
     * Parses a 24-hour "yyyy-MM-dd HH:mm:ss" timestamp and formats it twice: the date with the
     * caller's pattern, and the time as "hh:mm aa", so 14:05 becomes "02:05 PM". Both parts are
     * then inserted into the last_updated_time string from the resources returned by
     * AppUtilsKt.getLocalizedRes.
     */
    public static String getDateFromString(String timestamp, String dateFormat) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date newDate = null;
        try {
            newDate = sdf.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat(dateFormat, Locale.US);
        String date = sdf.format(newDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        String timeNew = simpleDateFormat.format(newDate);
        Context context = JCHApplication.getAppContext();
        Resources resources = AppUtilsKt.getLocalizedRes(context);
        return resources.getString(R.string.last_updated_time, date, timeNew);
    }

    /**
     * Unlike the other converters, this passes ParseException on to the caller. The input hour is
     * parsed with the 12-hour "hh" pattern in the given locale.
     */
    public static String getDate(String dateString, String format, Locale locale) throws ParseException {
        Date dateTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", locale).parse(dateString);
        return new SimpleDateFormat(format, locale).format(dateTime);
    }

    /**
     * Formatting today's date and parsing it back removes the time of day, leaving midnight in the
     * default time zone, so the result can be compared with other day-only dates.
     */
    public static Date getCurrentDateFromSystem() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        Date dateObj = null;
        try {
            dateObj = dateFormat.parse(dateFormat.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObj;
    }
    /**
     * Parses a yyyy-MM-dd string to midnight of that day. An unparsable input is logged and null
     * is returned.
     */
    public static Date getCurrentDate(String curentDate) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Date dateObj = null;
        try {
            dateObj = dateFormat.parse(curentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObj;
    }

    /**
     * Day 2 is Calendar.MONDAY, so the range runs Monday to Sunday. Week numbering follows the
     * default locale's first-day and minimal-days rules, so the same weekNo can cover different
     * days in different locales. The result is two dd-MM-yyyy dates separated by one space.
     */
    public static String getWeekRange(int year, int weekNo) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, weekNo);


        Date firstDayOfWeek = calendar.getTime();

        // add 6
        calendar.add(Calendar.DAY_OF_WEEK, 6);

        Date lastDayOfWeek = calendar.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        String startDate = simpleDateFormat.format(firstDayOfWeek);
        String endDate = simpleDateFormat.format(lastDayOfWeek);

        return startDate + " " + endDate;
    }

    /**
     * Reports only whether the active network says it is connected, not whether a server is
     * reachable. A null ConnectivityManager or no active network returns false.
     */
    public static boolean isOnline(Context mContext) {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token
        // from it
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            // Flag 0 hides the keyboard regardless of how it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * testDate is dd-MM-yyyy while both bounds are yyyy-MM-dd. The check is inclusive, because a
     * date equal to either bound is neither before nor after it.
     */
    private static boolean isWithinRange(String testDate, String validDate, String currentdate) throws
            ParseException {
        return !(toDate(testDate).before(toDateFromServer(validDate)) ||
                toDate(testDate).after(toDateFromServer(currentdate)));
    }

    private static Date toDateFromServer(String date) throws ParseException {
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return formater.parse(date);
    }

    private static Date toDate(String date) throws ParseException {
        SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        return formater.parse(date);
    }

    /**
     * Pads to at least two digits: 5 becomes "05" and 123 stays "123".
     */
    public static String convertToTwoDigitString(Integer minute) {
        return String.format("%02d", minute);
    }

    /**
     * Compares Locale toString forms such as "en_US" and "ja_JP". Any difference, including a
     * missing country part, returns true.
     */
    public static Boolean recreateActivityOnLocaleChange() {
        Locale appLocale = getAppLocale();

        if (!TextUtils.equals(Locale.getDefault().toString(), appLocale.toString())) {
            return true;
        }

        return false;
    }

    /**
     * Only codes 1 and 2 get visible text. Codes 3 and 4 deliberately return "", and any other
     * value returns "Unknown".
     */
    public static String getACMode(int mode) {
        String acMode = "Unknown";
        switch (mode) {
            case 1:
                acMode = "Normal";
                break;

            case 2:
                acMode = "Error";
                break;

            case 3:
                acMode = "";
                break;

            case 4:
                acMode = "";
                break;
        }
        return acMode;
    }


}
