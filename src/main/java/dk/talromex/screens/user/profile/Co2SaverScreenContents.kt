/*
 * Screen state contents: the CO2 saver data the activity displays.
 */
package dk.talromex.screens.user.profile

import dk.talromex.backend.model.domain.users.UserProfile

data class Co2SaverScreenContents(
    val co2Saver: UserProfile.Co2Saver
)
