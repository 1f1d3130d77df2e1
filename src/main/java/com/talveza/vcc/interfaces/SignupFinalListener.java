/*
 * Final sign-up callback pair: success carries no data, and failure carries only a String.
 */
package com.talveza.vcc.interfaces;

public interface SignupFinalListener {

    void signUpFinalCompleted();
    void signUpFinalFailed(String resId);
}
