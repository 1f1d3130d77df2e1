/*
 * Two callbacks for account deletion: one with no data, one carrying an error message.
 */
package com.talveza.vcc.interfaces;

public interface AccountDeleteListener {
    void accountDeleteCompleted();
    void accountDeleteFailed(String errorMessage);
}
