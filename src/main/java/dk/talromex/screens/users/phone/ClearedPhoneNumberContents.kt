/*
 * Copies the screen contents with the phone number error cleared.
 */
package dk.talromex.screens.users.phone

internal fun clearedPhoneNumberContents(contents: VerifyPhoneNumberScreenContents) =
        contents.copy(
                phoneNumberError = null
        )
