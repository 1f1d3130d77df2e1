package tech.zalteza.androidcaptcha;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.List;
import java.util.Random;

/**
 * Base of the image captchas: a subclass draws its challenge in image() and keeps the expected
 * text in answer.
 */
public abstract class Captcha {

    protected Bitmap image;
    protected String answer = "";
    private int width;
    protected int height;
    protected int x = 0;
    protected int y = 0;
    protected List<Integer> usedColors;

    protected abstract Bitmap image();

    /**
     * A random colour not handed out before by this captcha, so the text stands out from the
     * background.
     */
    public int color() {
        Random random = new Random();
        int color;
        do {
            color = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        } while (usedColors.contains(color));
        usedColors.add(color);
        return color;
    }

    public boolean checkAnswer(String ans) {
        return answer.equals(ans);
    }

    public Bitmap getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
