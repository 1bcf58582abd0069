/*
 * Holds two JSON-mapped, non-null boolean flags read from show_ridesharing and show_keyless.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UserWelcomeFlow(
    @JsonProperty("show_ridesharing")
    val showRidesharing: Boolean,
    @JsonProperty("show_keyless")
    val showKeyless: Boolean
)
