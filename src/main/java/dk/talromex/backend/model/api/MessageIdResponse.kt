/*
 * Wraps one numeric id that Jackson reads and writes as "id".
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageIdResponse(
    @JsonProperty("id")
    val id: Long
)
