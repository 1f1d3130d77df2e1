/*
 * Eight named constants, each carrying a fixed integer id from 1 to 8 with no repeats.
 */
package com.talveza.vcc.persistence.util

enum class UGEnum(val id: Int){
    ZONING(id = 1),
    FINISH(id = 2),
    SKIP(id = 3),
    ACTION(id = 4),
    GATEWAY(id = 5),
    DASHBOARD(id = 6),
    TOKEN_EXPIRATION(id = 7),
    TOKEN_EXPIRATION_EMAIL_PASSWORD(id = 8),
}
