/*
 * Wraps a CountryCode, which Jackson serializes under the JSON key code.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class Country(
    @JsonProperty("code")
    val code: CountryCode
)
