/*
 * Holds three flags that turn parts of user search on or off, each under a snake_case JSON name.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UserSearchConfiguration(
    @JsonProperty("show_keyless")
    @get:JsonProperty("show_keyless")
    val showKeyless: Boolean,
    @JsonProperty("show_quick_filters")
    @get:JsonProperty("show_quick_filters")
    val showQuickFilters: Boolean,
    @JsonProperty("show_ridesharing")
    @get:JsonProperty("show_ridesharing")
    val showRidesharing: Boolean,
)
