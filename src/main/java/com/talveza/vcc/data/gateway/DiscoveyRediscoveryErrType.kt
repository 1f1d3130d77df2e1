/*
 * Pairs each gateway discovery or rediscovery outcome with what is shown for it: a fixed English
 * message, plus Android resource IDs for a title, a description and an icon. The F1 to F5 entries
 * use the discovery error strings. The REDISCOVERY_ entries report rediscovery progress, and the
 * two *_STOPPED entries carry identical values.
 */
package com.talveza.vcc.data.gateway

import com.talveza.vcc.R

/**
 * msg is a hard-coded string rather than a localized resource, while the three ResId fields must
 * be resolved through Android resources to get display text or images.
 */
enum class DiscoveyRediscoveryErrType(val msg: String, val titleResId: Int, val descResId: Int, val icResId: Int) {
    F1(
        msg = "Gateway will auto-reboot",
        titleResId = R.string.gtwy_discovery_err_title_f1,
        descResId = R.string.gtwy_discovery_err_desc_f1,
        icResId = R.drawable.ic_discovery_error
    ),
    F2(
        msg = "Detect that other central controller is executing discovery process",
        titleResId = R.string.gtwy_discovery_err_title_f2,
        descResId = R.string.gtwy_discovery_err_desc_f2,
        icResId = R.drawable.ic_discovery_error
    ),
    F3(
        msg = "Detect three is logging head request",
        titleResId = R.string.gtwy_discovery_err_title_f3,
        descResId = R.string.gtwy_discovery_err_desc_f3,
        icResId = R.drawable.ic_discovery_error
    ),
    F4(
        msg = "Detect unconfirmed ODU",
        titleResId = R.string.gtwy_discovery_err_title_f4,
        descResId = R.string.gtwy_discovery_err_desc_f4,
        icResId = R.drawable.ic_discovery_error
    ),
    /**
     * Has the same msg as F1 but the rebooting icon instead of the generic error icon.
     */
    F5(
        msg = "Gateway will auto-reboot",
        titleResId = R.string.gtwy_discovery_err_title_f5,
        descResId = R.string.gtwy_discovery_err_desc_f5,
        icResId = R.drawable.ic_discovery_rebooting
    ),
    /**
     * A descResId of 0 is Android's null resource ID, so this entry has no description, and code
     * must check for 0 before resolving descResId.
     */
    REDISCOVERY_STARTED(
        msg = "Rediscovery Started",
        titleResId = R.string.gtwy_discovery_err_title_started,
        descResId = 0,
        icResId = R.drawable.ic_discovery_started
    ),
    REDISCOVERY_RESTARTED(
        msg = "Rediscovery restarted",
        titleResId = R.string.gtwy_discovery_err_title_restarted,
        descResId = 0,
        icResId = R.drawable.ic_discovery_started
    ),
    REDISCOVERY_STOPPED(
        msg = "Rediscovery failed after 2 attempt",
        titleResId = R.string.Stopped_rediscovery,
        descResId = R.string.gtwy_discovery_err_desc_f6_rediscovery_description,
        icResId = R.drawable.ic_stopped_rediscovery
    ),
    /**
     * Matches REDISCOVERY_STOPPED in every field, so only the entry name tells a stopped discovery
     * apart from a stopped rediscovery.
     */
    DISCOVERY_STOPPED(
        msg = "Rediscovery failed after 2 attempt",
        titleResId = R.string.Stopped_rediscovery,
        descResId = R.string.gtwy_discovery_err_desc_f6_rediscovery_description,
        icResId = R.drawable.ic_stopped_rediscovery
    )
}
