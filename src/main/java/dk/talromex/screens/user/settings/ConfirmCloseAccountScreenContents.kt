/*
 * Screen state with the expected email, the typed repeat and the edit flag, stored by Jackson
 * under snake_case names.
 */
package dk.talromex.screens.user.settings

import com.fasterxml.jackson.annotation.JsonProperty

data class ConfirmCloseAccountScreenContents(
    @JsonProperty("email") val email: String,
    @JsonProperty("email_repeat") val emailRepeat: String,
    @JsonProperty("text_input_edition_in_progress") val textInputEditionInProgress: Boolean,
)
