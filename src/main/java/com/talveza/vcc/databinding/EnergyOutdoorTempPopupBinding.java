/*
 * Binds the energy_outdoor_temp_popup layout: a LinearLayout root with three row containers, a
 * close image, a temperature heading, two date labels and six text views named as minimum and
 * maximum values for normal, comparison and difference rows. inflate builds the tree and passes
 * the root to bind, which checks thirteen ids in a fixed order and throws on the first one that is
 * missing, so a returned instance holds every view. There are no nested bindings here; each field
 * points straight at a view in this tree.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

/**
 * <h1>EnergyOutdoorTempPopupBinding</h1>
 * <p>
 * EnergyOutdoorTempPopupBinding is generated class for View Binding
 * </p>
 */
public final class EnergyOutdoorTempPopupBinding implements ViewBinding {

    /**
     * Returned by getRoot; unlike the other fields it comes from no id lookup and is the view bind
     * received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three layout fields are containers; the six temperature text views are looked up from
     * the root on their own, so nothing in this class ties a text view to the container that holds
     * it.
     */
    @NonNull
    public final LinearLayout layoutComparisonDateTemp;

    @NonNull
    public final LinearLayout layoutDiffTemp;

    @NonNull
    public final LinearLayout layoutNormalDateTemp;

    @NonNull
    public final AppCompatTextView outdoorTempWithUnit;

    /**
     * An AppCompatImageView rather than a button; bind only finds it and attaches no click
     * handling.
     */
    @NonNull
    public final AppCompatImageView popupCloseBtn;

    @NonNull
    public final AppCompatTextView txtviewComparisonDate;

    @NonNull
    public final AppCompatTextView txtviewNormalDate;

    @NonNull
    public final AppCompatTextView txtviewTemperatureMaxComparison;

    @NonNull
    public final AppCompatTextView txtviewTemperatureMaxDiff;

    @NonNull
    public final AppCompatTextView txtviewTemperatureMaxNormal;

    @NonNull
    public final AppCompatTextView txtviewTemperatureMinComparison;

    @NonNull
    public final AppCompatTextView txtviewTemperatureMinDiff;

    @NonNull
    public final AppCompatTextView txtviewTemperatureMinNormal;

