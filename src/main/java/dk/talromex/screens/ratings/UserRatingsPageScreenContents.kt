/*
 * Holds the ratings that a single rating page displays as its contents.
 */
package dk.talromex.screens.ratings

import dk.talromex.backend.model.domain.users.Rating

data class UserRatingsPageScreenContents(
        val ratings: List<Rating>
)
