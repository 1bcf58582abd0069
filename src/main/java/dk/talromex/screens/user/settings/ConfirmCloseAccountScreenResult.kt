/*
 * Jackson-serialized result of the close-account confirmation, carried as JSON under the key
 * confirmed_close_account.
 */
package dk.talromex.screens.user.settings

import com.fasterxml.jackson.annotation.JsonProperty

data class ConfirmCloseAccountScreenResult(@get:JsonProperty("confirmed_close_account") @param:JsonProperty("confirmed_close_account") val confirmedCloseAccount: Boolean)
