/*
 * Persists app settings, session data and per-screen flags in the default SharedPreferences of the
 * given Context. Getters read keys with fixed defaults, so an absent key never yields an error
 * except where noted. Objects such as UserDetails and RolePrivileges are stored as JSON strings
 * through one Gson shared by all instances, while other values are stored as primitives. Most
 * writers use apply, which updates memory at once and writes to disk in the background; the
 * language setter, setLangBool and the two permission setters use commit, which writes
 * synchronously. clearAllSharedPrefData wipes every key, after which each getter falls back to its
 * default.
 */
package com.talveza.vcc.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talveza.vcc.language.AppLanguage;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.uam.RolePrivileges;
import com.talveza.vcc.util.AppUtilsKt;

public class PreferenceUtil {

    /**
     * Public, so code outside this class can read or write any key directly, bypassing these
     * helpers.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Each setter that uses this field replaces it with a fresh edit() before writing, so no
     * pending change carries over from an earlier call.
     */
    private SharedPreferences.Editor spEditor;
    /**
     * Static, so it is built once by the first constructor and shared by every instance; lenient
     * mode lets Gson accept slightly malformed JSON when parsing.
     */
    private static Gson gson;
    private static final String KEY_REMEMBER_ME = "remember_me_dynamic_link";

    private final String KEY_SELECTED_APP_LANGUAGE = "key_selected_app_language";
    private final String KEY_NOIFICATION_ID="key_notification_id";
    private final String KEY_NOIFICATION_APP_UPDATE_REMINDER_COUNT="key_notification_reminder_count";
    public final String KEY_ASM_INTRO="asm_intro";
    public final String KEY_ENERGY_RATES_ADDED="energy_rates_added";
    public final String KEY_IS_ASM_SET_PLAN_ENABLED="is_Asm_set_Plan_enabled";
    public final String KEY_IS_OPERATION_SCREEN="is_operation_screen";
    public final String KEY_IS_PROJECT_LAST_DAY="is_project_last_day";
    public final String KEY_IS_INTRO_POPUP_OPEN="asm_intro_popup_open";


