/*
 * Caches zone lists and indoor/outdoor scorecards per project in the default SharedPreferences as
 * Gson JSON, and maps numeric and locale codes to strings and drawables. Each cache entry's key is
 * a fixed prefix plus the projectId. The non-resume store methods also write one shared timestamp,
 * and their matching retrieve methods refuse data older than a 1 ms timeout. The resume variants
 * have no timeout. The indoor/outdoor resume methods use the same data and timestamp keys as the
 * plain ones, so the two pairs read and overwrite each other's entry.
 */
package com.talveza.vcc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talveza.vcc.R;
import com.talveza.vcc.language.AppLanguage;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

public class Utils {
    /**
     * The key prefixes below are concatenated directly with projectId. For example, project "42"
     * stores its zones under TAG_ZONE_DATA42.
     */
    private static final String TAG_ZONE_DATA = "TAG_ZONE_DATA";
    private static final String TAG_ZONE_DATA_RESUME = "TAG_ZONE_DATA_RESUME";
    private static final String TAG_PRIVILEGES_ZONE_DATA_RESUME = "TAG_PRIVILEGES_ZONE_DATA_RESUME";
    private static final String TAG_PRIVILEGES_ZONE_DATA = "TAG_PRIVILEGES_ZONE_DATA";
    /**
     * This key is not written by any method shown here. Only TAG_ZONE_INSERTED_TIME is set.
     */
    private static final String TAG_ZONE_INSERTED_TIME_RESUME = "TAG_ZONE_INSERTED_TIME_RESUME";
    private static final String TAG_ZONE_INSERTED_TIME = "TAG_ZONE_INSERTED_TIME";
    /**
     * Compared against the difference between two System.currentTimeMillis() readings, so the unit
     * is milliseconds.
     */
    private static final long TIMEOUT_ZONE_DATE = 1; // 1 milli second
    private static final String TAG_INDOOR_OUTDOOR_SCORECARD_DATA = "TAG_INDOOR_OUTDOOR_SCORECARD_DATA";
    private static final String TAG_INDOOR_OUTDOOR_SCORECARD_INSERTED_TIME = "TAG_INDOOR_OUTDOOR_SCORECARD_INSERTED_TIME";
    private static final long TIMEOUT_INDOOR_OUTDOOR_SCORECARD_DATE = 1; // 1 milli second

