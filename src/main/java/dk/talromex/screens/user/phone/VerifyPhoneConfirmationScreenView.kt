/*
 * Adds to ScreenView one call that returns a verification result and closes the screen.
 */
package dk.talromex.screens.user.phone

import dk.talromex.screens.ScreenView

interface VerifyPhoneConfirmationScreenView :
    ScreenView<VerifyPhoneConfirmationScreenArgs, VerifyPhoneConfirmationScreenContents> {
    fun finishWithResult(result: VerifyPhoneResult)
}
