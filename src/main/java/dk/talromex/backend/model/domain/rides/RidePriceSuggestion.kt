/*
 * Holds a suggested ride price and its alerts, each a level with a minimum and maximum Money; the
 * parameter and getter annotations use the same key for reading and writing JSON.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

data class RidePriceSuggestion(
    @JsonProperty("suggestion") @get:JsonProperty("suggestion") val suggestion: Money,
    @JsonProperty("alerts") @get:JsonProperty("alerts") val alerts: List<Alert>
) {
    data class Alert(
        @JsonProperty("level") @get:JsonProperty("level") val level: AlertLevel,
        @JsonProperty("minimum") @get:JsonProperty("minimum") val minimum: Money,
        @JsonProperty("maximum") @get:JsonProperty("maximum") val maximum: Money
    ) {
        enum class AlertLevel {
            /**
             * In JSON these levels appear as lowercase low and high.
             */
            @JsonProperty("low") LOW,
            @JsonProperty("high") HIGH
        }
    }
}
