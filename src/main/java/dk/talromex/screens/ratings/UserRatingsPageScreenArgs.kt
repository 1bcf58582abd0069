/*
 * Carries the list of ratings that one rating page should show.
 */
package dk.talromex.screens.ratings

import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.screens.ScreenArgs

data class UserRatingsPageScreenArgs(
        val ratings: List<Rating>
) : ScreenArgs
