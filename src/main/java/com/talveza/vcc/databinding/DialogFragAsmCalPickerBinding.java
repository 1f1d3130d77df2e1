/*
 * Binds the dialog_frag_asm_cal_picker layout, whose RelativeLayout root must contain a
 * CalendarViewUpdated under the id calendarView. inflate creates the root and passes it to bind,
 * which finds that single child and wraps both in one immutable holder. bind can also be given a
 * root created elsewhere.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.CalendarViewUpdated;
import com.talveza.vcc.R;

public final class DialogFragAsmCalPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarViewUpdated calendarView;

  private DialogFragAsmCalPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarViewUpdated calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragAsmCalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragAsmCalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by addView below. The parent, when present, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.dialog_frag_asm_cal_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragAsmCalPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarViewUpdated calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout. Any other root type makes bind throw
      // ClassCastException after the child was found.
      return new DialogFragAsmCalPickerBinding((RelativeLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
