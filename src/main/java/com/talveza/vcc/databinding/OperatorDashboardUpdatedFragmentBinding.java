/*
 * Wraps the views of the operator_dashboard_updated_fragment layout in one object whose fields are
 * typed and non-null. Either inflate method builds the view tree and hands its root to bind. Bind
 * looks up each required child by ID and then either returns a filled instance or throws. Callers
 * may also call bind directly on a root that is already inflated. All fields are final, so an
 * instance only ever refers to the tree it was bound from.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.customview.MyCustomViewPager;

public final class OperatorDashboardUpdatedFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTextView txtViewProjectTitle;

  @NonNull
  public final MyCustomViewPager viewpagerMain;

  private OperatorDashboardUpdatedFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabs,
      @NonNull CustomTextView txtViewProjectTitle, @NonNull MyCustomViewPager viewpagerMain) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.txtViewProjectTitle = txtViewProjectTitle;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorDashboardUpdatedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the new root detached, and it gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorDashboardUpdatedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only to build layout
    // parameters. Attaching happens through addView below, so passing attachToParent true with a
    // null parent throws NullPointerException on that call.
    View root = inflater.inflate(R.layout.operator_dashboard_updated_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorDashboardUpdatedFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before its null check, so after a break id still names the view that was
    // not found, and later views are not looked up. For example, if progress_bar is present but
    // tabs is not, the block exits at the tabs check and the message names tabs.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_view_project_title;
      CustomTextView txtViewProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectTitle == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      MyCustomViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new OperatorDashboardUpdatedFragmentBinding((RelativeLayout) rootView, progressBar,
          tabs, txtViewProjectTitle, viewpagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
