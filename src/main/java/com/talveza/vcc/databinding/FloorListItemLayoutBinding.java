/*
 * Binds the floor_list_item_layout row to typed fields. Its LinearLayout root holds two
 * AppCompatImageViews, an AppCompatTextView and a ConstraintLayout. bind resolves those four
 * children by id in order and takes cardLayout straight from the root instead of looking it up. It
 * throws, naming the first id it cannot find. inflate only builds the tree before calling bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class FloorListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionDeselctNode;

  @NonNull
  public final AppCompatImageView actionExpandCollapse;

  /**
   * Same object as rootView, so cardLayout and getRoot() are interchangeable references to the
   * row's outer layout.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final AppCompatTextView labelNode;

  @NonNull
  public final ConstraintLayout nodeLabelLayout;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FloorListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actionDeselctNode,
      @NonNull AppCompatImageView actionExpandCollapse, @NonNull LinearLayout cardLayout,
      @NonNull AppCompatTextView labelNode, @NonNull ConstraintLayout nodeLabelLayout) {
    this.rootView = rootView;
    this.actionDeselctNode = actionDeselctNode;
    this.actionExpandCollapse = actionExpandCollapse;
    this.cardLayout = cardLayout;
    this.labelNode = labelNode;
    this.nodeLabelLayout = nodeLabelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params; when attachToParent is
    // true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.floor_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The root cannot be found by id here because ViewBindings.findChildViewById searches only
    // views below rootView, never rootView itself.
    missingId: {
      id = R.id.action_deselct_node;
      AppCompatImageView actionDeselctNode = ViewBindings.findChildViewById(rootView, id);
      if (actionDeselctNode == null) {
        break missingId;
      }

      id = R.id.action_expand_collapse;
      AppCompatImageView actionExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (actionExpandCollapse == null) {
        break missingId;
      }

      // The card layout is the root view itself
      LinearLayout cardLayout = (LinearLayout) rootView;

      // The cast above runs before this lookup, so a root of another type fails with
      // ClassCastException even if label_node or node_label_layout is also missing.
      id = R.id.label_node;
      AppCompatTextView labelNode = ViewBindings.findChildViewById(rootView, id);
      if (labelNode == null) {
        break missingId;
      }

      id = R.id.node_label_layout;
      ConstraintLayout nodeLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodeLabelLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardLayout.
      return new FloorListItemLayoutBinding((LinearLayout) rootView, actionDeselctNode,
          actionExpandCollapse, cardLayout, labelNode, nodeLabelLayout);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
