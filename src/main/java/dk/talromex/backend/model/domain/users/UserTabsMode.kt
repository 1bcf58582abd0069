package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Which set of main tabs the app shows; queryString is the value of the users/tabs "mode"
 * parameter and the JSON value.
 */
enum class UserTabsMode(val queryString: String) {
    @JsonProperty("rental")
    RENTAL("rental"),

    @JsonProperty("ridesharing")
    RIDESHARING("ridesharing"),
}
