/*
 * A from-to time pair for a key exchange, with each side split into hour and minute fields.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class KeyExchangeScheduleTimeInterval(
    @JsonProperty("from")
    val fromTime: KeyExchangeScheduleTime,
    @JsonProperty("to")
    val toTime: KeyExchangeScheduleTime
) {
    /**
     * No range check is made, so hour and minute accept any Int.
     */
    data class KeyExchangeScheduleTime(
        @JsonProperty("hour")
        val hour: Int,
        @JsonProperty("minute")
        val minute: Int,
    )
}
