package com.talveza.vcc.util;

import java.io.IOException;

/**
 * To throw exception based on connection of mobile app
 */
public class NoConnectivityException extends IOException {

    /**
     * The message is fixed, so every instance reports the same text.
     */
    @Override
    public String getMessage() {
        return "Network Connection exception";
    }
}
