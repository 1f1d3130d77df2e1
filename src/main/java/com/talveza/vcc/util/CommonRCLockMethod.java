/*
 * Keeps one integer whose low binary digits record which remote-controller functions are locked,
 * and mirrors it onto six lock icons and a status label. Call initializeView first, then
 * generateLogicForRCLockPopup, which draws the icons from the stored value and registers one click
 * listener per icon. Each click edits one digit of the value and redraws every icon through
 * setLockStatusForRCLock. Each icon's tag holds its current drawable id (lock_green or lock_red),
 * and the listeners and getFinalValueFromRCLockPopup read the lock state back from those tags.
 * getFinalValueFromRCLockPopup rebuilds the integer from the tags and returns it.
 */
package com.talveza.vcc.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveza.vcc.R;

public class CommonRCLockMethod {

    /**
     * Views supplied by initializeView; each tag holds the Integer drawable id of its current
     * icon, which the code unboxes with an int cast, so reading a view before any tag is set makes
     * that cast throw NullPointerException.
     */
    private ImageView imageView_lock_all, imageView_temp, imageView_mode,
            imageView_fan, imageView_louvers, imageView_on_off;

    /**
     * Used only to resolve the status label's strings and colours.
     */
    private Activity activity;

    private TextView textViewStatus;

    /**
     * For values 0 to 31, the padded 5-digit binary string is read from the left: index 0
     * temperature (16), 1 louvers (8), 2 fan (4), 3 mode (2), 4 on/off (1); 31 means everything is
     * locked and 0 means nothing is.
     */
    private int selectedIduCommandValue = CommandValues.ACTION_DEFAULT;

    // Constructor
    public CommonRCLockMethod(Activity activity) {
        this.activity = activity;
    }

    // To initialize layout views
    public void initializeView(ImageView imageView_lock_all,
                               ImageView imageView_temp,
                               ImageView imageView_mode,
                               ImageView imageView_fan,
                               ImageView imageView_louvers,
                               ImageView imageView_on_off, TextView textViewStatus) {
        // Must run before generateLogicForRCLockPopup, because every other method dereferences
        // these views without a null check.
        this.imageView_lock_all = imageView_lock_all;
        this.imageView_temp = imageView_temp;
        this.imageView_mode = imageView_mode;
        this.imageView_fan = imageView_fan;
        this.imageView_louvers = imageView_louvers;
        this.imageView_on_off = imageView_on_off;
        this.textViewStatus = textViewStatus;

    }

