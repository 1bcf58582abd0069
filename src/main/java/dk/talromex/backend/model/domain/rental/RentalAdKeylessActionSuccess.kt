/*
 * Holds a Jackson-mapped JSON payload carrying an optional alert with a title, a description and
 * dismiss text.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Alert may be null; the parameter annotation drives reading and the getter annotation drives
 * writing.
 */
data class RentalAdKeylessActionSuccess(@JsonProperty("alert") @get:JsonProperty("alert") val alert: Alert?) {

    /**
     * All three fields are non-null, and dismissText maps to the key dismiss_text.
     */
    data class Alert(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("description") @get:JsonProperty("description") val description: String,
        @JsonProperty("dismiss_text") @get:JsonProperty("dismiss_text") val dismissText: String
    )
}
