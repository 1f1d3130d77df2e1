/*
 * Wraps the view tree of the create_zoning_tutorial_layout layout, whose root is a
 * ConstraintLayout. It holds typed references to its custom text views, a nested ConstraintLayout
 * and two image views. The inflate overloads build the tree and pass its root to bind. bind checks
 * eight children by id in a fixed order and either returns the filled binding or throws, naming
 * the first id it could not find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class CreateZoningTutorialLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the view it was given into this
   * field, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnGotIt;

  /**
   * A second ConstraintLayout, found by id below the root, so it is never the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cardViewZoningTutorial;

  @NonNull
  public final CustomTextView customTextViewTitle;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final CustomTextView textViewSubDisc;

  @NonNull
  public final CustomTextView txtViewClickHere;

  @NonNull
  public final CustomTextView txtViewWelcomeToView;

  /**
   * Private, so bind is the only place that builds an instance, and only with non-null views.
   */
  private CreateZoningTutorialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnGotIt, @NonNull ConstraintLayout cardViewZoningTutorial,
      @NonNull CustomTextView customTextViewTitle, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull CustomTextView textViewSubDisc,
      @NonNull CustomTextView txtViewClickHere, @NonNull CustomTextView txtViewWelcomeToView) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.cardViewZoningTutorial = cardViewZoningTutorial;
    this.customTextViewTitle = customTextViewTitle;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textViewSubDisc = textViewSubDisc;
    this.txtViewClickHere = txtViewClickHere;
    this.txtViewWelcomeToView = txtViewWelcomeToView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateZoningTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateZoningTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's root, not the parent. The
    // parent still shapes the layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.create_zoning_tutorial_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to the declared type of its variable, so a child with a matching id
   * but another class throws ClassCastException.
   */
  @NonNull
  public static CreateZoningTutorialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      CustomTextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.card_view_zoning_tutorial;
      ConstraintLayout cardViewZoningTutorial = ViewBindings.findChildViewById(rootView, id);
      if (cardViewZoningTutorial == null) {
        break missingId;
      }

      id = R.id.customTextViewTitle;
      CustomTextView customTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTextViewTitle == null) {
        break missingId;
      }

      // Example of the early exit: if every view up to imageView7 is present but imageView7 is
      // not, the block ends with id equal to R.id.imageView8's predecessor, R.id.imageView7, and
      // textViewSubDisc and the rest are not looked up.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textViewSubDisc;
      CustomTextView textViewSubDisc = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDisc == null) {
        break missingId;
      }

      id = R.id.txt_view_click_here;
      CustomTextView txtViewClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClickHere == null) {
        break missingId;
      }

      id = R.id.txt_view_welcome_to_view;
      CustomTextView txtViewWelcomeToView = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWelcomeToView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A non-ConstraintLayout root that
      // has every child therefore fails here with ClassCastException.
      return new CreateZoningTutorialLayoutBinding((ConstraintLayout) rootView, btnGotIt,
          cardViewZoningTutorial, customTextViewTitle, imageView7, imageView8, textViewSubDisc,
          txtViewClickHere, txtViewWelcomeToView);
    }
    // Turns the id from the failed lookup into a name of the form package:id/entry for the
    // message. An unknown id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
