/*
 * Callback that signals completion with no arguments, so it carries no result or error.
 */
package com.talveza.vcc.interfaces;

public interface NotifyActivityFromFragmentListener {
    public void onComplete();
}
