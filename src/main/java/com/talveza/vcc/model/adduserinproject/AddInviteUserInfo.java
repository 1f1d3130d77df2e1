package com.talveza.vcc.model.adduserinproject;

import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;

/**
 * An e-mail address to look up in the list of users already being invited: it equals an invite
 * (UserDetailsByPropertyDto) with the same address, ignoring case.
 */
public class AddInviteUserInfo {

    private final String email;

    public AddInviteUserInfo(String email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof UserDetailsByPropertyDto) {
            return email != null && email.equalsIgnoreCase(((UserDetailsByPropertyDto) o).getEmailAddress());
        }
        if (o instanceof AddInviteUserInfo) {
            return email != null && email.equalsIgnoreCase(((AddInviteUserInfo) o).email);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return email == null ? 0 : email.toLowerCase().hashCode();
    }
}
