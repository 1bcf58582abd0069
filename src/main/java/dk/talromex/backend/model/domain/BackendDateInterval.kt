package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

/**
 * A span of whole dates; both ends are included.
 */
data class BackendDateInterval(
    @JsonProperty("from_date")
    @get:JsonProperty("from_date")
    val fromDate: LocalDate,
    @JsonProperty("to_date")
    @get:JsonProperty("to_date")
    val toDate: LocalDate,
)
