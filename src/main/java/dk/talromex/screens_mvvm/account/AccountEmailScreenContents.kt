/*
 * Holds an immutable snapshot of the entered email, its validity and sent status, the optional
 * progress overlay, and the stored user settings.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.screens_mvvm.composables.ProgressHUDState

data class AccountEmailScreenContents(
    val email: String,
    val emailIsValid: Boolean,
    val isSent: Boolean,
    val progressHUDState: ProgressHUDState?,
    val userInputInProgress: Boolean,
    val userSettings: UserSettings
)
