/*
 * Callback with one method and no arguments, named for an activity restart; it carries no state.
 */
package com.talveza.vcc.interfaces;

public interface UiUpdateListener {
    void onActivityRestarted();
}
