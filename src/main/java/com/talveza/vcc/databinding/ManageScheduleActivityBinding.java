/*
 * Gives typed access to a view tree rooted at a RelativeLayout with a FloatingActionButton, an
 * included layout, a SystemNotificationLayout, a TabLayout and a ViewPager. inflate builds it from
 * R.layout.manage_schedule_activity and calls bind. bind looks up the children by id in a fixed
 * order and wraps the included layout in its own ToolBarBinding. If any id cannot be found, it
 * throws a NullPointerException naming the first one missing. The root also doubles as the public
 * relativelayoutGatewayList field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.notification.system.SystemNotificationLayout;

public final class ManageScheduleActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fabAddScheduleSpecial;

    /**
     * A nested binding built in bind from the view found under R.id.layout_logo, so the included
     * layout's views are reached through it.
     */
    @NonNull
    public final ToolBarBinding layoutLogo;

    @NonNull
    public final SystemNotificationLayout layoutStripNotification;

    /**
     * The root view itself, the same object getRoot returns; bind does no id lookup for it.
     */
    @NonNull
    public final RelativeLayout relativelayoutGatewayList;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewpagerMain;

    private ManageScheduleActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton fabAddScheduleSpecial, @NonNull ToolBarBinding layoutLogo,
            @NonNull SystemNotificationLayout layoutStripNotification,
            @NonNull RelativeLayout relativelayoutGatewayList, @NonNull TabLayout tabs,
            @NonNull ViewPager viewpagerMain) {
        this.rootView = rootView;
        this.fabAddScheduleSpecial = fabAddScheduleSpecial;
        this.layoutLogo = layoutLogo;
        this.layoutStripNotification = layoutStripNotification;
        this.relativelayoutGatewayList = relativelayoutGatewayList;
        this.tabs = tabs;
        this.viewpagerMain = viewpagerMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container type from which to build layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the root to parent only when asked; attachToParent set with
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.manage_schedule_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageScheduleActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.fab_add_schedule_special;
            FloatingActionButton fabAddScheduleSpecial = ViewBindings.findChildViewById(rootView, id);
            if (fabAddScheduleSpecial == null) {
                break missingId;
            }

            id = R.id.layout_logo;
            View layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            // The nested binding is made before the remaining lookups, so if a later view is
            // missing it is discarded along with everything else and nothing is returned.
            ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

            id = R.id.layout_strip_notification;
            SystemNotificationLayout layoutStripNotification = ViewBindings.findChildViewById(rootView, id);
            if (layoutStripNotification == null) {
                break missingId;
            }

            // Cast rather than looked up; throws ClassCastException if the inflated root is not a
            // RelativeLayout.
            RelativeLayout relativelayoutGatewayList = (RelativeLayout) rootView;

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.viewpagerMain;
            ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerMain == null) {
                break missingId;
            }

            return new ManageScheduleActivityBinding((RelativeLayout) rootView, fabAddScheduleSpecial,
                    binding_layoutLogo, layoutStripNotification, relativelayoutGatewayList, tabs,
                    viewpagerMain);
        }
        // id holds whichever lookup failed, e.g. R.id.tabs if the button, the include and the
        // notification layout were all found, and getResourceName turns it into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
