package com.talveza.vcc.interfaces

interface ThingInfoProvider {
    /**
     * Read-only and non-null. Implementers may compute it on each access.
     */
    val thingDisplayName : String
}
