/*
 * Binder handing an upload service callback to clients that bind.
 */
package com.talveza.vcc.helpnfeedback

import android.os.Binder

class ServiceUploadFileBinder(val uploadServiceCallback: UploadServiceCallback):Binder() {
}
