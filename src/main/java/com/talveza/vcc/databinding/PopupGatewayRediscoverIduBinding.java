/*
 * Binds the views of the popup_gateway_rediscover_idu layout, which holds six text views under a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind resolves every
 * view by id before the private constructor runs, so a returned binding always has all six
 * references. If any id is absent, bind throws a NullPointerException that names that id. Callers
 * set texts and click handlers through the fields and show the popup content via getRoot.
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
 * Immutable holder: the fields are final and set only in the private constructor that bind calls.
 */
public final class PopupGatewayRediscoverIduBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView description;

    @NonNull
    public final CustomTextView txtViewCancel;

    @NonNull
    public final CustomTextView txtViewGatewayName;

    @NonNull
    public final CustomTextView txtViewIduConnect;

    @NonNull
    public final CustomTextView txtViewInfoUpdate;

    @NonNull
    public final CustomTextView txtViewRediscover;

    private PopupGatewayRediscoverIduBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView description, @NonNull CustomTextView txtViewCancel,
            @NonNull CustomTextView txtViewGatewayName,
            @NonNull CustomTextView txtViewIduConnect,
            @NonNull CustomTextView txtViewInfoUpdate, @NonNull CustomTextView txtViewRediscover) {
        this.rootView = rootView;
        this.description = description;
        this.txtViewCancel = txtViewCancel;
        this.txtViewGatewayName = txtViewGatewayName;
        this.txtViewIduConnect = txtViewIduConnect;
        this.txtViewInfoUpdate = txtViewInfoUpdate;
        this.txtViewRediscover = txtViewRediscover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupGatewayRediscoverIduBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupGatewayRediscoverIduBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's own root, which bind
        // needs. Attaching is then done by hand when asked for.
        View root = inflater.inflate(R.layout.popup_gateway_rediscover_idu, parent, false);
        // attachToParent true with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupGatewayRediscoverIduBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The search is limited to rootView, so the shared ids such as description and
            // txt_view_cancel find this layout's views even though other layouts use the same
            // constants.
            id = R.id.description;
            CustomTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.txt_view_cancel;
            CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCancel == null) {
                break missingId;
            }

            id = R.id.txt_view_gateway_name;
            CustomTextView txtViewGatewayName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewGatewayName == null) {
                break missingId;
            }

            id = R.id.txt_view_idu_connect;
            CustomTextView txtViewIduConnect = ViewBindings.findChildViewById(rootView, id);
            if (txtViewIduConnect == null) {
                break missingId;
            }

            id = R.id.txt_view_info_update;
            CustomTextView txtViewInfoUpdate = ViewBindings.findChildViewById(rootView, id);
            if (txtViewInfoUpdate == null) {
                break missingId;
            }

            id = R.id.txt_view_rediscover;
            CustomTextView txtViewRediscover = ViewBindings.findChildViewById(rootView, id);
            if (txtViewRediscover == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded. The cast requires the layout root to
            // be a LinearLayout.
            return new PopupGatewayRediscoverIduBinding((LinearLayout) rootView, description,
                    txtViewCancel, txtViewGatewayName, txtViewIduConnect, txtViewInfoUpdate,
                    txtViewRediscover);
        }
        // id still holds the lookup that failed, so the message names exactly that view. If
        // txt_view_idu_connect were absent, the first three lookups pass and the error names
        // txt_view_idu_connect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
