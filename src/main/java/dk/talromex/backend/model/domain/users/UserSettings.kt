/*
 * Models user settings JSON as an email plus a close_account object whose unfinished_details key
 * holds a list of plain strings.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UserSettings(
    @param:JsonProperty("email") @get:JsonProperty("email") val email: String,
    @param:JsonProperty("close_account") @get:JsonProperty("close_account") val closeAccount: CloseAccount,
) {
    data class CloseAccount(
        @param:JsonProperty("unfinished_details") @get:JsonProperty("unfinished_details") val unfinishedDetails: List<String>,
    )
}
