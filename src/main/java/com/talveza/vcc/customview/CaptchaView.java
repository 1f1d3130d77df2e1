/*
 * Hosts an inflated captcha layout and builds a five-character letters-and-digits text captcha
 * when created and on each refresh, then shows its image. isEnabled only checks that the typed
 * length matches the word length. isCaptchaValidate asks the captcha whether the typed text is the
 * answer. Each refresh also clears the input and publishes a running count.
 */
package com.talveza.vcc.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talveza.vcc.amplitude.AmplitudeDuration;
import com.talveza.vcc.databinding.CaptchaLayoutBinding;

import tech.zalteza.androidcaptcha.Captcha;
import tech.zalteza.androidcaptcha.TextCaptcha;

public class CaptchaView extends ConstraintLayout {

    public CaptchaLayoutBinding binding;

    private Captcha captcha;

    private int wordLength;

    /**
     * Number of refreshes since this view was built; the first generation in init does not add to
     * it.
     */
    private int clicked = 0;

    public CaptchaView(Context context) {
        super(context);
        init();
    }

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CaptchaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflating with attach set to true must come before generateCaptcha, which writes into
        // the bound image view.
        binding = CaptchaLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        generateCaptcha();
    }

    private void generateCaptcha() {
       wordLength=5;
        captcha = new TextCaptcha(getContext(), 0, 0,
                wordLength,
                TextCaptcha.TextOptions.NUMBERS_AND_LETTERS);
        binding.imageViewCaptcha.setImageBitmap(captcha.getImage());
    }

    public void refreshCaptcha()
    {
        generateCaptcha();
        binding.editTextCaptchaCode.setText("");
        clicked++;
        System.out.println("Count"+clicked);
        // The count goes into a static field, so it holds the value from whichever view refreshed
        // last.
        AmplitudeDuration.count=clicked;
    }

    public boolean isEnabled()
    {
       // True only when the trimmed input has exactly wordLength characters: " ab12c " passes and
       // "ab12" does not. It never compares the input with the answer.
       return binding.editTextCaptchaCode.getText()!=null && binding.editTextCaptchaCode.getText().toString().trim().length()>0  &&
               binding.editTextCaptchaCode.getText().toString().trim().length()==wordLength;
    }
    public boolean isCaptchaValidate()
    {
        // A null or blank entry is rejected before the captcha is consulted.
        return binding.editTextCaptchaCode.getText()!=null && binding.editTextCaptchaCode.getText().toString().trim().length()>0 &&
                 captcha.checkAnswer(binding.editTextCaptchaCode.getText().toString().trim());
    }
}
