/*
 * Pairs an upload identifier with the name of its file.
 */
package com.talveza.vcc.helpnfeedback

data class RequestUploadFile(val uploadId:String,val filename:String)
