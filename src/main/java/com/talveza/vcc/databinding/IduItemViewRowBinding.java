/*
 * Gives typed, final references to 32 child views of the row layout R.layout.idu_item_view_row,
 * plus its LinearLayout root. Callers get an instance either through an inflate overload, which
 * builds the view tree and hands its root to bind, or by calling bind directly on a row view that
 * is already inflated. bind resolves every id in a fixed order and calls the private constructor
 * only after all 32 lookups succeed, so a constructed binding holds no null view. The first id
 * that resolves to nothing stops the process and is reported by its resource name in a
 * NullPointerException.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class IduItemViewRowBinding implements ViewBinding {
    /**
     * The row's outermost view, returned by getRoot. bind casts whatever view it is given to
     * LinearLayout, so the layout must keep a LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Comes from R.id.asm_image. Every field here is named after its id in camel case, so
     * asmInnerIcon comes from R.id.asm_inner_icon and frameLayoutError comes from
     * R.id.frameLayout_error.
     */
    @NonNull
    public final ImageView asmImage;

    @NonNull
    public final ImageView asmInnerIcon;

    @NonNull
    public final FrameLayout asmLayout;

    /**
     * An androidx CardView, so the view under R.id.card_view must be that class or a subclass of
     * it for the assignment in bind to succeed.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * frameLayoutError and frameLayoutReset are both FrameLayouts. Their ids keep a mixed-case
     * spelling, while the field names are pure camel case.
     */
    @NonNull
    public final FrameLayout frameLayoutError;

    @NonNull
    public final FrameLayout frameLayoutReset;

    @NonNull
    public final ImageView imageViewEditTemperature;

    @NonNull
    public final ImageView imgViewCalender;

    @NonNull
    public final ImageView imgViewCool;

    @NonNull
    public final ImageView imgViewFan;

    @NonNull
    public final ImageView imgViewLock;

    @NonNull
    public final ImageView imgViewLockNoContent;

    @NonNull
    public final ImageView imgViewLouver;

    @NonNull
    public final ImageView imgViewRcGroup;

    @NonNull
    public final LinearLayout layoutCool;

    @NonNull
    public final LinearLayout layoutHeat;

    @NonNull
    public final LinearLayout linearGatewayOffRcOn;

    @NonNull
    public final LinearLayout linearOffline;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RelativeLayout relativeContent;

    /**
     * Typed as ConstraintLayout even though its id is R.id.relativeLayout3, so the view under that
     * id must be a ConstraintLayout; a RelativeLayout there makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeNoContent;

    @NonNull
    public final CustomTextView statusOffline;

    /**
     * A platform android.widget.Switch. Putting another switch class under R.id.switch_view in the
     * layout breaks the assignment in bind unless this type is changed to match.
     */
    @NonNull
    public final Switch switchView;

    /**
     * A plain TextView, as is txtViewErrorCount, while the other text fields are CustomTextView.
     * If the layout's widget class for either id changes, the field type and the matching lookup
     * in bind must change with it.
     */
    @NonNull
    public final TextView tvResetCount;

    @NonNull
    public final TextView txtViewErrorCount;

    @NonNull
    public final CustomTextView txtViewRcName;

    @NonNull
    public final CustomTextView txtViewTemperature;

    @NonNull
    public final CustomTextView txtViewTemperatureNoContent;

    /**
     * This field and txtviewTemperatureMin follow the lower-case "txtview" spelling of their ids,
     * unlike txtViewTemperature, so each must be looked up with its own exact id constant.
     */
    @NonNull
    public final CustomTextView txtviewTemperatureMax;

    @NonNull
    public final CustomTextView txtviewTemperatureMin;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument;
     * the body only stores the references.
     */
    private IduItemViewRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView asmImage,
            @NonNull ImageView asmInnerIcon, @NonNull FrameLayout asmLayout,
            @NonNull CardView cardView, @NonNull CheckBox checkBox,
            @NonNull FrameLayout frameLayoutError, @NonNull FrameLayout frameLayoutReset,
            @NonNull ImageView imageViewEditTemperature, @NonNull ImageView imgViewCalender,
            @NonNull ImageView imgViewCool, @NonNull ImageView imgViewFan,
            @NonNull ImageView imgViewLock, @NonNull ImageView imgViewLockNoContent,
            @NonNull ImageView imgViewLouver, @NonNull ImageView imgViewRcGroup,
            @NonNull LinearLayout layoutCool, @NonNull LinearLayout layoutHeat,
            @NonNull LinearLayout linearGatewayOffRcOn, @NonNull LinearLayout linearOffline,
            @NonNull LinearLayout mainLayout, @NonNull RelativeLayout relativeContent,
            @NonNull ConstraintLayout relativeLayout3, @NonNull RelativeLayout relativeNoContent,
            @NonNull CustomTextView statusOffline, @NonNull Switch switchView,
            @NonNull TextView tvResetCount, @NonNull TextView txtViewErrorCount,
            @NonNull CustomTextView txtViewRcName, @NonNull CustomTextView txtViewTemperature,
            @NonNull CustomTextView txtViewTemperatureNoContent,
            @NonNull CustomTextView txtviewTemperatureMax,
            @NonNull CustomTextView txtviewTemperatureMin) {
        this.rootView = rootView;
        this.asmImage = asmImage;
        this.asmInnerIcon = asmInnerIcon;
        this.asmLayout = asmLayout;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.frameLayoutError = frameLayoutError;
        this.frameLayoutReset = frameLayoutReset;
        this.imageViewEditTemperature = imageViewEditTemperature;
        this.imgViewCalender = imgViewCalender;
        this.imgViewCool = imgViewCool;
        this.imgViewFan = imgViewFan;
        this.imgViewLock = imgViewLock;
        this.imgViewLockNoContent = imgViewLockNoContent;
        this.imgViewLouver = imgViewLouver;
        this.imgViewRcGroup = imgViewRcGroup;
        this.layoutCool = layoutCool;
        this.layoutHeat = layoutHeat;
        this.linearGatewayOffRcOn = linearGatewayOffRcOn;
        this.linearOffline = linearOffline;
        this.mainLayout = mainLayout;
        this.relativeContent = relativeContent;
        this.relativeLayout3 = relativeLayout3;
        this.relativeNoContent = relativeNoContent;
        this.statusOffline = statusOffline;
        this.switchView = switchView;
        this.tvResetCount = tvResetCount;
        this.txtViewErrorCount = txtViewErrorCount;
        this.txtViewRcName = txtViewRcName;
        this.txtViewTemperature = txtViewTemperature;
        this.txtViewTemperatureNoContent = txtViewTemperatureNoContent;
        this.txtviewTemperatureMax = txtviewTemperatureMax;
        this.txtviewTemperatureMin = txtviewTemperatureMin;
    }

    /**
     * Returns the LinearLayout that bind received; when the binding was built through inflate,
     * that is the freshly inflated row root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static IduItemViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IduItemViewRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the row root rather than the parent, while a non-null
        // parent still supplies layout params. For example, inflate(inflater, parent, false) sizes
        // the row for parent but leaves adding it to the caller.
        View root = inflater.inflate(R.layout.idu_item_view_row, parent, false);
        // A null parent with attachToParent true throws NullPointerException here, before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root that has all 32 ids among its descendants; a layout variant
     * missing any one of them cannot be bound by this method.
     */
    @NonNull
    public static IduItemViewRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // id is reassigned before each lookup, so at a break it holds exactly the id that was
        // absent. Lookups run in the order below and stop at the first failure: if both
        // R.id.card_view and R.id.switch_view were absent, only card_view would be reported.
        missingId: {
            id = R.id.asm_image;
            // findChildViewById is generic, so the cast to ImageView happens on this assignment. A
            // view of another class under the id throws ClassCastException here, not the
            // missing-view NullPointerException.
            ImageView asmImage = ViewBindings.findChildViewById(rootView, id);
            if (asmImage == null) {
                break missingId;
            }

            id = R.id.asm_inner_icon;
            ImageView asmInnerIcon = ViewBindings.findChildViewById(rootView, id);
            if (asmInnerIcon == null) {
                break missingId;
            }

            id = R.id.asm_layout;
            FrameLayout asmLayout = ViewBindings.findChildViewById(rootView, id);
            if (asmLayout == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.frameLayout_error;
            FrameLayout frameLayoutError = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutError == null) {
                break missingId;
            }

            id = R.id.frameLayout_reset;
            FrameLayout frameLayoutReset = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutReset == null) {
                break missingId;
            }

            // The ids in this block mix snake case, mixed case such as imageView_edit_temperature,
            // and camel case such as mainLayout. Each constant must match the layout's id exactly.
            id = R.id.imageView_edit_temperature;
            ImageView imageViewEditTemperature = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEditTemperature == null) {
                break missingId;
            }

            id = R.id.img_view_calender;
            ImageView imgViewCalender = ViewBindings.findChildViewById(rootView, id);
            if (imgViewCalender == null) {
                break missingId;
            }

            id = R.id.img_view_cool;
            ImageView imgViewCool = ViewBindings.findChildViewById(rootView, id);
            if (imgViewCool == null) {
                break missingId;
            }

            id = R.id.img_view_fan;
            ImageView imgViewFan = ViewBindings.findChildViewById(rootView, id);
            if (imgViewFan == null) {
                break missingId;
            }

            id = R.id.img_view_lock;
            ImageView imgViewLock = ViewBindings.findChildViewById(rootView, id);
            if (imgViewLock == null) {
                break missingId;
            }

            id = R.id.img_view_lock_no_content;
            ImageView imgViewLockNoContent = ViewBindings.findChildViewById(rootView, id);
            if (imgViewLockNoContent == null) {
                break missingId;
            }

            id = R.id.img_view_louver;
            ImageView imgViewLouver = ViewBindings.findChildViewById(rootView, id);
            if (imgViewLouver == null) {
                break missingId;
            }

            id = R.id.img_view_rc_group;
            ImageView imgViewRcGroup = ViewBindings.findChildViewById(rootView, id);
            if (imgViewRcGroup == null) {
                break missingId;
            }

            id = R.id.layout_cool;
            LinearLayout layoutCool = ViewBindings.findChildViewById(rootView, id);
            if (layoutCool == null) {
                break missingId;
            }

            id = R.id.layout_heat;
            LinearLayout layoutHeat = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeat == null) {
                break missingId;
            }

            id = R.id.linear_gateway_off_rc_on;
            LinearLayout linearGatewayOffRcOn = ViewBindings.findChildViewById(rootView, id);
            if (linearGatewayOffRcOn == null) {
                break missingId;
            }

            id = R.id.linear_offline;
            LinearLayout linearOffline = ViewBindings.findChildViewById(rootView, id);
            if (linearOffline == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.relative_content;
            RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
            if (relativeContent == null) {
                break missingId;
            }

            // The ConstraintLayout type check for relativeLayout3 happens on this assignment.
            id = R.id.relativeLayout3;
            ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.relative_no_content;
            RelativeLayout relativeNoContent = ViewBindings.findChildViewById(rootView, id);
            if (relativeNoContent == null) {
                break missingId;
            }

            id = R.id.status_offline;
            CustomTextView statusOffline = ViewBindings.findChildViewById(rootView, id);
            if (statusOffline == null) {
                break missingId;
            }

            id = R.id.switch_view;
            Switch switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tv_reset_count;
            TextView tvResetCount = ViewBindings.findChildViewById(rootView, id);
            if (tvResetCount == null) {
                break missingId;
            }

            id = R.id.txt_view_error_count;
            TextView txtViewErrorCount = ViewBindings.findChildViewById(rootView, id);
            if (txtViewErrorCount == null) {
                break missingId;
            }

            id = R.id.txt_view_rc_name;
            CustomTextView txtViewRcName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewRcName == null) {
                break missingId;
            }

            id = R.id.txt_view_temperature;
            CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTemperature == null) {
                break missingId;
            }

            id = R.id.txt_view_temperature_no_content;
            CustomTextView txtViewTemperatureNoContent = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTemperatureNoContent == null) {
                break missingId;
            }

            id = R.id.txtview_temperature_max;
            CustomTextView txtviewTemperatureMax = ViewBindings.findChildViewById(rootView, id);
            if (txtviewTemperatureMax == null) {
                break missingId;
            }

            id = R.id.txtview_temperature_min;
            CustomTextView txtviewTemperatureMin = ViewBindings.findChildViewById(rootView, id);
            if (txtviewTemperatureMin == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null. The arguments follow the
            // constructor's parameter order, which must stay aligned because many neighbours share
            // a type: swapping layoutCool and layoutHeat would still compile but would bind the
            // wrong views.
            return new IduItemViewRowBinding((LinearLayout) rootView, asmImage, asmInnerIcon,
                    asmLayout, cardView, checkBox, frameLayoutError, frameLayoutReset,
                    imageViewEditTemperature, imgViewCalender, imgViewCool, imgViewFan, imgViewLock,
                    imgViewLockNoContent, imgViewLouver, imgViewRcGroup, layoutCool, layoutHeat,
                    linearGatewayOffRcOn, linearOffline, mainLayout, relativeContent,
                    relativeLayout3, relativeNoContent, statusOffline, switchView, tvResetCount,
                    txtViewErrorCount, txtViewRcName, txtViewTemperature,
                    txtViewTemperatureNoContent, txtviewTemperatureMax, txtviewTemperatureMin);
        }
        // getResourceName returns the full package:type/entry form, so a missing R.id.switch_view
        // gives a message ending in id/switch_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this NullPointerException when a layout lacks a required view; nothing in
        // this class catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
