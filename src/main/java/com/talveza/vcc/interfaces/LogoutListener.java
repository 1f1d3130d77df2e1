/*
 * Logout callback pair: success receives the parsed User, and failure receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.User;

public interface LogoutListener {

    void logoutCompleted(User body);
    void logoutFailed(String resId);
}
