package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalTime

/**
 * A time span being picked: either end may still be missing.
 */
data class PartialBackendTimeInterval(
    @JsonProperty("from_time")
    @get:JsonProperty("from_time")
    val fromTime: LocalTime?,
    @JsonProperty("to_time")
    @get:JsonProperty("to_time")
    val toTime: LocalTime?,
) {
    companion object {
        val EMPTY = PartialBackendTimeInterval(fromTime = null, toTime = null)
    }
}
