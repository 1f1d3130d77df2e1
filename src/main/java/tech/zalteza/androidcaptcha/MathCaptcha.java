/*
 * Draws a captcha image showing a single-digit arithmetic problem over a random gradient, and
 * stores the result as the answer string. The constructor sets the size and options, then calls
 * image(). image() picks two digits from 1 to 9 and an operator, computes the answer, and draws
 * the three characters one at a time at random offsets. The options allow either plus and minus
 * only, or multiply as well.
 */
package tech.zalteza.androidcaptcha;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Random;

/**
 * Class to generate a Basic Arithmetic image captcha
 */
public class MathCaptcha extends Captcha {

    protected MathCaptcha.MathOptions options;

    /**
     * Create a new MathCaptcha
     * @param width the width of the captcha image
     * @param height the height of the captcha image
     * @param options the operations to do.
     */
    public MathCaptcha(int width, int height, MathCaptcha.MathOptions options) {
        this.height = height;
        this.setWidth(width);
        this.options = options;
        usedColors = new ArrayList<>();
        this.image=image();
    }

    @Override
    protected Bitmap image(){
        LinearGradient backgroundGradient = new LinearGradient(0, 0, getWidth()/2, height/2, color(), color(), Shader.TileMode.MIRROR);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setDither(true);
        backgroundPaint.setShader(backgroundGradient);
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, getWidth(), height, backgroundPaint);

        LinearGradient textGradient = new LinearGradient(0, 0, getWidth()/2, height/2, color(), color(), Shader.TileMode.CLAMP);
        Paint textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setShader(textGradient);
        // The text size scales with the width-to-height ratio using integer division: 300 by 100
        // gives 3 times 20, which is 60.
        textPaint.setTextSize((getWidth()/height)*20);
        Random randome=new Random( System.currentTimeMillis());

        Integer theY = randome.nextInt(9)+1;
        Integer theX = randome.nextInt(9)+1;;
        // PLUS_MINUS_MULTIPLY allows codes 0 to 2; any other value, including null, allows only 0
        // and 1.
        Integer op=randome.nextInt(options==MathOptions.PLUS_MINUS_MULTIPLY?3:2);


        // keep the larger operand first so subtraction never goes negative
        if(theX<theY){
            Integer tmp=theX;
            theX=theY;
            theY=tmp;
        }
        switch (op){
            case 0:
                answer=""+(theX+theY);
                break;
            case 1:
                // After the swap X is at least Y, so 3 and 7 become 7 minus 3, giving an answer of
                // 4.
                answer=""+(theX-theY);
                break;
            case 2:
                answer=""+(theX*theY);
                break;
        }

        // Both operands are 1 to 9, so the first character is the whole number.
        char[] text = {
                String.valueOf(theX).toCharArray()[0],
                oper(op),
                String.valueOf(theY).toCharArray()[0],
        };

        for (int i = 0 ; i < 3; i++) {
            // Each character moves right of the previous one by 30 plus a random step, so the
            // three glyphs keep their order.
            x += 30+Math.abs( randome.nextInt()) % 65;
            y = 50 + Math.abs(randome.nextInt()) % 50;
            canvas = new Canvas(bitmap);
            // Only the digits are skewed; the operator at index 1 stays upright, and the skew is
            // reset after each draw.
            if(i!=1)
                textPaint.setTextSkewX(randome.nextFloat() - randome.nextFloat());
            canvas.drawText(text,i, 1, x, y, textPaint);
            textPaint.setTextSkewX(0);
        }
        return bitmap;
    }


    /**
     * Maps operator codes 0, 1 and 2 to plus, minus and times; any other code gives plus.
     */
    public static char oper(Integer op){
        char result='+';
        switch (op){
            case 0:
                result='+';
                break;
            case 1:
                result='-';
                break;
            case 2:
                result='*';
                break;
        }
        return result;
    }
    public enum MathOptions{PLUS_MINUS, PLUS_MINUS_MULTIPLY };

}
