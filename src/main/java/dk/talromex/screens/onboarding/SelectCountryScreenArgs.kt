/*
 * Carries the user-creation data handed to the country selection screen.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.screens.ScreenArgs

data class SelectCountryScreenArgs(
    val createUserData: CreateUserData,
) : ScreenArgs
