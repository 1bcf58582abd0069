/*
 * Screen contents carrying one email string, compared by value as data.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents

data class ForgottenPasswordScreenContents(
    val email: String
) : ScreenContents
