/*
 * Builds an alert from a special-day conflict that reports the conflicting dates and the number of
 * distinct RC group names across all conflicting special days. The alert is shown only when both
 * are present.
 */
package com.talveza.vcc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Pair;

import com.talveza.vcc.R;
import com.talveza.vcc.model.rcGroup.model.RcGroup;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;

import java9.util.Objects;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class CommonViewUtil {

    public static void showListDialog(Activity activity, SpecialDayConflict conflictInfo, String step) {

        // Dates are joined with " , "; a null or empty list yields null, which keeps the dialog
        // from showing.
        String stringConflictDates = conflictInfo.getConflictingDates() == null || conflictInfo.getConflictingDates().isEmpty() ? null
                : StreamSupport.stream(conflictInfo.getConflictingDates())
                .collect(Collectors.joining(" , "));

        // Groups from every conflicting special day are flattened, null groups are dropped, and
        // their names go into a set so duplicates count once. The pair holds that count and the
        // joined names; for example, groups A, B, A give a count of 2.
        Pair<Integer, String> stringRcGroupsPair = StreamSupport.stream(conflictInfo.getConflictingSpecialDays())
                .flatMap(e -> StreamSupport.stream(e.getRcGroups()))
                .filter(Objects::nonNull)
                .map(RcGroup::getRcGroupName)
                .collect(Collectors.collectingAndThen(Collectors.toSet(),
                        list -> new Pair<>(list.size(), StreamSupport.stream(list).collect(Collectors.joining(" , ")))));

        if (stringConflictDates != null && stringRcGroupsPair != null && stringRcGroupsPair.first > 0 && stringRcGroupsPair.second.length() > 0) {
            // The format string receives the group count and the joined dates; the joined names
            // only serve the emptiness check above.
            String errorMessage = String.format(activity.getString(R.string.special_day_step_conflict), stringRcGroupsPair.first, stringConflictDates);
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.attention))
                    .setMessage(errorMessage)
                    .setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }
}
