package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalTime

/**
 * A time span within one day, for example 09:00-17:00. Both ends are times of day ("HH:mm").
 */
data class BackendTimeInterval(
    @JsonProperty("from_time")
    @get:JsonProperty("from_time")
    val fromTime: LocalTime,
    @JsonProperty("to_time")
    @get:JsonProperty("to_time")
    val toTime: LocalTime,
)
