/*
 * An immutable snapshot of the password screen: both entered texts, their validation flags, the
 * sent and progress status, the editing flag and the user settings.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.screens_mvvm.composables.ProgressHUDState

data class AccountPasswordScreenContents(
    val isSent: Boolean,
    val password: String,
    val passwordConfirmation: String,
    val passwordIsValid: Boolean,
    val passwordMatches: Boolean,
    val progressHUDState: ProgressHUDState?,
    val textInputEditionInProgress: Boolean,
    val userSettings: UserSettings
)
