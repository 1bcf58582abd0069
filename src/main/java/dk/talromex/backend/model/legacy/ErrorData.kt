/*
 * Wraps an error reason for JSON, plus a preformatted text copy left out of serialization.
 */
package dk.talromex.backend.model.legacy

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorData(@JsonProperty("reason") val reason: String) {
    @get:JsonIgnore
    val reportString = "ErrorData(reason = \"${this.reason}\")"
}
