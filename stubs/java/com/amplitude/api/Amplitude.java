// Stand-in for com.amplitude.api.Amplitude (analytics SDK, not served): gives the one client.
package com.amplitude.api;

public class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
