/*
 * Holds the title, body and action text of a support phone blocker, each bound to its own JSON
 * key.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class SupportPhoneBlocker(
    @JsonProperty("action_text") val actionText: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("title") val title: String
)
