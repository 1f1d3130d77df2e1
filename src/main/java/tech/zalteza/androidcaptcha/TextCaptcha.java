/*
 * Picks the answer and draws it once, in the constructor, so each instance holds one fixed
 * challenge. image() chooses the character set from the options and builds a random word of
 * wordLength characters. It stores that word as answer, then paints each character into its own
 * column of a white bitmap. Each character gets a colour from color(), which is never repeated
 * within the instance. The width and height must be set before image() runs, because it reads
 * both.
 */
package tech.zalteza.androidcaptcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

/**
 * Image captcha showing a random word of the given length, drawn character by character with
 * random colours and skew. A width or height of 0 takes the default size.
 */
public class TextCaptcha extends Captcha {

    private static final int DEFAULT_WIDTH = 300;
    private static final int DEFAULT_HEIGHT = 100;
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final String NUMBERS = "0123456789";

    protected TextOptions options;
    private final int wordLength;

    public TextCaptcha(Context context, int width, int height, int wordLength, TextOptions options) {
        this.height = height > 0 ? height : DEFAULT_HEIGHT;
        this.setWidth(width > 0 ? width : DEFAULT_WIDTH);
        this.wordLength = wordLength;
        this.options = options;
        // usedColors must exist before image() runs, because color() reads it and adds to it for
        // every character.
        usedColors = new ArrayList<>();
        this.image = image();
    }

    @Override
    protected Bitmap image() {
        Random random = new Random();
        String chars;
        // Any option other than the two single sets, NUMBERS_AND_LETTERS included, draws from all
        // 62 characters.
        switch (options) {
            case LETTERS_ONLY:
                chars = LETTERS;
                break;
            case NUMBERS_ONLY:
                chars = NUMBERS;
                break;
            default:
                chars = LETTERS + NUMBERS;
                break;
        }
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < wordLength; i++) {
            word.append(chars.charAt(random.nextInt(chars.length())));
        }
        answer = word.toString();

        Bitmap bitmap = Bitmap.createBitmap(getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height / 2f);
        // The width is split into wordLength + 1 steps, and each character is placed half a step
        // into its own step. For example, width 300 with 5 characters gives a step of 50, so x is
        // 25, 75, 125, 175 and 225.
        int step = getWidth() / (wordLength + 1);
        for (int i = 0; i < wordLength; i++) {
            paint.setColor(color());
            // The difference of two values in [0, 1) gives a skew between -1 and 1, so characters
            // lean either way.
            paint.setTextSkewX(random.nextFloat() - random.nextFloat());
            x = step * i + step / 2;
            // y is the text baseline. With height 100 it is 50 + 0..32 + 16, which places it
            // between 66 and 98.
            y = height / 2 + random.nextInt(height / 3) + (int) (height / 6f);
            // Only character i of the answer is drawn, so each character can have its own colour
            // and skew.
            canvas.drawText(answer, i, i + 1, x, y, paint);
        }
        return bitmap;
    }

    public enum TextOptions {NUMBERS_ONLY, LETTERS_ONLY, NUMBERS_AND_LETTERS}
}
