/*
 * Binds the three text views of the popup_help_and_feedback layout, which sit under a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind finds all three views by id
 * before the private constructor creates the binding. A missing view stops construction with a
 * NullPointerException naming its resource id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Fields are final and set once, so each binding refers to one inflated layout for its whole life.
 */
public final class PopupHelpAndFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView textViewHelp;

    @NonNull
    public final CustomTextView textViewReportIssue;

    @NonNull
    public final CustomTextView textViewSharesuggestion;

    private PopupHelpAndFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView textViewHelp, @NonNull CustomTextView textViewReportIssue,
            @NonNull CustomTextView textViewSharesuggestion) {
        this.rootView = rootView;
        this.textViewHelp = textViewHelp;
        this.textViewReportIssue = textViewReportIssue;
        this.textViewSharesuggestion = textViewSharesuggestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not fitted to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false so the inflater returns the layout root itself. If
        // attachToParent is true, the root is then added to the parent by hand, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_help_and_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHelpAndFeedbackBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The order of the checks decides which id is reported when more than one view is
            // missing. With help and report-issue both absent, text_view_help is named.
            id = R.id.text_view_help;
            CustomTextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
            if (textViewHelp == null) {
                break missingId;
            }

            id = R.id.text_view_report_issue;
            CustomTextView textViewReportIssue = ViewBindings.findChildViewById(rootView, id);
            if (textViewReportIssue == null) {
                break missingId;
            }

            id = R.id.text_view_sharesuggestion;
            CustomTextView textViewSharesuggestion = ViewBindings.findChildViewById(rootView, id);
            if (textViewSharesuggestion == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with another root type fails here.
            return new PopupHelpAndFeedbackBinding((LinearLayout) rootView, textViewHelp,
                    textViewReportIssue, textViewSharesuggestion);
        }
        // The numeric id from the failed lookup is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
