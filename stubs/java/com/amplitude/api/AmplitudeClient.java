// Stand-in for com.amplitude.api.AmplitudeClient (analytics SDK, not served): keeps the events it is
// given, in order, and writes each to the log; nothing is sent anywhere.
package com.amplitude.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AmplitudeClient {
    private static final String TAG = "Amplitude";
    private final List<String> events = new ArrayList<>();
    private int logLevel = Log.INFO;

    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    /** No sessions are tracked here. */
    public AmplitudeClient trackSessionEvents(boolean track) {
        return this;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public void logEvent(String eventType) {
        logEvent(eventType, null);
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        String event = eventProperties == null ? eventType : eventType + " " + eventProperties;
        events.add(event);
        if (logLevel <= Log.INFO) Log.i(TAG, event);
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
