/*
 * Lists the coupon error codes, each exchanged in JSON as the lowercase string in its JsonProperty
 * annotation rather than its constant name.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Renaming a constant leaves the JSON unchanged, but editing an annotation value changes the wire
 * string.
 */
enum class CouponError {
    @JsonProperty("already_applied")
    ALREADY_APPLIED,

    @JsonProperty("already_spent")
    ALREADY_SPENT,

    @JsonProperty("coupon_expired")
    COUPON_EXPIRED,

    @JsonProperty("coupon_not_found")
    COUPON_NOT_FOUND,

    @JsonProperty("invalid_application_time")
    INVALID_APPLICATION_TIME,

    @JsonProperty("other_coupon_applied")
    OTHER_COUPON_APPLIED,

    @JsonProperty("first_time_renters_only")
    FIRST_TIME_RENTERS_ONLY,

    @JsonProperty("points_already_applied")
    POINTS_ALREADY_APPLIED,

    @JsonProperty("wrong_currency")
    WRONG_CURRENCY,

    @JsonProperty("wrong_usage")
    WRONG_USAGE,
}
