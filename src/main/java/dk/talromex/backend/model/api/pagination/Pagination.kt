/*
 * Holds the next-page cursor, a path plus a payload string, each serialized under the same name as
 * its property.
 */
package dk.talromex.backend.model.api.pagination

import com.fasterxml.jackson.annotation.JsonProperty

data class Pagination(
    @param:JsonProperty("next") @get:JsonProperty("next") val next: Cursor,
) {

    data class Cursor(
        @param:JsonProperty("path") @get:JsonProperty("path") val path: String,
        @param:JsonProperty("payload") @get:JsonProperty("payload") val payload: String,
    )
}
