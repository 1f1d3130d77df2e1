package com.talveza.vcc.interfaces;

/**
 * A callback interface to send a refresh command to the dashboard.
 */
public interface DashboardRefreshListener {
    /**
     * Called when a refresh finishes; msg is passed through as a plain string.
     */
    void refreshComplete(String msg);
}
