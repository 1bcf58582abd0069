package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * A point in time together with the time zone it is shown in.
 */
data class Moment(
    @JsonProperty("timestamp")
    @get:JsonProperty("timestamp")
    val timestamp: BackendDateTime,
    @JsonProperty("time_zone")
    @get:JsonProperty("time_zone")
    val timeZone: ZoneId,
) {
    fun toBackendDate(): LocalDate = timestamp.toLocalizedDateTime(timeZone).toBackendDate()

    fun toBackendTime(): LocalTime = timestamp.toLocalizedDateTime(timeZone).toBackendTime()
}
