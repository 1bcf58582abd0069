/*
 * Pairs one tab's ratings with the activity type that tab is for; the pager adapter turns each
 * pair into a page.
 */
package dk.talromex.screens.ratings

import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.backend.model.domain.users.UserActivityType

data class UserRatingsTabContents(
        val userActivityType: UserActivityType,
        val ratings: List<Rating>
)
