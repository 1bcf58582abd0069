/*
 * Screen arguments carrying the phone change action plus the calling code and mobile number.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenArgs

data class VerifyPhoneConfirmationScreenArgs(
    val action: Action.ChangePhoneNumber,
    val mobileCallingCode: String,
    val mobile: String
) : ScreenArgs
