package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @property radiusKm The desired radius of the delivery in km.
 * @property enable Whether the delivery should be enabled or disabled
 * @property reset Whether to reset the delivery
 * @property save Whether to save the delivery
 */
data class UpdateRentalAdEditDeliveryRadius(
    @JsonProperty("confirm_disable")
    @get:JsonProperty("confirm_disable")
    val confirmDisable: Boolean?,
    @JsonProperty("disable_feedback")
    @get:JsonProperty("disable_feedback")
    val disableFeedback: DisableFeedback?,
    @JsonProperty("enable")
    @get:JsonProperty("enable")
    val enable: Boolean?,
    @JsonProperty("radius_km")
    @get:JsonProperty("radius_km")
    val radiusKm: Int?,
    @JsonProperty("reset")
    @get:JsonProperty("reset")
    val reset: Boolean?,
    @JsonProperty("save")
    @get:JsonProperty("save")
    val save: Boolean,
    @JsonProperty("has_changes")
    @get:JsonProperty("has_changes")
    val hasChanges: Boolean? = null
) {
    /** Collects any key/value pairs sent by the server. */
    data class DisableFeedback(
        @JsonAnySetter
        @get:JsonAnyGetter
        val serverKeyValues: Map<String, String> = LinkedHashMap()
    )

    /**
     * One shared instance is enough, since every field of this class is a val and EMPTY holds no
     * feedback map.
     */
    companion object {

        /**
         * Starting point for building a request with copy(). Every nullable field is null, and
         * save is false because it is the only field that cannot be null.
         */
        val EMPTY = UpdateRentalAdEditDeliveryRadius(
            confirmDisable = null,
            disableFeedback = null,
            enable = null,
            radiusKm = null,
            reset = null,
            save = false
        )
    }
}
