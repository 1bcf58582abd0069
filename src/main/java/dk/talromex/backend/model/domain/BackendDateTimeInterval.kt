/*
 * A start and end BackendDateTime, read from and written to "from_date_time" and "to_date_time".
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class BackendDateTimeInterval(
    @JsonProperty("from_date_time")
    @get:JsonProperty("from_date_time")
    val fromDateTime: BackendDateTime,
    @JsonProperty("to_date_time")
    @get:JsonProperty("to_date_time")
    val toDateTime: BackendDateTime,
)
