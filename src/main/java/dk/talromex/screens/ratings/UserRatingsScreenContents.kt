/*
 * Wraps the backend's UserRatings result as the ratings screen's contents.
 */
package dk.talromex.screens.ratings

import dk.talromex.backend.model.api.UserRatings
import dk.talromex.screens.ScreenContents

data class UserRatingsScreenContents(
        val userRatings: UserRatings
) : ScreenContents
