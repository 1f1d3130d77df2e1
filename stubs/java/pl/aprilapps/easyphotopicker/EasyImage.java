// Stand-in for pl.aprilapps.easyphotopicker.EasyImage (photo picker library, not served): opens the
// system chooser over the gallery picker, with the camera offered beside it.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class EasyImage {
    /** Request code of the chooser; the caller's type is added to it. */
    public static final int REQ_SOURCE_CHOOSER = 0x3400;

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(gallery, chooserTitle);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, REQ_SOURCE_CHOOSER + type);
    }
}
