/*
 * Gives typed access to a view tree rooted at a RelativeLayout with a LinearLayout, a ProgressBar,
 * a RecyclerView, a nested RelativeLayout, a SwipeRefreshLayout and a CustomTextView. inflate
 * builds the tree from R.layout.manage_schedule_list_fragment and calls bind. bind finds all six
 * children by id in order and, on the first one missing, throws a NullPointerException that names
 * it. None of the public fields is the root, so it is reachable only through getRoot.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ManageScheduleListFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearNoContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by id under the root, unlike the root itself, which is also a RelativeLayout but is
     * kept in the private rootView.
     */
    @NonNull
    public final RelativeLayout relativeProgressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomTextView txtViewNoAssignGateway;

    /**
     * Private; bind calls it only once all six lookups have returned non-null views.
     */
    private ManageScheduleListFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearNoContent, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeProgressBar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull CustomTextView txtViewNoAssignGateway) {
        this.rootView = rootView;
        this.linearNoContent = linearNoContent;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.relativeProgressBar = relativeProgressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtViewNoAssignGateway = txtViewNoAssignGateway;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageScheduleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageScheduleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params and never attaches during inflation; if
        // attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.manage_schedule_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageScheduleListFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are missing only the first is
            // reported, for example R.id.linear_no_content if it is absent.
            id = R.id.linear_no_content;
            LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
            if (linearNoContent == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // These ids are the same R.id constants that ManageScheduleSpecialDaysFragmentBinding
            // looks up; the search is limited to views under rootView, so each binding finds the
            // views of its own inflated layout.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relative_progress_bar;
            RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (relativeProgressBar == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txtView_no_assign_gateway;
            CustomTextView txtViewNoAssignGateway = ViewBindings.findChildViewById(rootView, id);
            if (txtViewNoAssignGateway == null) {
                break missingId;
            }

            return new ManageScheduleListFragmentBinding((RelativeLayout) rootView,
                    linearNoContent, progressBar, recyclerView, relativeProgressBar,
                    swipeRefreshLayout, txtViewNoAssignGateway);
        }
        // Reached only through a break, with id set to the view that was not found; the failure
        // surfaces as an unchecked NullPointerException, so callers are not forced to handle it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
