package com.talveza.vcc.interfaces

interface ThingInfoProvider {
    /**
     * Read-only; null when the server sent no name. Implementers may compute it on each access.
     */
    val thingDisplayName : String?
}
