/*
 * Checks that the lock dialog turns a stored lock value into icon states and a status text, then
 * folds taps on single icons and on the lock-all icon back into one value. The test hands its own
 * views to initializeView, sets a value, runs the popup logic and reads the value after each tap,
 * so each step builds on the one before.
 */
package com.talveza.vcc.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveza.vcc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The RC-lock value the lock dialog builds: five bits (temp 16, louvers 8, fan 4, mode 2, on/off 1). */
@RunWith(RobolectricTestRunner.class)
public class CommonRCLockMethodTest {

    @Test
    public void iconsAndLockAllBuildTheLockValue() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView all = new ImageView(a), temp = new ImageView(a), mode = new ImageView(a), fan = new ImageView(a),
                louvers = new ImageView(a), onOff = new ImageView(a);
        TextView status = new TextView(a);
        CommonRCLockMethod lock = new CommonRCLockMethod(a);
        lock.initializeView(all, temp, mode, fan, louvers, onOff, status);
        lock.updateSelectedIduCommandValue(0b10010);   // temp and mode locked
        lock.generateLogicForRCLockPopup();
        // Each icon carries its drawable as a tag: red for a locked bit (temp, 16), green for an
        // unlocked one (fan, 4).
        assertEquals(R.drawable.lock_red, (int) temp.getTag());
        assertEquals(R.drawable.lock_green, (int) fan.getTag());
        assertEquals(a.getString(R.string.partially_locked), status.getText().toString());

        fan.performClick();
        // Tapping the unlocked fan icon adds its bit: 16 + 4 + 2 = 22.
        assertEquals(0b10110, lock.getFinalValueFromRCLockPopup());
        temp.performClick();
        // Tapping the locked temp icon clears 16, leaving 4 + 2 = 6.
        assertEquals(0b00110, lock.getFinalValueFromRCLockPopup());

        all.performClick();
        // Lock-all sets all five bits, 16 + 8 + 4 + 2 + 1 = 31; a second tap clears them to 0.
        assertEquals(31, lock.getFinalValueFromRCLockPopup());
        assertEquals(a.getString(R.string.locked), status.getText().toString());
        all.performClick();
        assertEquals(0, lock.getFinalValueFromRCLockPopup());
        assertEquals(a.getString(R.string.unlocked), status.getText().toString());
    }
}
