/*
 * Models one points-history entry as Jackson reads and writes it. Three enums say what happened,
 * why, and on what. points and pending carry the amount and its state. The nullable names and logo
 * URL are null whenever the JSON leaves them out.
 */
package dk.talromex.backend.model.legacy.payment

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import io.ktor.http.Url

/**
 * One entry of the points history: points paid for a booking or rental, allocated for a referral
 * or loyalty, or expired. Unknown types read as UNDEFINED.
 */
data class PointBalanceEvent(
    @JsonProperty("activity_type") @get:JsonProperty("activity_type") val activityType: ActivityType,
    @JsonProperty("source_type") @get:JsonProperty("source_type") val sourceType: SourceType,
    @JsonProperty("payable_type") @get:JsonProperty("payable_type") val payableType: PayableType,
    @JsonProperty("points") @get:JsonProperty("points") val points: Int,
    @JsonProperty("pending") @get:JsonProperty("pending") val pending: Boolean,
    @JsonProperty("timestamp") @get:JsonProperty("timestamp") val timestamp: BackendDateTime,
    @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String?,
    @JsonProperty("driver_name") @get:JsonProperty("driver_name") val driverName: String?,
    @JsonProperty("car_owner_name") @get:JsonProperty("car_owner_name") val carOwnerName: String?,
    @JsonProperty("logo_url") @get:JsonProperty("logo_url") val logoUrl: Url?,
) {
    enum class ActivityType {
        @JsonProperty("payment") PAYMENT,
        @JsonProperty("expiration") EXPIRATION,
        @JsonProperty("allocation") ALLOCATION,
        /**
         * Used for any activity_type string outside the three above, but only when the mapper
         * enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Otherwise such a string fails to
         * read.
         */
        @JsonEnumDefaultValue UNDEFINED,
    }

    /**
     * Says whether the points concern a booking or a rental, with the same UNDEFINED fallback rule
     * as ActivityType.
     */
    enum class PayableType {
        @JsonProperty("booking") BOOKING,
        @JsonProperty("rental") RENTAL,
        @JsonEnumDefaultValue UNDEFINED,
    }

    /**
     * Why the points moved. The ten named sources each map to one snake_case JSON string.
     */
    enum class SourceType {
        @JsonProperty("referred_booking") REFERRED_BOOKING,
        @JsonProperty("referred_rental") REFERRED_RENTAL,
        @JsonProperty("referred_rental_as_owner") REFERRED_RENTAL_AS_OWNER,
        @JsonProperty("loyalty_booking") LOYALTY_BOOKING,
        @JsonProperty("loyalty_rental") LOYALTY_RENTAL,
        @JsonProperty("referred_ride") REFERRED_RIDE,
        @JsonProperty("referred_user") REFERRED_USER,
        @JsonProperty("rental_owner_cancellation") RENTAL_OWNER_CANCELLATION,
        @JsonProperty("referee_user") REFEREE_USER,
        @JsonProperty("customer_care") CUSTOMER_CARE,
        /**
         * Catches any unlisted source_type under the same mapper setting, so the rest of the entry
         * stays readable.
         */
        @JsonEnumDefaultValue UNDEFINED,
    }
}
