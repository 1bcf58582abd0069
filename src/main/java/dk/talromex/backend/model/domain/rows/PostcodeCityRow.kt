/*
 * Joins city and postal-code inputs in one row, read and written under snake_case JSON names.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty

data class PostcodeCityRow(
    @param:JsonProperty("city") @get:JsonProperty("city") val city: InputRow,
    @param:JsonProperty("postal_code") @get:JsonProperty("postal_code") val postalCode: InputRow,
)
