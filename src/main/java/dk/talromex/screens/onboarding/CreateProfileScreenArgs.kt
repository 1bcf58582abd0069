/*
 * Carries an optional Facebook token and optional prefilled names into the profile screen.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs

data class CreateProfileScreenArgs(
    val facebookToken: String?,
    val firstName: String?,
    val lastName: String?
) :
    ScreenArgs
