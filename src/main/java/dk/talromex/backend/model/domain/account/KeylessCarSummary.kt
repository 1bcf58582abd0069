package dk.talromex.backend.model.domain.account

import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

/**
 * One of the user's keyless cars: its rental ad id, model and picture.
 */
data class KeylessCarSummary(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @JsonProperty("model") @get:JsonProperty("model") val model: String,
    @JsonProperty("thumbnail") @get:JsonProperty("thumbnail") val thumbnail: Url?,
)
