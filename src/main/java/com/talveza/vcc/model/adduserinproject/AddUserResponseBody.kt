package com.talveza.vcc.model.adduserinproject

/**
 * Body of AddUserResponseInfo; the app reads none of its content.
 */
class AddUserResponseBody
