/*
 * Maps each supported locale choice to a concrete Java Locale and picks one from the device's
 * default locale. Each constant serializes to a lowercase JSON name through Jackson. javaLocale
 * resolves a constant through the private JavaLocales table. default compares the device's
 * language code against each constant's locale language in declaration order and falls back to
 * ENGLISH.
 */
package dk.talromex.utils.datetimes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Locale

enum class DateAndTimeLocale {
    @JsonProperty("danish")
    DANISH,

    @JsonProperty("english")
    ENGLISH,

    @JsonProperty("estonian")
    ESTONIAN,

    @JsonProperty("finnish")
    FINNISH,

    @JsonProperty("german_at")
    GERMAN_AT,

    @JsonProperty("german_ch")
    GERMAN_CH,

    @JsonProperty("spanish")
    SPANISH,

    @JsonProperty("swedish")
    SWEDISH;

    /**
     * Kept out of JSON by ignoring the getter, so only the constant's JSON name is written.
     */
    @get:JsonIgnore
    val javaLocale: Locale
        get() =
            when (this) {
                DANISH -> JavaLocales.DANISH
                ENGLISH -> JavaLocales.ENGLISH
                ESTONIAN -> JavaLocales.ESTONIAN
                FINNISH -> JavaLocales.FINNISH
                GERMAN_AT -> JavaLocales.GERMAN_AT
                GERMAN_CH -> JavaLocales.GERMAN_CH
                SPANISH -> JavaLocales.SPANISH
                SWEDISH -> JavaLocales.SWEDISH
            }

    companion object {
        val default: DateAndTimeLocale
            get() {
                val defaultLanguage = Locale.getDefault().language
                // Only the language part is compared, not the region, and branches are tried top
                // to bottom, so a device set to de-CH yields "de", matches GERMAN_AT first, and
                // never reaches GERMAN_CH.
                return when (defaultLanguage) {
                    DANISH.javaLocale.language -> DANISH
                    ENGLISH.javaLocale.language -> ENGLISH
                    ESTONIAN.javaLocale.language -> ESTONIAN
                    FINNISH.javaLocale.language -> FINNISH
                    GERMAN_AT.javaLocale.language -> GERMAN_AT
                    GERMAN_CH.javaLocale.language -> GERMAN_CH
                    SPANISH.javaLocale.language -> SPANISH
                    SWEDISH.javaLocale.language -> SWEDISH
                    // Default to ENGLISH if no other locale has been specified
                    else -> ENGLISH
                }
            }

        /**
         * Each Locale is built from a language-region tag once, when this object is first
         * accessed.
         */
        private object JavaLocales {
            val DANISH: Locale = Locale.forLanguageTag("da-DK")
            val ENGLISH: Locale = Locale.forLanguageTag("en-GB")
            val ESTONIAN: Locale = Locale.forLanguageTag("et-EE")
            val FINNISH: Locale = Locale.forLanguageTag("fi-FI")
            val GERMAN_AT: Locale = Locale.forLanguageTag("de-AT")
            val GERMAN_CH: Locale = Locale.forLanguageTag("de-CH")
            val SPANISH: Locale = Locale.forLanguageTag("es-ES")
            val SWEDISH: Locale = Locale.forLanguageTag("sv-SE")
        }
    }
}
