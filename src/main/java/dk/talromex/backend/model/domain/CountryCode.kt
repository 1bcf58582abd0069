/*
 * Maps each supported country to its two-letter code, which serves both as the JSON value and as
 * isoCode.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class CountryCode(val isoCode: String) {
    @JsonProperty("AT") Austria("AT"),
    @JsonProperty("DK") Denmark("DK"),
    @JsonProperty("EE") Estonia("EE"),
    @JsonProperty("FI") Finland("FI"),
    @JsonProperty("ES") Spain("ES"),
    @JsonProperty("SE") Sweden("SE"),
    @JsonProperty("CH") Switzerland("CH")
}
