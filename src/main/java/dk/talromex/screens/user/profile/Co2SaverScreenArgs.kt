/*
 * Carries the user's CO2 saver profile data into the CO2 saver screen.
 */
package dk.talromex.screens.user.profile

import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.screens.ScreenArgs

data class Co2SaverScreenArgs(
    val co2Saver: UserProfile.Co2Saver
) : ScreenArgs
