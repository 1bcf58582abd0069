/*
 * Immutable settings-screen state: the edited email and the new password typed twice, each with a
 * validity flag, plus the original email, the close-account setting and a text-editing flag.
 */
package dk.talromex.screens.user.settings

import dk.talromex.backend.model.domain.users.UserSettings

data class SettingsScreenContents(
    val closeAccount: UserSettings.CloseAccount,
    val email: String,
    val emailIsValid: Boolean,
    val newPassword: String,
    val newPasswordIsValid: Boolean,
    val newPasswordRepeat: String,
    val newPasswordRepeatIsValid: Boolean,
    val originalEmail: String,
    val textInputEditionInProgress: Boolean,
)
