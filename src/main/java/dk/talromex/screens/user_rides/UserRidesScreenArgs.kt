/*
 * Carries the id of the user whose rides the screen loads.
 */
package dk.talromex.screens.user_rides

import dk.talromex.screens.ScreenArgs

data class UserRidesScreenArgs(
    val userId: Long
) : ScreenArgs
