/*
 * Binds the screen layout R.layout.idu_list_activity, whose RelativeLayout root holds an included
 * toolbar, a LinearLayout, a ProgressBar, a RecyclerView and a SwipeRefreshLayout. inflate builds
 * the tree and passes its root to bind. bind looks up each id in turn and wraps the toolbar view
 * in its own ToolBarBinding. If an id is absent, bind throws an exception carrying that id's name.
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

public final class IduListActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a view but the nested binding for the view under R.id.layout_logo, built by
     * ToolBarBinding.bind during this class's bind.
     */
    @NonNull
    public final ToolBarBinding layoutLogo;

    @NonNull
    public final LinearLayout linearNoContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private IduListActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolBarBinding layoutLogo, @NonNull LinearLayout linearNoContent,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.layoutLogo = layoutLogo;
        this.linearNoContent = linearNoContent;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IduListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IduListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.idu_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IduListActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.layout_logo;
            View layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            // The toolbar is bound as soon as it is found, before the remaining ids are checked.
            // Anything ToolBarBinding.bind raises therefore surfaces ahead of a later missing view
            // in this method.
            ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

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

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            // The SwipeRefreshLayout and RecyclerView are separate lookups, so both ids must exist
            // under the root however they are nested.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout here, unlike the LinearLayout roots of the row
            // bindings; other root types throw ClassCastException.
            return new IduListActivityBinding((RelativeLayout) rootView, binding_layoutLogo,
                    linearNoContent, progressBar, recyclerView, swipeRefreshLayout);
        }
        // Reports only the first id that failed. For example, a layout that lacks
        // R.id.progress_bar but has the ids before it yields a message ending in id/progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
