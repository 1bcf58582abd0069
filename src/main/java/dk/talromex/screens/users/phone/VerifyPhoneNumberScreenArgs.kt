/*
 * Carries the phone-number-change action into the verification screen as its arguments.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenArgs

data class VerifyPhoneNumberScreenArgs(
    val action: Action.ChangePhoneNumber,
) : ScreenArgs
