/*
 * Pairs each user role with a string resource for its display name and a numeric id from 8 to 11.
 */
package com.talveza.vcc.uam

import android.content.Context
import com.talveza.vcc.R

enum class RoleType(val roleNameResId: Int, val roleId: Int) {
    ADMIN(R.string.admin_role,8),
    INSTALLER(R.string.installer,9),
    OPERATOR(R.string.operator,10),
    NO_ROLE(R.string.no_role,11);

    /**
     * The name is resolved through the context's resources at call time.
     */
    fun getRoleName(context: Context): String {
        return context.getString(roleNameResId)
    }

    override fun toString(): String {
        return "RoleType(roleNameResId=$roleNameResId, roleId=$roleId)"
    }
}
