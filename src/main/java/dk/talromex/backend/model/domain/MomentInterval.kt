/*
 * A start and end Moment, each with its own time zone, under "from_moment" and "to_moment".
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class MomentInterval(
    @JsonProperty("from_moment")
    @get:JsonProperty("from_moment")
    val fromMoment: Moment,
    @JsonProperty("to_moment")
    @get:JsonProperty("to_moment")
    val toMoment: Moment,
)
