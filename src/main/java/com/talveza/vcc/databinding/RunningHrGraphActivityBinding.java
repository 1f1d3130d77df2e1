/*
 * Gives typed access to the views of the running_hr_graph_activity layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind, and bind can also be called on a
 * tree that already exists. bind fetches each required child by id in a fixed order and wraps the
 * two included layouts, the error layout and the logo toolbar, in their own bindings. It passes
 * the results to the private constructor, or throws a NullPointerException naming the first view
 * it could not find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.runnighour.graph.CustomViewPager;

public final class RunningHrGraphActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox actionCheckboxCompareOutdoorTemp;

  /**
   * A nested binding for the included error layout, built by its own bind call, so its children
   * are reached through it.
   */
  @NonNull
  public final LayoutRunningHrErrNoZoneSelectionBinding errLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RelativeLayout graphNavContainer;

  @NonNull
  public final AppCompatImageView imgViewFullscreen;

  @NonNull
  public final AppCompatTextView labelLastUpdated;

  /**
   * Also a nested binding, for the included toolbar layout, filled in by ToolBarCloseBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewZoneSelect;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Reached only from bind, after every view has been found, so none of these fields is ever null.
   */
  private RunningHrGraphActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox actionCheckboxCompareOutdoorTemp,
      @NonNull LayoutRunningHrErrNoZoneSelectionBinding errLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull RelativeLayout graphNavContainer,
      @NonNull AppCompatImageView imgViewFullscreen, @NonNull AppCompatTextView labelLastUpdated,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull RelativeLayout parentLayout,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textViewZoneSelect, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.actionCheckboxCompareOutdoorTemp = actionCheckboxCompareOutdoorTemp;
    this.errLayout = errLayout;
    this.footerLayout = footerLayout;
    this.graphNavContainer = graphNavContainer;
    this.imgViewFullscreen = imgViewFullscreen;
    this.labelLastUpdated = labelLastUpdated;
    this.layoutLogo = layoutLogo;
    this.parentLayout = parentLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.textViewZoneSelect = textViewZoneSelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrGraphActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor gives a parent for layout params, so the caller must place getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrGraphActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // handled by the check below.
    View root = inflater.inflate(R.layout.running_hr_graph_activity, parent, false);
    // parent is annotated nullable, but this branch calls addView on it, so attachToParent = true
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHrGraphActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return to the code after this block, which reports the
    // missing id.
    missingId: {
      // The id variable is updated before each lookup so it always names the view being looked for
      // when a break happens.
      id = R.id.action_checkbox_compare_outdoor_temp;
      AppCompatCheckBox actionCheckboxCompareOutdoorTemp = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckboxCompareOutdoorTemp == null) {
        break missingId;
      }

      id = R.id.err_layout;
      View errLayout = ViewBindings.findChildViewById(rootView, id);
      if (errLayout == null) {
        break missingId;
      }
      // Binding the included layout runs its own required-view checks, so a failure can come from
      // inside the error layout as well as from this one.
      LayoutRunningHrErrNoZoneSelectionBinding binding_errLayout = LayoutRunningHrErrNoZoneSelectionBinding.bind(errLayout);

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.graph_nav_container;
      RelativeLayout graphNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphNavContainer == null) {
        break missingId;
      }

      id = R.id.img_view_fullscreen;
      AppCompatImageView imgViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFullscreen == null) {
        break missingId;
      }

      id = R.id.label_last_updated;
      AppCompatTextView labelLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (labelLastUpdated == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Same pattern as the error layout: the included view must exist, and then its own bind must
      // succeed.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_view_zone_select;
      AppCompatTextView textViewZoneSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewZoneSelect == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // any other type.
      return new RunningHrGraphActivityBinding((LinearLayout) rootView,
          actionCheckboxCompareOutdoorTemp, binding_errLayout, footerLayout, graphNavContainer,
          imgViewFullscreen, labelLastUpdated, binding_layoutLogo, parentLayout, tabContainer,
          tabLayout, textViewZoneSelect, viewPager);
    }
    // Reports only the first missing view in lookup order; for example, if both tab_layout and
    // view_pager are absent, the message names tab_layout, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
