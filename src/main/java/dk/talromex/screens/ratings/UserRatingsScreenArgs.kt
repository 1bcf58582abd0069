/*
 * Identifies, by user id, whose ratings the ratings screen loads.
 */
package dk.talromex.screens.ratings

import dk.talromex.screens.ScreenArgs

data class UserRatingsScreenArgs(
        val userId: Long
) : ScreenArgs
