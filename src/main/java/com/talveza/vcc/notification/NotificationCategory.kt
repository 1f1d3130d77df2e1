/*
 * Maps each notification category to a title string resource and an icon drawable resource,
 * exposed as titleResId and iconResId.
 */
package com.talveza.vcc.notification

import com.talveza.vcc.R

enum class NotificationCategory(val titleResId: Int, val iconResId: Int) {
    /**
     * ALL and Unread reuse the gateway alert icon, so the icon alone does not tell these
     * categories apart.
     */
    ALL(R.string.label_notification_category_all, R.drawable.ic_notifiction_category_alert_gateway),

    Errors(R.string.label_notification_category_errors, R.drawable.ic_notification_category_error),
    /**
     * Alerts and Alerts_Gateway carry the same title and icon, so they render identically.
     */
    Alerts(R.string.label_notification_category_alerts, R.drawable.ic_notifiction_category_alert_gateway),

    /**
     * Alerts_Project, Alerts_Gateway and Alert_EcoGenius share the Alerts title and differ only by
     * icon.
     */
    Alerts_Project(R.string.label_notification_category_alerts, R.drawable.ic_notifiction_category_alert_project),
    Alerts_Gateway(R.string.label_notification_category_alerts, R.drawable.ic_notifiction_category_alert_gateway),
    Alert_EcoGenius(R.string.label_notification_category_alerts, R.drawable.ic_notification_category_eco_genius),

    Approvals(R.string.label_notification_category_approval, R.drawable.ic_notifiction_category_approval),
    Account(R.string.label_notification_category_account, R.drawable.ic_notifiction_category_accounts),
    Reminder(R.string.label_notification_category_reminders, R.drawable.ic_notifiction_category_reminder),
    Unread(R.string.label_notification_category_unread, R.drawable.ic_notifiction_category_alert_gateway),

}
