/*
 * Lists the app's selectable languages, each pairing a country code, an ISO 639 language code, the
 * code sent to the server and a string resource for its display title.
 */
package com.talveza.vcc.language

import androidx.annotation.StringRes
import com.talveza.vcc.R

/**
 * [langCode]- should be 2 character lang code as per ISO 639
 */
enum class AppLanguage(
    val countryCode: String,
    val langCode: String,
    val serverSideLangCode: String,
    @StringRes
    val title_res_id: Int
) {
    ENGLISH("en", "en", "en", R.string.label_english),
    /**
     * Both Chinese entries share langCode zh, so only countryCode or serverSideLangCode tells them
     * apart.
     */
    SIMPLIFIED_CHINESE("CN", "zh", "zh-Hans", R.string.label_simplified_chinese),
    TRADITIONAL_CHINESE("TW", "zh", "zh-Hant", R.string.label_traditional_chinese),
    FRENCH_EU("fr", "fr", "fr", R.string.label_french_eu),
    GERMAN("de", "de", "de", R.string.label_german),
    ITALIAN("it", "it", "it", R.string.label_italian),
    JAPANESE("jp", "ja", "ja", R.string.label_japan),
    PORTUGUESE("pt", "pt", "pt", R.string.label_portugese),
    SPANISH("es", "es", "es", R.string.label_spanish)
}
