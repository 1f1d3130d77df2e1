/*
 * Gives typed access to the views of the peak_rates_set_item layout: a card, five text fields, an
 * inner layout and a delete icon, all under a LinearLayout root. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each child by id and only then calls the private
 * constructor. An instance therefore never holds a missing view, because bind throws first.
 * Callers read the public final fields and call getRoot to place the row or return it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * The constructor is private and each field is assigned once there, so bind is the only way to get
 * an instance and its references never change.
 */
public final class PeakRatesSetItemBinding implements ViewBinding {
    /**
     * The top-level view of the layout, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CustomTextView dateRange;

    @NonNull
    public final CustomTextView days;

    @NonNull
    public final LinearLayout linerrSetLayout;

    @NonNull
    public final AppCompatImageView menuDelete;

    @NonNull
    public final CustomTextView rate;

    @NonNull
    public final CustomTextView setName;

    @NonNull
    public final CustomTextView time;

    private PeakRatesSetItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull CustomTextView dateRange, @NonNull CustomTextView days,
            @NonNull LinearLayout linerrSetLayout, @NonNull AppCompatImageView menuDelete,
            @NonNull CustomTextView rate, @NonNull CustomTextView setName,
            @NonNull CustomTextView time) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dateRange = dateRange;
        this.days = days;
        this.linerrSetLayout = linerrSetLayout;
        this.menuDelete = menuDelete;
        this.rate = rate;
        this.setName = setName;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeakRatesSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeakRatesSetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because, with attach true, the inflater would return the
        // parent and bind would search the wrong view. The parent is still passed so that the
        // root's layout params are built for it.
        View root = inflater.inflate(R.layout.peak_rates_set_item, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeakRatesSetItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The lookups run in a fixed order and id holds the last one tried. If several views
            // are missing, the error names the earliest: with both days and time absent, it
            // reports days.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.date_range;
            CustomTextView dateRange = ViewBindings.findChildViewById(rootView, id);
            if (dateRange == null) {
                break missingId;
            }

            id = R.id.days;
            CustomTextView days = ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }

            id = R.id.linerr_set_layout;
            LinearLayout linerrSetLayout = ViewBindings.findChildViewById(rootView, id);
            if (linerrSetLayout == null) {
                break missingId;
            }

            id = R.id.menu_delete;
            AppCompatImageView menuDelete = ViewBindings.findChildViewById(rootView, id);
            if (menuDelete == null) {
                break missingId;
            }

            id = R.id.rate;
            CustomTextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.setName;
            CustomTextView setName = ViewBindings.findChildViewById(rootView, id);
            if (setName == null) {
                break missingId;
            }

            id = R.id.time;
            CustomTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout. Any other root type fails
            // here with ClassCastException instead of the missing-view message.
            return new PeakRatesSetItemBinding((LinearLayout) rootView, cardView, dateRange, days,
                    linerrSetLayout, menuDelete, rate, setName, time);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so the message names the layout's own id, for example ending in id/time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
