/*
 * Screen arguments holding one email; as a data class, equality compares it.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs

data class ForgottenPasswordScreenArgs(
    val email: String
) : ScreenArgs
