/*
 * Holds the typed email, its validity flag, an input-in-progress flag and the user's stored
 * settings, which the email proceed check compares against.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.screens.ScreenContents

data class AccountEmailScreenContents(
    val email: String,
    val emailIsValid: Boolean,
    val userInputInProgress: Boolean,
    val userSettings: UserSettings,
) : ScreenContents
