/*
 * Wraps the activity_eco_genius_intro layout, giving typed references to three buttons, a
 * ViewPager with its CirclePageIndicator, and the root again under the name linearMain. The
 * inflate overloads build the tree and pass its root to bind. bind looks up five children in
 * declaration order and throws naming the first one missing; otherwise it returns an instance
 * whose fields are all non-null.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.viewpagerindicator.CirclePageIndicator;

@SuppressWarnings("ALL")
public final class ActivityEcoGeniusIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnFinish;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomButton btnSkip;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout linearMain;

  @NonNull
  public final ViewPager tutorialViewPager;

  @NonNull
  public final CirclePageIndicator viewpagerIndicator;

  private ActivityEcoGeniusIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnFinish, @NonNull CustomButton btnNext, @NonNull CustomButton btnSkip,
      @NonNull ConstraintLayout linearMain, @NonNull ViewPager tutorialViewPager,
      @NonNull CirclePageIndicator viewpagerIndicator) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.linearMain = linearMain;
    this.tutorialViewPager = tutorialViewPager;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcoGeniusIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoGeniusIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so bind sees this layout's root rather than the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eco_genius_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoGeniusIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_finish;
      CustomButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      CustomButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id is not changed and this step cannot break out;
      // only the cast can fail, with ClassCastException.
      ConstraintLayout linearMain = (ConstraintLayout) rootView;

      id = R.id.tutorialViewPager;
      ViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      // Looked up last, so if both this view and btn_skip are absent, the exception names btn_skip
      // and this id is never checked.
      id = R.id.viewpager_indicator;
      CirclePageIndicator viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      return new ActivityEcoGeniusIntroBinding((ConstraintLayout) rootView, btnFinish, btnNext,
          btnSkip, linearMain, tutorialViewPager, viewpagerIndicator);
    }
    // id still holds the lookup that returned null, and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
