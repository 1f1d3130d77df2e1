// Stand-in for spencerstudios.com.bungeelib.Bungee (screen transition library, not served): plays
// plain transitions with overridePendingTransition and the framework's public animations, which
// hold a slide to the right and fades only.
package spencerstudios.com.bungeelib;

import android.app.Activity;
import android.content.Context;

public class Bungee {

    /** Forward move: a cross-fade, as the framework has no leftward slide. */
    public static void slideLeft(Context context) {
        play(context, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The new screen comes in from the left, the old one leaves to the right. */
    public static void slideRight(Context context) {
        play(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** A cross-fade, as the framework has no upward slide. */
    public static void slideUp(Context context) {
        play(context, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private static void play(Context context, int enter, int exit) {
        if (context instanceof Activity) ((Activity) context).overridePendingTransition(enter, exit);
    }
}
