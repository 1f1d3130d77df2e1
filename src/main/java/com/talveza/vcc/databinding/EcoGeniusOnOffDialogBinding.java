/*
 * Wraps the eco_genius_on_off_dialog layout, rooted in a LinearLayout, as four CustomTextView
 * references. The inflate overloads produce the view tree and defer to bind, which looks up each
 * id in turn and builds an instance only if all four views exist, otherwise throwing with the
 * first missing id's name.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class EcoGeniusOnOffDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final CustomTextView dialogDescription;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final CustomTextView setPlan;

  /**
   * Private, so instances come only from bind after all four views were found.
   */
  private EcoGeniusOnOffDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView cancel,
      @NonNull CustomTextView dialogDescription, @NonNull CustomTextView dialogTitle,
      @NonNull CustomTextView setPlan) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.setPlan = setPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoGeniusOnOffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoGeniusOnOffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only informs layout params; the explicit addView below
    // does any attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.eco_genius_on_off_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoGeniusOnOffDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Storing id before each lookup means that after a break it names the view that failed; if
    // cancel is found but dialog_description is not, that id is reported.
    missingId: {
      id = R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      CustomTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.set_plan;
      CustomTextView setPlan = ViewBindings.findChildViewById(rootView, id);
      if (setPlan == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and this line runs only after all four
      // lookups succeed.
      return new EcoGeniusOnOffDialogBinding((LinearLayout) rootView, cancel, dialogDescription,
          dialogTitle, setPlan);
    }
    // Reached only through a break; getResourceName gives the readable name used in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
