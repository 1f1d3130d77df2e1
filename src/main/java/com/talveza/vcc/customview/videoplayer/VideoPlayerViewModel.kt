/*
 * Keeps a lastProgress value in an AndroidViewModel, which outlives configuration changes of its
 * owner.
 */
package com.talveza.vcc.customview.videoplayer

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class VideoPlayerViewModel (
    application: Application
):  AndroidViewModel(application)  {
    var lastProgress = 0L
}
