/*
 * Compound email field built from an inflated layout that holds an input, an error label and a
 * clickable register label, with both labels hidden at first. showErrorLabel and showRegisterLabel
 * display a message and put a red border around the input. Any edit to the text is passed to an
 * optional TextChangeListener, after which the gray border returns and both labels are hidden. A
 * tap on the register label reaches an optional RegisterNowListener. An emailHint attribute, when
 * present, becomes the hint of the input's parent layout.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.CustomEmailViewBinding;

public class CustomEmailEditTextView extends ConstraintLayout {

    public CustomEmailViewBinding binding;

    /**
     * Stays null until setRegisterNowListener is called, and taps are ignored while it is null.
     */
    private RegisterNowListener registerNowListener;

    private TextChangeListener textChangeListener;

    public CustomEmailEditTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomEmailEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEmailEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {

        // With both default-style arguments set to 0, the hint comes only from the XML attributes
        // and the theme.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomEmailEditTextView, 0, 0);
        try {
            setHint(typedArray.getString(R.styleable.CustomEmailEditTextView_emailHint));
        } finally {
            typedArray.recycle();
        }
    }

    private void setHint(String labelHint) {
        // A missing attribute gives null, which leaves the layout's own hint in place.
        if (labelHint != null) {
            binding.layoutTextInputEmailParent.setHint(labelHint);
        }
    }

    private void init(Context context, AttributeSet attributeSet) {

        // The binding must exist before the watcher and click listener are attached, because both
        // are reached through it.
        binding = CustomEmailViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.emailViewErrorLabel.setVisibility(GONE);
        binding.emailViewRegisterNowLabel.setVisibility(GONE);

        binding.etEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs for every change, including setText from code, so programmatic text also
                // clears a shown error.
                onEtEmailTextChange(charSequence, i, i1, i2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.emailViewRegisterNowLabel.setOnClickListener(view -> {
            registerNow();
        });

        // The one-argument constructor passes null, so attribute reading is skipped.
        if (attributeSet != null) {
            applyAttributes(context, attributeSet);
        }
    }

    private void onEtEmailTextChange(CharSequence charSequence, int i, int i1, int i2) {

        if (textChangeListener != null) {
            textChangeListener.onTextChange(charSequence, i, i1, i2);
        }

        // Clearing happens after the listener returns, so an error shown from inside onTextChange
        // is hidden again at once.
        hideRedBorder();
        hideErrorLabel();
        hideRegisterLabel();
    }

    public void showErrorLabel(String msg) {

        showRedBorder();
        binding.emailViewErrorLabel.setText(msg);
        binding.emailViewErrorLabel.setVisibility(VISIBLE);
    }

    public void hideErrorLabel() {

        binding.emailViewErrorLabel.setVisibility(GONE);
    }

    /**
     * Uses the same red border as an error, and neither show method hides the other label, so both
     * can be visible together.
     */
    public void showRegisterLabel(String msg) {
        showRedBorder();
        binding.emailViewRegisterNowLabel.setText(msg);
        binding.emailViewRegisterNowLabel.setVisibility(VISIBLE);
    }

    public void hideRegisterLabel() {
        binding.emailViewRegisterNowLabel.setVisibility(GONE);
    }

    public void hideRedBorder() {

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.gray_background);
        binding.layoutTextInputEmailParent.setBackground(drawable);
    }

    public void showRedBorder() {

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.edit_background_red);
        binding.layoutTextInputEmailParent.setBackground(drawable);
    }

    private void registerNow() {

        if (registerNowListener != null)
            registerNowListener.onRegisterNow(true);
    }

    public void setRegisterNowListener(RegisterNowListener registerNowListener) {
        this.registerNowListener = registerNowListener;
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface RegisterNowListener {

        void onRegisterNow(boolean intent);
    }

    public interface TextChangeListener {

        void onTextChange(CharSequence charSequence, int i, int i1, int i2);
    }
}
