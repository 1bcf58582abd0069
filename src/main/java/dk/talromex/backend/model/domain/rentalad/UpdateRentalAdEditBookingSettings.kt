package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The booking settings to save: each item's key with its chosen value ("true"/"false" for a
 * toggle), whether the ad is active, and a comment and reason when it is deactivated.
 */
data class UpdateRentalAdEditBookingSettings(
    @JsonProperty("active") @get:JsonProperty("active") val active: Boolean,
    @JsonProperty("comment") @get:JsonProperty("comment") val comment: String?,
    @JsonProperty("options") @get:JsonProperty("options") val options: List<Option>,
    @JsonProperty("reason") @get:JsonProperty("reason") val reason: String?,
) {
    data class Option(
        @JsonProperty("key") @get:JsonProperty("key") val key: String,
        @JsonProperty("value") @get:JsonProperty("value") val value: String,
    )
}
