// Stand-in for com.google.firebase.iid.InstanceIdResult (Firebase push, not rebuilt): the install's id and
// push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
