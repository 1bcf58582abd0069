/*
 * Holds both password entries, their validity and match flags, and the user's settings, which the
 * password proceed check reads.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.screens.ScreenContents

data class AccountPasswordScreenContents(
    val password: String,
    val passwordConfirmation: String,
    val passwordIsValid: Boolean,
    val passwordMatches: Boolean,
    val userInputInProgress: Boolean,
    val userSettings: UserSettings,
) : ScreenContents
