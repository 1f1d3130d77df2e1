/*
 * Deferred action with no inputs and no result, run by whoever holds it.
 */
package com.talveza.vcc.interfaces;

public interface PendingTask {
    void performTask();
}
