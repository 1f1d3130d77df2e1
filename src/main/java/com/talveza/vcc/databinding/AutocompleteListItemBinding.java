/*
 * Binds the autocomplete_list_item layout: a RelativeLayout root with a text view named
 * autocompleteText and a footer image view. Both inflate overloads route through bind, which
 * checks autocompleteText and then footerImageView, and throws naming the first id it cannot find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class AutocompleteListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain platform TextView rather than CustomTextView, so callers get only TextView methods.
   */
  @NonNull
  public final TextView autocompleteText;

  @NonNull
  public final ImageView footerImageView;

  private AutocompleteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autocompleteText, @NonNull ImageView footerImageView) {
    this.rootView = rootView;
    this.autocompleteText = autocompleteText;
    this.footerImageView = footerImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached only if asked. attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.autocomplete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autocompleteText;
      TextView autocompleteText = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteText == null) {
        break missingId;
      }

      id = R.id.footerImageView;
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);
      if (footerImageView == null) {
        break missingId;
      }

      return new AutocompleteListItemBinding((RelativeLayout) rootView, autocompleteText,
          footerImageView);
    }
    // getResourceName yields the full resource name, so the message identifies the id as declared
    // in resources rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
