/*
 * Declares a single no-argument, no-result callback, loadUserList, for implementers to supply.
 */
package com.talveza.vcc.userlist;

public interface UserListCallBacks {
    void loadUserList();

}
