/*
 * Binds the energy_disclaimer layout, whose LinearLayout root holds one required text view.
 * inflate builds the tree and passes the root to bind, which checks for that text view and throws
 * if it is absent.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

/**
 * <h1>EnergyDisclaimerBinding</h1>
 * <p>
 * EnergyDisclaimerBinding is generated class for View Binding
 * </p>
 */
public final class EnergyDisclaimerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rootView rather than by a lookup, so getRoot
   * and this field return one view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView textViewDis;

  private EnergyDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView textViewDis) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewDis = textViewDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind expects, while the
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.energy_disclaimer, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyDisclaimerBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout fails with a ClassCastException
    // before the text lookup runs.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id = R.id.text_view_dis;
    AppCompatTextView textViewDis = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; the missing id is reported right
    // here.
    if (textViewDis == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EnergyDisclaimerBinding((LinearLayout) rootView, linearLayout, textViewDis);
  }
}
