/*
 * Holds a rental ad's keyless-access status as a Jackson-mapped value. Each property is bound to a
 * snake_case JSON key on both the constructor parameter and the getter, so the same names are used
 * when reading and when writing. Nested classes and enums carry the sub-objects and fixed string
 * values, and each enum constant maps to its lowercase JSON string.
 */
package dk.talromex.backend.model.domain.rental

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Immutable, so an updated status is a new instance, for example via copy(), and equality compares
 * all fourteen properties.
 */
data class RentalAdKeylessStatus(
    @JsonProperty("allow_lock_unlock")
    @get:JsonProperty("allow_lock_unlock")
    val allowLockUnlock: Boolean,
    @JsonProperty("central_lock")
    @get:JsonProperty("central_lock")
    val centralLock: CentralLock,
    @JsonProperty("connection_error_warning")
    @get:JsonProperty("connection_error_warning")
    val connectionErrorWarning: ConnectionErrorWarning?,
    @JsonProperty("faq_url")
    @get:JsonProperty("faq_url")
    val faqUrl: Url,
    @JsonProperty("fuel")
    @get:JsonProperty("fuel")
    val fuel: KeylessStatusFuel,
    @JsonProperty("immobilizer")
    @get:JsonProperty("immobilizer")
    val immobilizer: Immobilizer,
    @JsonProperty("lock_unlock_notice")
    @get:JsonProperty("lock_unlock_notice")
    val lockUnlockNotice: LockUnlockNotice?,
    @JsonProperty("mileage")
    @get:JsonProperty("mileage")
    val mileage: Int?,
    @JsonProperty("model")
    @get:JsonProperty("model")
    val model: String,
    @JsonProperty("position")
    @get:JsonProperty("position")
    val position: Position?,
    @JsonProperty("show_cloudboxx_help_items")
    @get:JsonProperty("show_cloudboxx_help_items")
    val showCloudboxxHelpItems: Boolean,
    @JsonProperty("support_phone")
    @get:JsonProperty("support_phone")
    val supportPhone: String,
    @JsonProperty("thumbnail")
    @get:JsonProperty("thumbnail")
    val thumbnail: Url?,
    @JsonProperty("unavailable_fuel_or_mileage_reason")
    @get:JsonProperty("unavailable_fuel_or_mileage_reason")
    val unavailableFuelOrMileageReason: String?
) {
    // Under Jackson's default settings, reading a string other than the three mapped values fails
    // rather than falling back to UNKNOWN.
    enum class CentralLock {
        @JsonProperty("locked")
        LOCKED,

        @JsonProperty("unknown")
        UNKNOWN,

        @JsonProperty("unlocked")
        UNLOCKED
    }

    // Has the same three states as CentralLock but is a separate type, so values of one cannot be
    // assigned to the other.
    enum class Immobilizer {
        @JsonProperty("locked")
        LOCKED,

        @JsonProperty("unknown")
        UNKNOWN,

        @JsonProperty("unlocked")
        UNLOCKED
    }

    data class ConnectionErrorWarning(
        @JsonProperty("body")
        @get:JsonProperty("body")
        val body: String,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    )

    // Pairs a title and body with a highlight mode that marks the notice as either informational
    // or a warning.
    data class LockUnlockNotice(
        @JsonProperty("body")
        @get:JsonProperty("body")
        val body: String,
        @JsonProperty("highlight_mode")
        @get:JsonProperty("highlight_mode")
        val highlightMode: HighlightMode,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    ) {
        enum class HighlightMode {
            @JsonProperty("info")
            INFO,

            @JsonProperty("warning")
            WARNING
        }
    }

    data class Position(
        @JsonProperty("coordinates")
        @get:JsonProperty("coordinates")
        val coordinates: Coordinates,
        @JsonProperty("quality")
        @get:JsonProperty("quality")
        val quality: Quality
    ) {
        /**
         * Constants are declared alphabetically, so ordinal order and compareTo follow the
         * alphabet, not the quality ranking; for example, IDEAL sorts after GOOD but before
         * MODERATE.
         */
        enum class Quality {
            @JsonProperty("excellent")
            EXCELLENT,

            @JsonProperty("fair")
            FAIR,

            @JsonProperty("good")
            GOOD,

            @JsonProperty("ideal")
            IDEAL,

            @JsonProperty("moderate")
            MODERATE,

            @JsonProperty("poor")
            POOR
        }
    }
}
