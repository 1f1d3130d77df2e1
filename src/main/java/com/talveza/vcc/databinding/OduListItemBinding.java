/*
 * Binds the odu_list_item layout to typed references: a LinearLayout root holding one CardView,
 * one ImageView and sixteen CustomTextView children. The inflate overloads turn the layout into
 * views and hand the root to bind. bind finds each child by ID and is the only caller of the
 * private constructor, so every instance passes through it. Once built, all references are final
 * and callers read the public fields and getRoot with no further lookups. If any child ID is
 * absent, no instance is made and bind throws instead.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Holds one reference per required child; an instance exists only when all eighteen were found, so
 * no field is null once it is built.
 */
public final class OduListItemBinding implements ViewBinding {
  /**
   * The layout's root itself, kept private and exposed only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView errorIconIv;

  @NonNull
  public final CustomTextView txtViewError;

  @NonNull
  public final CustomTextView txtViewMicomVersion;

  @NonNull
  public final CustomTextView txtViewMicomVersionLabel;

  @NonNull
  public final CustomTextView txtViewModel;

  @NonNull
  public final CustomTextView txtViewModelLabel;

  @NonNull
  public final CustomTextView txtViewOduAddress;

  @NonNull
  public final CustomTextView txtViewOduCapacity;

  @NonNull
  public final CustomTextView txtViewOduCapacityLabel;

  /**
   * Distinct from txtViewOduAddress: this one is bound to R.id.txt_view_oduaddress and the other
   * to R.id.txt_view_odu_address, so the two reference separate views.
   */
  @NonNull
  public final CustomTextView txtViewOduaddress;

  @NonNull
  public final CustomTextView txtViewRefrigerant;

  @NonNull
  public final CustomTextView txtViewStatus;

  @NonNull
  public final CustomTextView txtViewStatusLabel;

  @NonNull
  public final CustomTextView txtViewSystemNum;

  @NonNull
  public final CustomTextView txtViewType;

  @NonNull
  public final CustomTextView txtViewUnitConnected;

  @NonNull
  public final CustomTextView txtViewUnitConnectedLabel;

  /**
   * Private so that bind is its only caller; it stores the references as given and does no checks
   * of its own, relying on bind having rejected any null.
   */
  private OduListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView errorIconIv, @NonNull CustomTextView txtViewError,
      @NonNull CustomTextView txtViewMicomVersion, @NonNull CustomTextView txtViewMicomVersionLabel,
      @NonNull CustomTextView txtViewModel, @NonNull CustomTextView txtViewModelLabel,
      @NonNull CustomTextView txtViewOduAddress, @NonNull CustomTextView txtViewOduCapacity,
      @NonNull CustomTextView txtViewOduCapacityLabel, @NonNull CustomTextView txtViewOduaddress,
      @NonNull CustomTextView txtViewRefrigerant, @NonNull CustomTextView txtViewStatus,
      @NonNull CustomTextView txtViewStatusLabel, @NonNull CustomTextView txtViewSystemNum,
      @NonNull CustomTextView txtViewType, @NonNull CustomTextView txtViewUnitConnected,
      @NonNull CustomTextView txtViewUnitConnectedLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.errorIconIv = errorIconIv;
    this.txtViewError = txtViewError;
    this.txtViewMicomVersion = txtViewMicomVersion;
    this.txtViewMicomVersionLabel = txtViewMicomVersionLabel;
    this.txtViewModel = txtViewModel;
    this.txtViewModelLabel = txtViewModelLabel;
    this.txtViewOduAddress = txtViewOduAddress;
    this.txtViewOduCapacity = txtViewOduCapacity;
    this.txtViewOduCapacityLabel = txtViewOduCapacityLabel;
    this.txtViewOduaddress = txtViewOduaddress;
    this.txtViewRefrigerant = txtViewRefrigerant;
    this.txtViewStatus = txtViewStatus;
    this.txtViewStatusLabel = txtViewStatusLabel;
    this.txtViewSystemNum = txtViewSystemNum;
    this.txtViewType = txtViewType;
    this.txtViewUnitConnected = txtViewUnitConnected;
    this.txtViewUnitConnectedLabel = txtViewUnitConnectedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static OduListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static OduListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent is still used for the root's
    // layout params; attachment is done by hand below, only when asked.
    View root = inflater.inflate(R.layout.odu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the child lookups work on the same root whether or not it
    // was attached.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; rootView must be a LinearLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static OduListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labelled block lets each failed lookup leave with break while id still holds the ID that
    // failed, and the code after the block turns that ID into a message.
    missingId: {
      // id is reassigned before every lookup, and that order is what makes the error name the
      // right view. For example, if card_view is present but txt_view_error is absent, id equals
      // R.id.txt_view_error at the break, even if later views are also absent.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.error_icon_iv;
      ImageView errorIconIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIconIv == null) {
        break missingId;
      }

      id = R.id.txt_view_error;
      CustomTextView txtViewError = ViewBindings.findChildViewById(rootView, id);
      if (txtViewError == null) {
        break missingId;
      }

      id = R.id.txt_view_micom_version;
      CustomTextView txtViewMicomVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMicomVersion == null) {
        break missingId;
      }

      id = R.id.txt_view_micom_version_label;
      CustomTextView txtViewMicomVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMicomVersionLabel == null) {
        break missingId;
      }

      id = R.id.txt_view_model;
      CustomTextView txtViewModel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewModel == null) {
        break missingId;
      }

      id = R.id.txt_view_model_label;
      CustomTextView txtViewModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewModelLabel == null) {
        break missingId;
      }

      id = R.id.txt_view_odu_address;
      CustomTextView txtViewOduAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOduAddress == null) {
        break missingId;
      }

      id = R.id.txt_view_odu_capacity;
      CustomTextView txtViewOduCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOduCapacity == null) {
        break missingId;
      }

      id = R.id.txt_view_odu_capacity_label;
      CustomTextView txtViewOduCapacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOduCapacityLabel == null) {
        break missingId;
      }

      id = R.id.txt_view_oduaddress;
      CustomTextView txtViewOduaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOduaddress == null) {
        break missingId;
      }

      id = R.id.txt_view_refrigerant;
      CustomTextView txtViewRefrigerant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRefrigerant == null) {
        break missingId;
      }

      id = R.id.txt_view_status;
      CustomTextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_status_label;
      CustomTextView txtViewStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatusLabel == null) {
        break missingId;
      }

      id = R.id.txt_view_system_num;
      CustomTextView txtViewSystemNum = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSystemNum == null) {
        break missingId;
      }

      id = R.id.txt_view_type;
      CustomTextView txtViewType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewType == null) {
        break missingId;
      }

      id = R.id.txt_view_unit_connected;
      CustomTextView txtViewUnitConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnitConnected == null) {
        break missingId;
      }

      id = R.id.txt_view_unit_connected_label;
      CustomTextView txtViewUnitConnectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnitConnectedLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root is cast here rather
      // than looked up because it is the view passed in.
      return new OduListItemBinding((LinearLayout) rootView, cardView, errorIconIv, txtViewError,
          txtViewMicomVersion, txtViewMicomVersionLabel, txtViewModel, txtViewModelLabel,
          txtViewOduAddress, txtViewOduCapacity, txtViewOduCapacityLabel, txtViewOduaddress,
          txtViewRefrigerant, txtViewStatus, txtViewStatusLabel, txtViewSystemNum, txtViewType,
          txtViewUnitConnected, txtViewUnitConnectedLabel);
    }
    // Turns the numeric ID into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
