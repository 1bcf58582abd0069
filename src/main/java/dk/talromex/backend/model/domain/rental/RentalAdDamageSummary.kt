/*
 * Summary of one recorded damage on a rental ad, bound to and from snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import okhttp3.HttpUrl

/**
 * pictureUrl is nullable and holds a single link, while pictureCount is a separate number; nothing
 * here ties the two together.
 */
data class RentalAdDamageSummary(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @JsonProperty("date_time") @get:JsonProperty("date_time") val dateTime: BackendDateTime,
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("picture_url") @get:JsonProperty("picture_url") val pictureUrl: HttpUrl?,
    @JsonProperty("picture_count") @get:JsonProperty("picture_count") val pictureCount: Int,
)
