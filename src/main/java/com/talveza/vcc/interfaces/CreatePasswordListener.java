/*
 * Callbacks for password creation: the resulting User, or an error message.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.User;

public interface CreatePasswordListener {
    void createPasswordCompleted(User creteUser);

    void createPasswordFailed(String errorMessage);
}