    /**
     * Does nothing when context is null. commit() writes synchronously on the calling thread.
     */
    public static void storeZoneList(Context context, List<ZoneSet> zoneSetList, String projectId) {
        if (context == null) {
            return;
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String dataJson = gson.toJson(zoneSetList);
        editor.putString(TAG_ZONE_DATA+projectId, dataJson);
        // The timestamp key has no projectId suffix, so storing zones for any project resets the
        // age check for every project.
        editor.putLong(TAG_ZONE_INSERTED_TIME, System.currentTimeMillis());
        editor.commit();
    }

    public static List<ZoneSet> retrieveZoneList(Context context,String projectId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // If no timestamp was ever stored, the default is "now". The age is then about 0 and
        // passes the check, and the lookup below yields null because there is no data string.
        long previousTime = sharedPreferences.getLong(TAG_ZONE_INSERTED_TIME, System.currentTimeMillis());
        // Example: stored at t=1000 and read at t=1002 gives 2 > 1, so the method returns null
        // even though the data is still present.
        if (System.currentTimeMillis() - previousTime > TIMEOUT_ZONE_DATE) { // check for time out
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<ZoneSet>>() {
        }.getType();
        // Gson returns null for a null string, so a missing project key gives null rather than an
        // empty list.
        return gson.fromJson(sharedPreferences.getString(TAG_ZONE_DATA+projectId, null), type);
    }

    /**
     * Same scheme as storeZoneList, but with the scorecard prefixes and a timestamp that is
     * likewise shared across projects.
     */
    public static void storeIndoorOutdoorData(Context context, ProjectWiseScorecard projectWiseScorecard,String projectId) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String dataJson = gson.toJson(projectWiseScorecard);
        editor.putString(TAG_INDOOR_OUTDOOR_SCORECARD_DATA+projectId, dataJson);
        editor.putLong(TAG_INDOOR_OUTDOOR_SCORECARD_INSERTED_TIME, System.currentTimeMillis());
        editor.commit();
    }

    public static ProjectWiseScorecard retrieveIndoorOutdoorData(Context context,String projectId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The same rules as retrieveZoneList apply: a missing timestamp counts as fresh, and any
        // age above 1 ms returns null.
        long previousTime = sharedPreferences.getLong(TAG_INDOOR_OUTDOOR_SCORECARD_INSERTED_TIME, System.currentTimeMillis());
        if (System.currentTimeMillis() - previousTime > TIMEOUT_INDOOR_OUTDOOR_SCORECARD_DATE) { // check for time out
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ProjectWiseScorecard>() {
        }.getType();
        return gson.fromJson(sharedPreferences.getString(TAG_INDOOR_OUTDOOR_SCORECARD_DATA+projectId, null), type);
    }

    /**
     * Writes exactly the same keys as storeIndoorOutdoorData. The only difference is apply(),
     * which commits to memory at once and writes to disk in the background.
     */
    public static void storeIndoorOutdoorDataForResume(Context context, ProjectWiseScorecard projectWiseScorecard,String projectId) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String dataJson = gson.toJson(projectWiseScorecard);
        editor.putString(TAG_INDOOR_OUTDOOR_SCORECARD_DATA+projectId, dataJson);
        editor.putLong(TAG_INDOOR_OUTDOOR_SCORECARD_INSERTED_TIME, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Reads the same entry as retrieveIndoorOutdoorData but skips the age check. It returns
     * whatever was last stored for the project, or null if nothing was.
     */
    public static ProjectWiseScorecard retrieveIndoorOutdoorDataForResume(Context context,String projectId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        Type type = new TypeToken<ProjectWiseScorecard>() {
        }.getType();
        return gson.fromJson(sharedPreferences.getString(TAG_INDOOR_OUTDOOR_SCORECARD_DATA+projectId, null), type);
    }

    /**
     * A null list stores a null string. SharedPreferences treats this as removing the key, so a
     * later retrieve returns null. No timestamp is written.
     */
    public static void storeZoneListResume(Context context, List<ZoneSet> zoneSetList,String projectId) {
        if (context == null) {
            return;
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String dataJson = (zoneSetList == null ? null : gson.toJson(zoneSetList));
        editor.putString(TAG_ZONE_DATA_RESUME+projectId, dataJson);
        editor.apply();
    }

    /**
     * No timeout applies. The result stays available until it is overwritten or removed by passing
     * a null list.
     */
    public  static List<ZoneSet> retrieveZoneListResume(Context context,String projectID) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        Type type = new TypeToken<List<ZoneSet>>() {
        }.getType();
        return gson.fromJson(sharedPreferences.getString(TAG_ZONE_DATA_RESUME+projectID, null), type);
    }

    /**
     * Same behaviour as storeZoneListResume, under a separate key prefix, so privilege zones and
     * ordinary zones for one project do not overwrite each other.
     */
    public static void storePrivilegesZoneListResume(Context context, List<ZoneSet> zoneSetList,String projectId) {
        if (context == null) {
            return;
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String dataJson = (zoneSetList == null ? null : gson.toJson(zoneSetList));
        editor.putString(TAG_PRIVILEGES_ZONE_DATA_RESUME+projectId, dataJson);
        editor.apply();
    }

    public static List<ZoneSet> retrievePrivilegesZoneListResume(Context context,String projectId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        Type type = new TypeToken<List<ZoneSet>>() {
        }.getType();
        return gson.fromJson(sharedPreferences.getString(TAG_PRIVILEGES_ZONE_DATA_RESUME+projectId, null), type);
    }

    /**
     * Tells whether the image view currently shows the given drawable resource. It compares
     * ConstantState references, which loaded copies of the same resource share, so no pixel
     * comparison is done.
     */
    public static boolean checkImageResource(Context ctx, ImageView imageView, int imageResource) {
        boolean result = false;

        // Context, imageView and imageResource must not be null. imageView must already have an image set, otherwise
        // getConstantState() returns null.
        if (ctx != null && imageView != null && imageView.getDrawable() != null) {

            // The resource is loaded with the context's theme before its state is taken. An
            // invalid resource id makes getDrawable throw rather than return false.
            Drawable.ConstantState constantState = ctx.getResources().getDrawable(imageResource, ctx.getTheme()).getConstantState();

            // Compare state of two ImageView items
            if (imageView.getDrawable().getConstantState() == constantState) {
                result = true;

            }
        }

        return result;
    }

    /**
     * Only the exact listed values match. Any other number, including one combined from the listed
     * values in a different way, yields the not_found string.
     */
    public static String getModeNameForErrorDetails(Context ctx, int modeNumeric) {

        String mode = "";
        switch (modeNumeric) {
            case 1:
                mode = AppUtilsKt.getStringValue(ctx, R.string.fan);
                break;

            case 2:
                mode = AppUtilsKt.getStringValue(ctx, R.string.heat);
                break;

            case 4:
                mode = AppUtilsKt.getStringValue(ctx, R.string.cool);
                break;

            case 64:
                mode = AppUtilsKt.getStringValue(ctx, R.string.dry);
                break;

            case 512:
                mode = AppUtilsKt.getStringValue(ctx, R.string.auto);
                break;
            case 4160:
                mode = AppUtilsKt.getStringValue(ctx, R.string.dry_1);
                break;

            case 8256:
                mode = AppUtilsKt.getStringValue(ctx, R.string.dry_2);
                break;

            case 12352:
                mode = AppUtilsKt.getStringValue(ctx, R.string.dry_3);
                break;

            default:
                // The fallback reads the string directly from resources instead of going through
                // AppUtilsKt.getStringValue as the other cases do.
                mode = ctx.getResources().getString(R.string.not_found);

                break;
        }
        return mode;
    }

    /**
     * shortName must not be null, because equals is called on it. Only "en" and "zh_TW" are
     * matched exactly, and every other value, including other languages, gets the
     * simplified-Chinese flag.
     */
    public static int getCountryFlag(String shortName) {
        int countryFlag;
        if (shortName.equals("en")) {
            countryFlag = R.drawable.english_flag;
        } else if (shortName.equals("zh_TW")) {
            countryFlag = R.drawable.china_traditional_flag;
        } else {
            countryFlag = R.drawable.china_simplified_flag;
        }
        return countryFlag;
    }


    /**
     * stepIndex is unboxed by the switch, so a null value throws. Steps 186–188 report 5–15% and
     * 192–201 report 0–90% in steps of 10. For example, 197 returns the completed-percentage label
     * filled with "50%".
     */
    public static String getPercentageCount(Context ctx, Integer stepIndex, ConstantValues.GatewayMode mode) {
        String count;
        switch (stepIndex) {
            case 185:
                // Only step 185 depends on mode. Every mode other than DISCOVERY, including null,
                // gets the rediscovery text.
                if(mode == ConstantValues.GatewayMode.DISCOVERY)
                    count = AppUtilsKt.getStringValue(ctx,R.string.starting_discovery);
                else
                    count = AppUtilsKt.getStringValue(ctx,R.string.starting_rediscovery);

                break;
            case 192:
                count = ctx.getResources().getString(R.string.label_discovery_completed_percntage,"0%");
                break;
            case 186:
                count = ctx.getResources().getString(R.string.label_discovery_completed_percntage,"5%");
                break;
            case 187:
                count = ctx.getResources().getString(R.string.label_discovery_completed_percntage,"10%");
                break;
            case 188:
                count = ctx.getResources().getString(R.string.label_discovery_completed_percntage,"15%");
                break;
            // Steps 0 and 14 both report 100%.
            case 0:
            case 14:
                count = ctx.getResources().getString(R.string.label_discovery_completed_percntage,"100%");
                break;
            case 202:
                //Preparing idu
                count = AppUtilsKt.getStringValue(ctx,R.string.preparing);

                break;
            case 193:
                count= ctx.getResources().getString(R.string.label_discovery_completed_percntage,"10%");
                break;
            case 194:
                count =  ctx.getResources().getString(R.string.label_discovery_completed_percntage,"20%");
                break;
            case 195:
                count =  ctx.getResources().getString(R.string.label_discovery_completed_percntage,"30%");
                break;
            case 196:
                count =  ctx.getResources().getString(R.string.label_discovery_completed_percntage,"40%");
                break;
            case 197:
                count =  ctx.getResources().getString(R.string.label_discovery_completed_percntage,"50%");
                break;
            case 198:
                count =  ctx.getResources().getString(R.string.label_discovery_completed_percntage,"60%");
                break;
            case 199:
                count =  ctx.getResources().getString(R.string.label_discovery_completed_percntage,"70%");
                break;
            case 200:
                count =  ctx.getResources().getString(R.string.label_discovery_completed_percntage,"80%");
                break;
            case 201:
                count =  ctx.getResources().getString(R.string.label_discovery_completed_percntage,"90%");
                break;
            default:
                // Any step not listed falls back to the units label rather than to a percentage.
                count = AppUtilsKt.getStringValue(ctx,R.string.units);
        }
        return count;
    }

    /**
     * Matches the default locale's full language tag exactly, including region and any script
     * subtag. For example, "de-AT", "zh-CN" or plain "de" all fall through to ENGLISH.
     */
    public static AppLanguage getNativeLangCode() {


        AppLanguage appLanguage;
        // toLanguageTag() includes a script subtag only when the locale has one set, so
        // "zh-Hans-CN" matches only a locale built with the Hans script.
        String localeTag = Locale.getDefault().toLanguageTag();
        switch (localeTag) {
            case "de-DE":
                appLanguage = AppLanguage.GERMAN;
                break;
            case "zh-Hans-CN":
                appLanguage = AppLanguage.SIMPLIFIED_CHINESE;
                break;
            case "zh-Hant-TW":
                appLanguage = AppLanguage.TRADITIONAL_CHINESE;
                break;
            case "es-ES":
                appLanguage = AppLanguage.SPANISH;
                break;
            case "fr-FR":
                appLanguage = AppLanguage.FRENCH_EU;
                break;
            case "it-IT":
                appLanguage = AppLanguage.ITALIAN;
                break;
            case "pt-PT":
                appLanguage = AppLanguage.PORTUGUESE;
                break;
            case "ja-JP":
                appLanguage = AppLanguage.JAPANESE;
                break;

            default:
                appLanguage = AppLanguage.ENGLISH;

        }
        return appLanguage;
    }
}
