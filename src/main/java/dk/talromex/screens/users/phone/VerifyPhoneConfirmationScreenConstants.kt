/*
 * Holds one timeout constant: 30000 milliseconds, which is 30 seconds.
 */
package dk.talromex.screens.users.phone

object VerifyPhoneConfirmationScreenConstants {
    const val VERIFICATION_CODE_TIMEOUT_IN_MILLIS = 30000L
}
