/*
 * Builds activity intents with back-stack flags, and closes a group of activities together through
 * a Boolean LiveData held on the JCHApplication instance.
 */
package com.talveza.vcc.util;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.dashboard.DashboardActivity;

public class ActivityNevigationHelper {

    public static Intent generateIntentForExistingActivity(Context context, Class<?> classToLaunch) {
        Intent intent = new Intent(context, classToLaunch);
        // REORDER_TO_FRONT brings a running instance of the class forward instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public static void launchActivityWithHistoryClear(Context context, Intent intentToLaunch) {
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intentToLaunch);
    }
    public static void listeneActivityFinishSignal(AppCompatActivity activity) {
        // The observer is bound to the activity's lifecycle, and only a non-null true closes the
        // activity.
        JCHApplication.getInstance().shouldFinishAllCreateScheduleActivity.observe(activity, shouldFinish -> {
            if (shouldFinish != null && shouldFinish) {
                activity.finish();
            }
        });
    }
    public static void signalActivityFinish() {
        // LiveData.setValue must run on the main thread, hence the post.
        BackgroundExecutor.postOnMainThread(()->JCHApplication.getInstance().shouldFinishAllCreateScheduleActivity.setValue(true));

    }
    public static void preventActivityFinish() {
         // A new LiveData holds no value, so activities that register later are not finished at
         // once by a stale true; activities already registered stay on the old instance.
         BackgroundExecutor.postOnMainThread(()->JCHApplication.getInstance().shouldFinishAllCreateScheduleActivity=new MutableLiveData<>());
    }

    public static class ScheduleNavigationHelper {
        public static Class NAVIGATED_FROM = DashboardActivity.class;

    }

}
