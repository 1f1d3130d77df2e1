/*
 * Binds the edit_privilege_fragment layout to typed fields: a ConstraintLayout root, an image, a
 * RecyclerView, spinner widgets and text views. One field wraps an included layout in its own
 * binding class instead of holding a plain view. Every view is resolved in bind, which both
 * inflate overloads call after inflating. The binding is returned only when all lookups succeed;
 * otherwise bind throws with the first missing id's name. After construction the fields never
 * change.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditPrivilegeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout, so its child
   * views are reached through layoutLogo rather than directly.
   */
  @NonNull
  public final ToolBarCrossRightTitleBinding layoutLogo;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView rvEditPrivileges;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final AppCompatSpinner spinnerRole;

  @NonNull
  public final TextView spinnerZones;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvName;

  private EditPrivilegeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBarCrossRightTitleBinding layoutLogo, @NonNull CircleImageView profileImage,
      @NonNull RecyclerView rvEditPrivileges, @NonNull ConstraintLayout spinnerLayout,
      @NonNull AppCompatSpinner spinnerRole, @NonNull TextView spinnerZones,
      @NonNull TextView textName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
    this.profileImage = profileImage;
    this.rvEditPrivileges = rvEditPrivileges;
    this.spinnerLayout = spinnerLayout;
    this.spinnerRole = spinnerRole;
    this.spinnerZones = spinnerZones;
    this.textName = textName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPrivilegeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPrivilegeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params at this point. Real attachment happens in the
    // next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_privilege_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPrivilegeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_logo;
      // Looked up as a plain View because only the included layout's root is needed here. The null
      // check comes first, so the nested bind always receives a non-null view.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later view such as tv_name
      // is missing, it is created and then dropped when the exception is thrown.
      ToolBarCrossRightTitleBinding binding_layoutLogo = ToolBarCrossRightTitleBinding.bind(layoutLogo);

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rv_edit_privileges;
      RecyclerView rvEditPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvEditPrivileges == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      AppCompatSpinner spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.spinner_zones;
      TextView spinnerZones = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZones == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a view whose class is
      // ConstraintLayout or a subclass.
      return new EditPrivilegeFragmentBinding((ConstraintLayout) rootView, binding_layoutLogo,
          profileImage, rvEditPrivileges, spinnerLayout, spinnerRole, spinnerZones, textName,
          tvName);
    }
    // The checks go in alphabetical order of field name. If both profile_image and tv_name are
    // missing, the message names profile_image, since the block is left at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
