/*
 * Binds the select_language_activity layout: inflate builds the tree, bind finds four required
 * children by id and turns layout_logo into a nested ToolBarCrossRightTitleBinding, and the
 * private constructor stores them with the RelativeLayout root. Callers get instances only through
 * inflate or bind, then use the public fields and getRoot. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;

public final class SelectLanguageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class only looks the button up by the id button_google_maps; it attaches no behaviour to
   * it.
   */
  @NonNull
  public final CustomButton buttonGoogleMaps;

  @NonNull
  public final ToolBarCrossRightTitleBinding layoutLogo;

  @NonNull
  public final LinearLayout linearLayoutLanguageChange;

  @NonNull
  public final RecyclerView recyclerviewLanguage;

  private SelectLanguageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton buttonGoogleMaps, @NonNull ToolBarCrossRightTitleBinding layoutLogo,
      @NonNull LinearLayout linearLayoutLanguageChange,
      @NonNull RecyclerView recyclerviewLanguage) {
    this.rootView = rootView;
    this.buttonGoogleMaps = buttonGoogleMaps;
    this.layoutLogo = layoutLogo;
    this.linearLayoutLanguageChange = linearLayoutLanguageChange;
    this.recyclerviewLanguage = recyclerviewLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout parameters but never as the attach target.
   * Attachment is done by addView only when requested, and it needs a non-null parent.
   */
  @NonNull
  public static SelectLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_google_maps;
      CustomButton buttonGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleMaps == null) {
        break missingId;
      }

      // Fetched as a generic View so that ToolBarCrossRightTitleBinding.bind can wrap it; that
      // wrapping runs only when the view exists.
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      ToolBarCrossRightTitleBinding binding_layoutLogo = ToolBarCrossRightTitleBinding.bind(layoutLogo);

      id = R.id.linear_layout_language_change;
      LinearLayout linearLayoutLanguageChange = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLanguageChange == null) {
        break missingId;
      }

      id = R.id.recyclerview_language;
      RecyclerView recyclerviewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLanguage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new SelectLanguageActivityBinding((RelativeLayout) rootView, buttonGoogleMaps,
          binding_layoutLogo, linearLayoutLanguageChange, recyclerviewLanguage);
    }
    // Example: if linear_layout_language_change is absent, id still holds
    // R.id.linear_layout_language_change when the break lands here, and recyclerview_language is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
