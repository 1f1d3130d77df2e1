/*
 * Binds the language row layout, a ConstraintLayout holding one RadioButton exposed as langSelect.
 * Both inflate overloads route through bind, which looks the button up by id and throws an
 * exception naming the id if the button is absent.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LanguageListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton langSelect;

    private LanguageListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton langSelect) {
        this.rootView = rootView;
        this.langSelect = langSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without being attached to, and the addView below adds
        // the root only when attachToParent is true. With a null parent and attachToParent true,
        // the call fails at addView.
        View root = inflater.inflate(R.layout.language_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lang_select;
            RadioButton langSelect = ViewBindings.findChildViewById(rootView, id);
            if (langSelect == null) {
                break missingId;
            }

            return new LanguageListItemBinding((ConstraintLayout) rootView, langSelect);
        }
        // This line is reached only through the break, when lang_select was not found under the
        // root. The id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
