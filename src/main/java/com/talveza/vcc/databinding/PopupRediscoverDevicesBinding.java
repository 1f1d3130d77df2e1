/*
 * Binds the popup_rediscover_devices layout under a RelativeLayout root. The layout has a bottom
 * action container, a description text with six numbered message lines and a closing line, plus
 * cancel, rediscover and title-like texts. inflate builds the layout and passes its root to bind.
 * bind resolves all twelve views by id in a fixed order and only then calls the private
 * constructor, so every field of a returned binding is set. The first id that cannot be found
 * stops the process with a NullPointerException naming it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Instances come only from bind, and every view reference is final and assigned once.
 */
public final class PopupRediscoverDevicesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A container typed RelativeLayout, separate from the root, presumably holding the action
     * texts. The lookup fails at assignment if the layout declares this id on another view type.
     */
    @NonNull
    public final RelativeLayout bottomActionLayout;

    @NonNull
    public final CustomTextView description;

    @NonNull
    public final CustomTextView descriptionEnd;

    /**
     * The six message lines are separate fields, so each can be shown, hidden or given text on its
     * own.
     */
    @NonNull
    public final CustomTextView descriptionMsg1;

    @NonNull
    public final CustomTextView descriptionMsg2;

    @NonNull
    public final CustomTextView descriptionMsg3;

    @NonNull
    public final CustomTextView descriptionMsg4;

    @NonNull
    public final CustomTextView descriptionMsg5;

    @NonNull
    public final CustomTextView descriptionMsg6;

    @NonNull
    public final CustomTextView txtViewCancel;

    @NonNull
    public final CustomTextView txtViewRediscover;

    @NonNull
    public final CustomTextView txtViewRediscoverDevices;

    private PopupRediscoverDevicesBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomActionLayout, @NonNull CustomTextView description,
            @NonNull CustomTextView descriptionEnd, @NonNull CustomTextView descriptionMsg1,
            @NonNull CustomTextView descriptionMsg2, @NonNull CustomTextView descriptionMsg3,
            @NonNull CustomTextView descriptionMsg4, @NonNull CustomTextView descriptionMsg5,
            @NonNull CustomTextView descriptionMsg6, @NonNull CustomTextView txtViewCancel,
            @NonNull CustomTextView txtViewRediscover,
            @NonNull CustomTextView txtViewRediscoverDevices) {
        this.rootView = rootView;
        this.bottomActionLayout = bottomActionLayout;
        this.description = description;
        this.descriptionEnd = descriptionEnd;
        this.descriptionMsg1 = descriptionMsg1;
        this.descriptionMsg2 = descriptionMsg2;
        this.descriptionMsg3 = descriptionMsg3;
        this.descriptionMsg4 = descriptionMsg4;
        this.descriptionMsg5 = descriptionMsg5;
        this.descriptionMsg6 = descriptionMsg6;
        this.txtViewCancel = txtViewCancel;
        this.txtViewRediscover = txtViewRediscover;
        this.txtViewRediscoverDevices = txtViewRediscoverDevices;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRediscoverDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRediscoverDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false so that the inflater returns the layout root, which bind
        // searches. With true it would return the parent.
        View root = inflater.inflate(R.layout.popup_rediscover_devices, parent, false);
        // attachToParent true needs a non-null parent, since the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRediscoverDevicesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The lookups run from the bottom action layout through the descriptions to the texts,
            // and this order decides which id is reported. If description_msg4 is missing, the
            // lookups up to description_msg3 pass, and the error names description_msg4 even if
            // later views are also gone.
            id = R.id.bottom_action_layout;
            RelativeLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            // The search is confined to rootView, so ids that other layouts also use, such as
            // description and txt_view_cancel, resolve to this layout's views.
            id = R.id.description;
            CustomTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.description_end;
            CustomTextView descriptionEnd = ViewBindings.findChildViewById(rootView, id);
            if (descriptionEnd == null) {
                break missingId;
            }

            id = R.id.description_msg1;
            CustomTextView descriptionMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (descriptionMsg1 == null) {
                break missingId;
            }

            id = R.id.description_msg2;
            CustomTextView descriptionMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (descriptionMsg2 == null) {
                break missingId;
            }

            id = R.id.description_msg3;
            CustomTextView descriptionMsg3 = ViewBindings.findChildViewById(rootView, id);
            if (descriptionMsg3 == null) {
                break missingId;
            }

            id = R.id.description_msg4;
            CustomTextView descriptionMsg4 = ViewBindings.findChildViewById(rootView, id);
            if (descriptionMsg4 == null) {
                break missingId;
            }

            id = R.id.description_msg5;
            CustomTextView descriptionMsg5 = ViewBindings.findChildViewById(rootView, id);
            if (descriptionMsg5 == null) {
                break missingId;
            }

            id = R.id.description_msg6;
            CustomTextView descriptionMsg6 = ViewBindings.findChildViewById(rootView, id);
            if (descriptionMsg6 == null) {
                break missingId;
            }

            id = R.id.txt_view_cancel;
            CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCancel == null) {
                break missingId;
            }

            id = R.id.txt_view_rediscover;
            CustomTextView txtViewRediscover = ViewBindings.findChildViewById(rootView, id);
            if (txtViewRediscover == null) {
                break missingId;
            }

            id = R.id.txt_view_rediscover_devices;
            CustomTextView txtViewRediscoverDevices = ViewBindings.findChildViewById(rootView, id);
            if (txtViewRediscoverDevices == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeeded. The root must be a RelativeLayout,
            // or the cast throws ClassCastException.
            return new PopupRediscoverDevicesBinding((RelativeLayout) rootView, bottomActionLayout,
                    description, descriptionEnd, descriptionMsg1, descriptionMsg2, descriptionMsg3,
                    descriptionMsg4, descriptionMsg5, descriptionMsg6, txtViewCancel,
                    txtViewRediscover, txtViewRediscoverDevices);
        }
        // The id from the failed lookup becomes its resource name, so the message points at the
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, so callers catching that type
        // will also catch layout mismatches.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