    public PreferenceUtil(Context mContext) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Built only while still null, so later instances reuse the first one.
        if (gson == null) {
            gson = new GsonBuilder().setLenient().create();
        }
    }

    private String getSelectedLangShortCode() {
        return sharedPreferences.getString("LANG_SHORT_CODE_TAG", "en");
    }

    public void setSelectedLanguage(AppLanguage selectedAppLanguage) {
        spEditor = sharedPreferences.edit();
        spEditor.putString(KEY_SELECTED_APP_LANGUAGE, selectedAppLanguage.name());
        spEditor.commit();
    }

    /**
     * Returns the saved enum name, or derives one from the short-code key when nothing was saved.
     * valueOf throws IllegalArgumentException if the saved string is not an AppLanguage constant
     * name.
     */
    public AppLanguage getSelectedLanguage() {
        String languageName = sharedPreferences.getString(KEY_SELECTED_APP_LANGUAGE, null);
        if (languageName==null)
            languageName=getSelectedLanFromShortCode();

        return AppLanguage.valueOf(languageName);
    }
    /**
     * Matches the short code case-insensitively: "zh_TW" gives TRADITIONAL_CHINESE, "zh_CN" gives
     * SIMPLIFIED_CHINESE, and anything else, including the default "en", gives ENGLISH.
     */
    private String getSelectedLanFromShortCode() {
        String shortCode = getSelectedLangShortCode();
        if (shortCode == null)
            return AppLanguage.ENGLISH.name();
        else if (shortCode.equalsIgnoreCase("zh_TW"))
            return AppLanguage.TRADITIONAL_CHINESE.name();
        else if (shortCode.equalsIgnoreCase("zh_CN"))
            return AppLanguage.SIMPLIFIED_CHINESE.name();
        else return AppLanguage.ENGLISH.name();
    }

    public boolean getLangBool() {
        return sharedPreferences.getBoolean("LANG_TAG", false);
    }

    public void setLangBool(boolean langBool) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean("LANG_TAG", langBool);
        spEditor.commit();
    }

    /**
     * These first-time flags default to true, so a screen counts as new until its setter stores
     * false.
     */
    public boolean isFirstTimeInApp() {
        return sharedPreferences.getBoolean("IS_FIRST_TIME_APP", true);
    }

    public void setFirstTimeInApp(boolean value) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean("IS_FIRST_TIME_APP", value);
        spEditor.apply();
    }

    public boolean isFirstTimeInZoning() {
        return sharedPreferences.getBoolean("IS_FIRST_TIME_ZONING", true);
    }

    public void setFirstTimeInZoning(boolean value) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean("IS_FIRST_TIME_ZONING", value);
        spEditor.apply();
    }

    public boolean isFirstTimeInEnergyData() {
        return sharedPreferences.getBoolean("IS_FIRST_TIME_IN_ENERGY_DATA", true);
    }

    public void setFirstTimeInEnergyData(boolean value) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean("IS_FIRST_TIME_IN_ENERGY_DATA", value);
        spEditor.apply();
    }

    public boolean isFirstTimeTotalRunningHours() {
        return sharedPreferences.getBoolean("IS_FIRST_TIME_TOTAL_RUNNING_HOURS", true);
    }

    public void setFirstTimeTotalRunningHours(boolean value) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean("IS_FIRST_TIME_TOTAL_RUNNING_HOURS", value);
        spEditor.apply();
    }

    public boolean isFirstTimeEstimatedEnergyConsumption() {
        return sharedPreferences.getBoolean("IS_FIRST_TIME_ESTIMATED_ENERGY_CONSUMPTION", true);
    }

    public void setFirstTimeEstimatedEnergyConsumption(boolean value) {
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean("IS_FIRST_TIME_ESTIMATED_ENERGY_CONSUMPTION", value);
        spEditor.apply();
    }

    public void updateJwtToken(String token) {
        spEditor = sharedPreferences.edit();
        spEditor.putString("JWT_TOKEN_TAG", token);
        spEditor.apply();
    }

    /**
     * Null when no token has been stored.
     */
    public String retriveJwtToken() {
        return sharedPreferences.getString("JWT_TOKEN_TAG", null);
    }

    public UserDetails getUserDetails() {
        UserDetails userDetails = retrieveLoginData();
        return userDetails;
    }

    /**
     * Putting null removes the key, so retrieveLoginData then returns null rather than an empty
     * object.
     */
    public void clearLoginData() {
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString("USER_LOGIN_TAG", null);
        prefsEditor.apply();
    }

    /**
     * The whole object is serialized to one JSON string; retrieveLoginData parses it back with the
     * same Gson.
     */
    public void updateLoginData(UserDetails userDetails) {
        String json = gson.toJson(userDetails);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString("USER_LOGIN_TAG", json);
        prefsEditor.apply();
    }

    public UserDetails retrieveLoginData() {
        String json = sharedPreferences.getString("USER_LOGIN_TAG", null);
        if (json == null)
            return null;
        else {
            UserDetails userDetails = gson.fromJson(json, UserDetails.class);
            return userDetails;
        }
    }


    public void setPrivilegesData(RolePrivileges rolePrivileges) {
        String json = gson.toJson(rolePrivileges);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString("PRIVILEGES_DATA", json);
        prefsEditor.apply();
    }

    /**
     * The key is chosen by the caller; commit writes synchronously and returns whether the write
     * reached storage. A null Boolean throws when unboxed for putBoolean.
     */
    public boolean setRcGroupPermissionData(String key, Boolean hasRenameDeletePermission){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key,hasRenameDeletePermission);
       return editor.commit();
    }
    public boolean setZoningPermissionData(String key, Boolean hasRenameDeletePermission){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key,hasRenameDeletePermission);
       return editor.commit();
    }

    /**
     * The empty-string default marks "nothing saved" and yields a fresh RolePrivileges, so callers
     * never receive null here.
     */
    public RolePrivileges retrievePrivilegesData() {
        String json = sharedPreferences.getString("PRIVILEGES_DATA", "");
        if (json.isEmpty())
            return new RolePrivileges();
        else {
            RolePrivileges rolePrivileges = gson.fromJson(json, RolePrivileges.class);
            return rolePrivileges;
        }
    }

    /**
     * Kept under a different key from getWrongLoginCount; the two counters are independent and
     * both start at 0.
     */
    public int getWrongLoginAttemptCount() {
        return sharedPreferences.getInt("WRONG_LOGIN_ATTEMPT_COUNT", 0);
    }

    public void setWrongLoginAttemptCount(int count) {
        spEditor = sharedPreferences.edit();
        spEditor.putInt("WRONG_LOGIN_ATTEMPT_COUNT", count);
        spEditor.apply();
    }

    public int getWrongLoginCount() {
        return sharedPreferences.getInt("WRONG_LOGIN_COUNT", 0);
    }

    public void setWrongLoginCount(int value) {
        spEditor = sharedPreferences.edit();
        spEditor.putInt("WRONG_LOGIN_COUNT", value);
        spEditor.apply();
    }

    public void setRemember(boolean value){
        spEditor = sharedPreferences.edit();
        spEditor.putBoolean("remember_me", value);
        spEditor.apply();
        AppUtilsKt.logDetails("status"+value,"setRemember()");
    }
    public boolean getRemember(){
        return sharedPreferences.getBoolean("remember_me", false);
    }
    /**
     * Uses a different key from setRemember, so the two remember flags are stored and read
     * independently.
     */
    public void setRememberMeStatus(boolean status) {
        sharedPreferences.edit().putBoolean(KEY_REMEMBER_ME, status).apply();
    }
    public boolean getRememberMeStatus() {
        return sharedPreferences.getBoolean(KEY_REMEMBER_ME, false);
    }
    /**
     * "C" when no unit has been saved.
     */
    public String getSelectedProjectTempUnit() {
        return sharedPreferences.getString("PROJECT_TEMP_UNIT", "C");
    }

    public void setSelectedProjectTempUnit(String projectTempUnit) {
        spEditor = sharedPreferences.edit();
        spEditor.putString("PROJECT_TEMP_UNIT", projectTempUnit);
        spEditor.apply();
    }
    /**
     * Hands out increasing ids and stores the next one. First call: nothing stored, so 1 is read,
     * 2 stored and 1 returned. When the stored value reaches Integer.MAX_VALUE it restarts at 1,
     * so the increment never overflows and MAX_VALUE itself is never returned.
     */
    public int getNewNotificationId() {
        int notificationId = sharedPreferences.getInt(KEY_NOIFICATION_ID, 1);
        if (notificationId==Integer.MAX_VALUE)
            notificationId=1;
        sharedPreferences.edit().putInt(KEY_NOIFICATION_ID, ++notificationId).apply();
        AppUtilsKt.logDetails("Notifi-"+(notificationId-1),"");
        return notificationId-1;
    }

    /**
     * resetCountToZero is unboxed, so it must not be null. True stores 0; false stores the saved
     * count plus one, e.g. 2 becomes 3. The stored value is returned.
     */
    public int updateNotificationReminderCount(Boolean resetCountToZero) {
        int notificationCount = sharedPreferences.getInt(KEY_NOIFICATION_APP_UPDATE_REMINDER_COUNT, 0);
        if(resetCountToZero) notificationCount = 0;
        else notificationCount++;
        sharedPreferences.edit().putInt(KEY_NOIFICATION_APP_UPDATE_REMINDER_COUNT, notificationCount).apply();
        return notificationCount;
    }

    public int getNotificationReminderCount() {
       return sharedPreferences.getInt(KEY_NOIFICATION_APP_UPDATE_REMINDER_COUNT, 0);

    }
    /**
     * The key is chosen by the caller; isAsmPopupVisited reads it back as false when unset.
     */
    public void saveASMPopupVisited(String key, boolean value) {
        spEditor =sharedPreferences.edit();
        spEditor.putBoolean(key,value);
        spEditor.apply();

    }
    public boolean isAsmPopupVisited(String key) {
        return sharedPreferences.getBoolean(key,false);

    }
  /**
   * Generic flag under a caller-chosen key; getBooleanData reads it back, false when unset.
   */
  public void saveBooleanData(String key, boolean value) {
        spEditor =sharedPreferences.edit();
        spEditor.putBoolean(key,value);
      spEditor.apply();

  }
    public boolean getBooleanData(String key) {
        return sharedPreferences.getBoolean(key,false);
    }

    /**
     * Stored under the fixed key "TAG_ROLE_ID", which clearRoleIdData removes; getRoleId reads
     * whatever key it is given, defaulting to an empty string.
     */
    public void setRoleId(String roleId) {
        spEditor =sharedPreferences.edit();
        spEditor.putString("TAG_ROLE_ID",roleId);
        spEditor.apply();

    }

    public String getRoleId(String key) {
        return sharedPreferences.getString(key,"");
    }
    public void clearRoleIdData() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("TAG_ROLE_ID");
        editor.apply();
    }

    public void setProjectId(String key,String projectId) {
        spEditor =sharedPreferences.edit();
        spEditor.putString(key,projectId);
        spEditor.apply();

    }

    public String getProjectId(String key) {
        return sharedPreferences.getString(key,"");
    }

    /**
     * The roleId itself becomes the key and userName the stored value, which
     * getRoleWiseProjectData reads back.
     */
    public void setRoleWiseProjectId(String roleId,String userName) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(roleId,userName);
        editor.apply();
    }

    /**
     * Returns "11" for a null or empty roleId, for an absent key, and when the literal string
     * "null" is stored; otherwise the stored value. Example: roleId "5" with "abc" saved gives
     * "abc", roleId "" gives "11".
     */
    public String getRoleWiseProjectData(String roleId) {
        if(roleId !=null && !roleId .isEmpty()){
            if (sharedPreferences.getString(roleId,"").equals("null")){
                return "11";
            }else {
                return sharedPreferences.getString(roleId,"11");
            }

        }else {
            return "11";
        }

    }

    /**
     * Removes every key in the default preferences, including language, token, login data and
     * counters, not only a subset.
     */
    public void clearAllSharedPrefData() {
        sharedPreferences.edit()
                .clear()
                .apply();
    }

}
