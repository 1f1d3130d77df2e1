/*
 * Lists the recent-activity kinds. Each has a code string and a string resource id, and
 * getDisplayName turns that id into localized text through the given Context.
 */
package com.talveza.vcc.data.recentactivities

import android.content.Context
import com.talveza.vcc.R

/**
 * Each constant's activity_type holds the same text as its own name.
 */
enum class ActivityType(val activity_type : String,  val activityNameDisplayResId: Int) {
    ADD_GATEWAY("ADD_GATEWAY", R.string.text_gateway_added),
    GATEWAY_DISCONNECT("GATEWAY_DISCONNECT", R.string.text_gateway_disconnected),
    ADD_USER("ADD_USER", R.string.text_user_added),
    DELETE_USER("DELETE_USER", R.string.text_user_deleted),
    ASSIGN_ROLE("ASSIGN_ROLE", R.string.text_role_assigned),
    USER_DISCONNECT("USER_DISCONNECT", R.string.text_user_disconnected),
    REVOKE_ROLE("REVOKE_ROLE", R.string.text_role_revoked);

    fun getDisplayName(context: Context): String {
        return context.getString(activityNameDisplayResId)
    }
}
