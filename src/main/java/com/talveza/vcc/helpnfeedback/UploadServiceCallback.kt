/*
 * Declares no members; the upload service implements it.
 */
package com.talveza.vcc.helpnfeedback

interface UploadServiceCallback {

}
