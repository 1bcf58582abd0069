/*
 * Body types such as sedan, SUV and van. Jackson maps each constant to and from the lowercase
 * string in its JsonProperty, so renaming a constant leaves its JSON form unchanged.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class Classification {
    @JsonProperty("cabriolet")
    CABRIOLET,
    @JsonProperty("campervan")
    CAMPERVAN,
    @JsonProperty("city")
    CITY,
    @JsonProperty("coupe")
    COUPE,
    @JsonProperty("luxury")
    LUXURY,
    @JsonProperty("minibus")
    MINIBUS,
    @JsonProperty("sedan")
    SEDAN,
    @JsonProperty("stationcar")
    STATIONCAR,
    @JsonProperty("suv")
    SUV,
    @JsonProperty("van")
    VAN
}
