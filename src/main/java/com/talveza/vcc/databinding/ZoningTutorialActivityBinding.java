/*
 * Binds the zoning_tutorial_activity layout. It keeps references to a content panel, several inner
 * layouts, a tutorial ViewPager, four text views and a CirclePageIndicator. inflate creates the
 * layout and calls bind, and bind may also be called on an existing root. bind searches ten
 * children by id in a fixed order and stops at the first absent one. The linear_main field is not
 * searched but taken from the root, so that id is never checked by a lookup.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;
import com.viewpagerindicator.CirclePageIndicator;

public final class ZoningTutorialActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout twice, once for this field
   * and once for linearMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final LinearLayout linearCircle;

  @NonNull
  public final LinearLayout linearLayoutTextDescription;

  /**
   * The same object as rootView under a second name, so a change made through either reference
   * shows in both.
   */
  @NonNull
  public final RelativeLayout linearMain;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ViewPager tutorialViewPager;

  @NonNull
  public final CustomTextView txtViewDesc;

  @NonNull
  public final CustomTextView txtViewNext;

  @NonNull
  public final CustomTextView txtViewSkip;

  @NonNull
  public final CustomTextView txtViewTitle;

  @NonNull
  public final CirclePageIndicator viewpagerIndicator;

  private ZoningTutorialActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentPanel, @NonNull LinearLayout linearCircle,
      @NonNull LinearLayout linearLayoutTextDescription, @NonNull RelativeLayout linearMain,
      @NonNull LinearLayout linearTop, @NonNull ViewPager tutorialViewPager,
      @NonNull CustomTextView txtViewDesc, @NonNull CustomTextView txtViewNext,
      @NonNull CustomTextView txtViewSkip, @NonNull CustomTextView txtViewTitle,
      @NonNull CirclePageIndicator viewpagerIndicator) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.linearCircle = linearCircle;
    this.linearLayoutTextDescription = linearLayoutTextDescription;
    this.linearMain = linearMain;
    this.linearTop = linearTop;
    this.tutorialViewPager = tutorialViewPager;
    this.txtViewDesc = txtViewDesc;
    this.txtViewNext = txtViewNext;
    this.txtViewSkip = txtViewSkip;
    this.txtViewTitle = txtViewTitle;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoningTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoningTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout parameters. The check below then attaches on request, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zoning_tutorial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoningTutorialActivityBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so a null result that breaks out leaves id naming that
    // view. For example, if contentPanel through txt_view_desc are all found but txt_view_next is
    // not, the message names txt_view_next and the last three ids are never searched.
    int id;
    missingId: {
      id = R.id.contentPanel;
      // findChildViewById searches below rootView, not rootView itself, and gives null on no
      // match.
      RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.linear_circle;
      LinearLayout linearCircle = ViewBindings.findChildViewById(rootView, id);
      if (linearCircle == null) {
        break missingId;
      }

      id = R.id.linear_layout_text_description;
      LinearLayout linearLayoutTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTextDescription == null) {
        break missingId;
      }

      // The root view itself is the linear_main layout
      RelativeLayout linearMain = (RelativeLayout) rootView;

      // With linear_main taken from rootView, only the ten searched ids can appear in the
      // missing-view message.
      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.tutorialViewPager;
      ViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      id = R.id.txt_view_desc;
      CustomTextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txt_view_next;
      CustomTextView txtViewNext = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNext == null) {
        break missingId;
      }

      id = R.id.txt_view_skip;
      CustomTextView txtViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSkip == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_indicator;
      CirclePageIndicator viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      // rootView is passed twice: as the private root and again as linearMain.
      return new ZoningTutorialActivityBinding((RelativeLayout) rootView, contentPanel,
          linearCircle, linearLayoutTextDescription, linearMain, linearTop, tutorialViewPager,
          txtViewDesc, txtViewNext, txtViewSkip, txtViewTitle, viewpagerIndicator);
    }
    // getResourceName gives the full package:type/name form of the absent view held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