    // For RC Lock: Logic to perform locking/unlocking based on user's selection
    public void generateLogicForRCLockPopup(){

        // To show the selected IDU operation
        if (selectedIduCommandValue == CommandValues.ACTION_DEFAULT) {
            // ACTION_DEFAULT is replaced with 0 before conversion to binary, so the first redraw
            // shows every icon unlocked.
            selectedIduCommandValue = 0;
        }

        // Convert integer values to binary data, to set the lock status on app
        setLockStatusForRCLock(getBinaryData(Integer.toBinaryString(selectedIduCommandValue)));

        // Logic to perform actions based on user's actions
        imageView_lock_all.setOnClickListener(view -> {

            // Lock-all toggle: a green icon means not all locked, so a click sets 0b0011111 (31,
            // "11111"); a red icon clears the value to 0, which pads to "00000".
            if((int) imageView_lock_all.getTag() == R.drawable.lock_green){
                imageView_lock_all.setImageResource(R.drawable.lock_red);
                imageView_lock_all.setTag(R.drawable.lock_red);

                selectedIduCommandValue = 0b0011111;
            }else{
                imageView_lock_all.setImageResource(R.drawable.lock_green);
                imageView_lock_all.setTag(R.drawable.lock_green);

                selectedIduCommandValue = 0b0000000;
            }
            // The redraw recomputes every icon, the tags the next click will read, and the label
            // from the new value.
            setLockStatusForRCLock(getBinaryData(Integer.toBinaryString(selectedIduCommandValue)));
        });

        // Logic to perform actions based on user's actions
        imageView_temp.setOnClickListener(view -> {

            String binaryString;
            StringBuilder stringBuilder;
            // Temperature is the leftmost digit, index 0: a green icon sets it and a red one
            // clears it, so each click toggles the lock. Example: value 2 pads to "00010", setting
            // index 0 gives "10010", parsed in base 2 as 18.
            if((int) imageView_temp.getTag() == R.drawable.lock_green){

                // Padding to five digits comes first so that index 0 exists even for small values;
                // toBinaryString(0) is just "0".
                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(0, '1');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);

            }else{

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(0, '0');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);
            }
            // The icon is not changed here; the redraw derives its new colour from the updated
            // digit.
            setLockStatusForRCLock(getBinaryData(Integer.toBinaryString(selectedIduCommandValue)));
        });

        // Logic to perform actions based on user's actions
        imageView_mode.setOnClickListener(view -> {

            String binaryString;
            StringBuilder stringBuilder;

            // Mode is index 3 (value 2); for example 16 ("10000") with mode set becomes "10010" =
            // 18.
            if((int) imageView_mode.getTag() == R.drawable.lock_green){

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(3, '1');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);

            }else{

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(3, '0');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);
            }
            setLockStatusForRCLock(getBinaryData(Integer.toBinaryString(selectedIduCommandValue)));
        });

        // Logic to perform actions based on user's actions
        imageView_fan.setOnClickListener(view -> {

            String binaryString;
            StringBuilder stringBuilder;

            // Fan is index 2 (value 4); from 0, "00000" becomes "00100" = 4.
            if((int) imageView_fan.getTag() == R.drawable.lock_green){

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(2, '1');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);

            }else{

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(2, '0');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);
            }
            setLockStatusForRCLock(getBinaryData(Integer.toBinaryString(selectedIduCommandValue)));
        });

        // Logic to perform actions based on user's actions
        imageView_louvers.setOnClickListener(view -> {

            String binaryString;
            StringBuilder stringBuilder;

            // Louvers are index 1 (value 8); from 16, "10000" becomes "11000" = 24.
            if((int) imageView_louvers.getTag() == R.drawable.lock_green){

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(1, '1');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);

            }else{

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(1, '0');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);
            }
            setLockStatusForRCLock(getBinaryData(Integer.toBinaryString(selectedIduCommandValue)));
        });

        // Logic to perform actions based on user's actions
        imageView_on_off.setOnClickListener(view -> {
            String binaryString;
            StringBuilder stringBuilder;
            // On/off is the rightmost digit, index 4 (value 1); from 0 the result is "00001" = 1.
            if((int) imageView_on_off.getTag() == R.drawable.lock_green){

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(4, '1');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);

            }else{

                binaryString = Integer.toBinaryString(selectedIduCommandValue);
                stringBuilder = new StringBuilder(getBinaryData(binaryString));
                stringBuilder.setCharAt(4, '0');

                selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);
            }
            setLockStatusForRCLock(getBinaryData(Integer.toBinaryString(selectedIduCommandValue)));
        });
    }


    // For RC Lock: To set the lock icons
    private void setLockStatusForRCLock(String binaryData){
        // Stays 1 only when every one of the five bits is set
        int one = 0;
        // Only the exact string "0" takes this branch. The callers here always pass the padded
        // form, so zero arrives as "00000" and goes to the else branch, which ends in the same
        // all-green, unlocked state.
        if("0".equalsIgnoreCase(binaryData)){

            imageView_lock_all.setImageResource(R.drawable.lock_green);
            imageView_lock_all.setTag(R.drawable.lock_green);

            imageView_temp.setImageResource(R.drawable.lock_green);
            imageView_temp.setTag(R.drawable.lock_green);

            imageView_mode.setImageResource(R.drawable.lock_green);
            imageView_mode.setTag(R.drawable.lock_green);

            imageView_fan.setImageResource(R.drawable.lock_green);
            imageView_fan.setTag(R.drawable.lock_green);

            imageView_louvers.setImageResource(R.drawable.lock_green);
            imageView_louvers.setTag(R.drawable.lock_green);

            imageView_on_off.setImageResource(R.drawable.lock_green);
            imageView_on_off.setTag(R.drawable.lock_green);

            // Display the title text which will show user whether the item is locked or not.
            textViewStatus.setText(activity.getResources().getString(R.string.unlocked));
            // Locked and unlocked text both use colorRed; only partially locked uses a different
            // colour.
            textViewStatus.setTextColor(activity.getResources().getColor(R.color.colorRed));


        }else{

            // Each digit is read only if the string is long enough. Only the temperature digit
            // raises one to 1, and any later digit that is clear or missing lowers it again.
            if(binaryData.length() > 0){
                if(binaryData.charAt(0) == '1'){
                    one = 1;
                    imageView_temp.setImageResource(R.drawable.lock_red);
                    imageView_temp.setTag(R.drawable.lock_red);
                }else{
                    imageView_temp.setImageResource(R.drawable.lock_green);
                    imageView_temp.setTag(R.drawable.lock_green);
                }
            }

            if(binaryData.length() > 1){
                if(binaryData.charAt(1) == '1'){
                    imageView_louvers.setImageResource(R.drawable.lock_red);
                    imageView_louvers.setTag(R.drawable.lock_red);
                }else{
                    imageView_louvers.setImageResource(R.drawable.lock_green);
                    imageView_louvers.setTag(R.drawable.lock_green);
                    one = 0;
                }
            }else{
                one = 0;
            }

            if(binaryData.length() > 2){
                if(binaryData.charAt(2) == '1'){
                    imageView_fan.setImageResource(R.drawable.lock_red);
                    imageView_fan.setTag(R.drawable.lock_red);
                }else{
                    imageView_fan.setImageResource(R.drawable.lock_green);
                    imageView_fan.setTag(R.drawable.lock_green);
                    one = 0;
                }
            }else{
                one = 0;
            }

            if(binaryData.length() > 3){
                if(binaryData.charAt(3) == '1'){
                    imageView_mode.setImageResource(R.drawable.lock_red);
                    imageView_mode.setTag(R.drawable.lock_red);

                    imageView_lock_all.setImageResource(R.drawable.lock_red);
                    imageView_lock_all.setTag(R.drawable.lock_red);

                }else{
                    imageView_mode.setImageResource(R.drawable.lock_green);
                    imageView_mode.setTag(R.drawable.lock_green);
                    one = 0;
                }
            }else{
                one = 0;
            }

            // Worked example: 18 pads to "10010", so temperature and mode turn red, and louvers,
            // fan and on/off turn green; one ends at 0.
            if(binaryData.length() > 4){
                if(binaryData.charAt(4) == '1'){
                    imageView_on_off.setImageResource(R.drawable.lock_red);
                    imageView_on_off.setTag(R.drawable.lock_red);
                }else{
                    imageView_on_off.setImageResource(R.drawable.lock_green);
                    imageView_on_off.setTag(R.drawable.lock_green);
                    one = 0;
                }
            }else{
                one = 0;
            }

            // Display the title text which will show user whether the item is locked or not.
            if (one == 1) {
                // All five digits set, as in 31 → "11111": lock-all is repainted red here whatever
                // earlier steps did, and the label reads locked.
                imageView_lock_all.setImageResource(R.drawable.lock_red);
                imageView_lock_all.setTag(R.drawable.lock_red);

                textViewStatus.setText(activity.getResources().getString(R.string.locked));
                textViewStatus.setTextColor(activity.getResources().getColor(R.color.colorRed));
            } else {
                // Otherwise lock-all turns green and the label starts as unlocked; the chain below
                // switches it to partially locked if any single icon is red.
                imageView_lock_all.setImageResource(R.drawable.lock_green);
                imageView_lock_all.setTag(R.drawable.lock_green);

                textViewStatus.setText(activity.getResources().getString(R.string.unlocked));
                textViewStatus.setTextColor(activity.getResources().getColor(R.color.colorRed));

                // The chain reads the tags set earlier in this same call, so it sees this redraw's
                // colours. The first red icon found decides, and every branch sets the same text
                // and colour; for "10010" the mode check matches.
                if ((int)imageView_on_off.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                    textViewStatus.setTextColor(activity.getResources().getColor(R.color.input_field_main_text_color));
                } else if ((int)imageView_louvers.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                    textViewStatus.setTextColor(activity.getResources().getColor(R.color.input_field_main_text_color));
                } else if ((int)imageView_fan.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                    textViewStatus.setTextColor(activity.getResources().getColor(R.color.input_field_main_text_color));
                } else if ((int)imageView_mode.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                    textViewStatus.setTextColor(activity.getResources().getColor(R.color.input_field_main_text_color));
                } else if ((int)imageView_temp.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                    textViewStatus.setTextColor(activity.getResources().getColor(R.color.input_field_main_text_color));
                }
            }
        }
    }

    // For RC Lock: To properly format the binary data
    private String getBinaryData(String currentBinary){
        // Left-pads with zeros to five digits so that indexes 0 to 4 exist, e.g. "101" (5) becomes
        // "00101". Strings of five or more digits are returned unchanged, so index 0 stands for 16
        // only when the value fits in five digits.
        if (currentBinary.length() == 1) {
            return ("0000" + currentBinary);
        } else if (currentBinary.length() == 2) {
            return ("000" + currentBinary);
        } else if (currentBinary.length() == 3) {
            return ("00" + currentBinary);
        } else if (currentBinary.length() == 4) {
            return ("0" + currentBinary);
        }else{
            return currentBinary;
        }
    }

    // For RC Lock: To get the integer values based on user's operation
    public int getFinalValueFromRCLockPopup(){

        // A red lock-all overrides the individual icons and yields 31.
        if((int)imageView_lock_all.getTag() == R.drawable.lock_red){

            selectedIduCommandValue = 0b0011111;

        }else {

            // Otherwise each of the five digits is overwritten from its icon's tag, using the same
            // index order as the listeners; for example, temperature and on/off red give "10001" =
            // 17.
            String currentBinaryString = Integer.toBinaryString(selectedIduCommandValue);
            StringBuilder stringBuilder = new StringBuilder(getBinaryData(currentBinaryString));

            if ((int) imageView_temp.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(0, '0');
            } else {
                stringBuilder.setCharAt(0, '1');
            }

            if ((int) imageView_louvers.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(1, '0');
            } else {
                stringBuilder.setCharAt(1, '1');
            }

            if ((int) imageView_fan.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(2, '0');
            } else {
                stringBuilder.setCharAt(2, '1');
            }

            if ((int) imageView_mode.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(3, '0');
            } else {
                stringBuilder.setCharAt(3, '1');
            }

            if ((int) imageView_on_off.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(4, '0');
            } else {
                stringBuilder.setCharAt(4, '1');
            }

            // The rebuilt value is also stored, so later clicks and calls start from it.
            selectedIduCommandValue = Integer.parseInt(stringBuilder.toString(), 2);
        }

        return selectedIduCommandValue;
    }

    // For RC Lock: To update the integer operation value.
    public void updateSelectedIduCommandValue(int selectedIduCommandValue) {
        // Sets the value that generateLogicForRCLockPopup reads to draw the initial icons. A
        // change made after that call is not shown until a click or another
        // generateLogicForRCLockPopup call redraws.
        this.selectedIduCommandValue = selectedIduCommandValue;
    }
}
