/*
 * Three user location visibility states, each read and written by Jackson as the snake_case string
 * on it.
 */
package dk.talromex.composables.rows

import com.fasterxml.jackson.annotation.JsonProperty

enum class UserLocationVisibility {
    @JsonProperty("hidden")
    Hidden,

    @JsonProperty("visible_ask_access")
    VisibleAskAccess,

    @JsonProperty("visible_existing_access")
    VisibleExistingAccess,
}
