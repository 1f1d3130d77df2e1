package com.talveza.vcc.model.projectError.iduError

/**
 * The idu object of an error entry; stored with the error, its content is not read.
 */
class IduIdInfo