    /**
     * Private; only bind builds instances, passing views in this order, and since many neighbours
     * share AppCompatTextView a swapped argument would still compile.
     */
    private EnergyOutdoorTempPopupBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout layoutComparisonDateTemp, @NonNull LinearLayout layoutDiffTemp,
                                          @NonNull LinearLayout layoutNormalDateTemp, @NonNull AppCompatTextView outdoorTempWithUnit,
                                          @NonNull AppCompatImageView popupCloseBtn,
                                          @NonNull AppCompatTextView txtviewComparisonDate,
                                          @NonNull AppCompatTextView txtviewNormalDate,
                                          @NonNull AppCompatTextView txtviewTemperatureMaxComparison,
                                          @NonNull AppCompatTextView txtviewTemperatureMaxDiff,
                                          @NonNull AppCompatTextView txtviewTemperatureMaxNormal,
                                          @NonNull AppCompatTextView txtviewTemperatureMinComparison,
                                          @NonNull AppCompatTextView txtviewTemperatureMinDiff,
                                          @NonNull AppCompatTextView txtviewTemperatureMinNormal) {
        this.rootView = rootView;
        this.layoutComparisonDateTemp = layoutComparisonDateTemp;
        this.layoutDiffTemp = layoutDiffTemp;
        this.layoutNormalDateTemp = layoutNormalDateTemp;
        this.outdoorTempWithUnit = outdoorTempWithUnit;
        this.popupCloseBtn = popupCloseBtn;
        this.txtviewComparisonDate = txtviewComparisonDate;
        this.txtviewNormalDate = txtviewNormalDate;
        this.txtviewTemperatureMaxComparison = txtviewTemperatureMaxComparison;
        this.txtviewTemperatureMaxDiff = txtviewTemperatureMaxDiff;
        this.txtviewTemperatureMaxNormal = txtviewTemperatureMaxNormal;
        this.txtviewTemperatureMinComparison = txtviewTemperatureMinComparison;
        this.txtviewTemperatureMinDiff = txtviewTemperatureMinDiff;
        this.txtviewTemperatureMinNormal = txtviewTemperatureMinNormal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnergyOutdoorTempPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created detached and without LayoutParams derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnergyOutdoorTempPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, because with true it would return the
        // parent instead of the layout's root; attaching happens separately below.
        View root = inflater.inflate(R.layout.energy_outdoor_temp_popup, parent, false);
        // When true the parent must be non-null; addView on null throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnergyOutdoorTempPopupBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on failure, it holds the id named in the exception.
        int id;
        // A break skips the constructor call and falls through to the error path; for example, if
        // txtview_normal_date is absent, the first six lookups succeed, the seventh breaks, and
        // the message names that id.
        missingId: {
            id = R.id.layout_comparison_date_temp;
            // findChildViewById returns null instead of throwing when the id is absent, which lets
            // each check below route to the single error path.
            LinearLayout layoutComparisonDateTemp = ViewBindings.findChildViewById(rootView, id);
            if (layoutComparisonDateTemp == null) {
                break missingId;
            }

            id = R.id.layout_diff_temp;
            LinearLayout layoutDiffTemp = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiffTemp == null) {
                break missingId;
            }

            id = R.id.layout_normal_date_temp;
            LinearLayout layoutNormalDateTemp = ViewBindings.findChildViewById(rootView, id);
            if (layoutNormalDateTemp == null) {
                break missingId;
            }

            id = R.id.outdoor_temp_with_unit;
            AppCompatTextView outdoorTempWithUnit = ViewBindings.findChildViewById(rootView, id);
            if (outdoorTempWithUnit == null) {
                break missingId;
            }

            id = R.id.popup_close_btn;
            AppCompatImageView popupCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (popupCloseBtn == null) {
                break missingId;
            }

            id = R.id.txtview_comparison_date;
            AppCompatTextView txtviewComparisonDate = ViewBindings.findChildViewById(rootView, id);
            if (txtviewComparisonDate == null) {
                break missingId;
            }

            id = R.id.txtview_normal_date;
            AppCompatTextView txtviewNormalDate = ViewBindings.findChildViewById(rootView, id);
            if (txtviewNormalDate == null) {
                break missingId;
            }

            id = R.id.txtview_temperature_max_comparison;
            AppCompatTextView txtviewTemperatureMaxComparison = ViewBindings.findChildViewById(rootView, id);
            if (txtviewTemperatureMaxComparison == null) {
                break missingId;
            }

            id = R.id.txtview_temperature_max_diff;
            AppCompatTextView txtviewTemperatureMaxDiff = ViewBindings.findChildViewById(rootView, id);
            if (txtviewTemperatureMaxDiff == null) {
                break missingId;
            }

            id = R.id.txtview_temperature_max_normal;
            AppCompatTextView txtviewTemperatureMaxNormal = ViewBindings.findChildViewById(rootView, id);
            if (txtviewTemperatureMaxNormal == null) {
                break missingId;
            }

            id = R.id.txtview_temperature_min_comparison;
            AppCompatTextView txtviewTemperatureMinComparison = ViewBindings.findChildViewById(rootView, id);
            if (txtviewTemperatureMinComparison == null) {
                break missingId;
            }

            id = R.id.txtview_temperature_min_diff;
            AppCompatTextView txtviewTemperatureMinDiff = ViewBindings.findChildViewById(rootView, id);
            if (txtviewTemperatureMinDiff == null) {
                break missingId;
            }

            id = R.id.txtview_temperature_min_normal;
            AppCompatTextView txtviewTemperatureMinNormal = ViewBindings.findChildViewById(rootView, id);
            if (txtviewTemperatureMinNormal == null) {
                break missingId;
            }

            // The only way out on success; the root is cast to LinearLayout here, so a root of
            // another type fails with a ClassCastException even after all thirteen lookups pass.
            return new EnergyOutdoorTempPopupBinding((LinearLayout) rootView, layoutComparisonDateTemp,
                    layoutDiffTemp, layoutNormalDateTemp, outdoorTempWithUnit, popupCloseBtn,
                    txtviewComparisonDate, txtviewNormalDate, txtviewTemperatureMaxComparison,
                    txtviewTemperatureMaxDiff, txtviewTemperatureMaxNormal,
                    txtviewTemperatureMinComparison, txtviewTemperatureMinDiff,
                    txtviewTemperatureMinNormal);
        }
        // getResourceName gives the full resource name of the failing id, which makes the message
        // readable instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported at bind time rather than showing up as a null field when the
        // popup is filled in later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
