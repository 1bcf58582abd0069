/*
 * Clears the pending app-rating flag in RatingStorage when the user declines to rate the app.
 */
package dk.talromex.domain.usecase.rate

import dk.talromex.data.local.RatingStorage
import javax.inject.Inject

class RateAppDeniedInteractor @Inject constructor(
    private val ratingStorage: RatingStorage
) {
    fun execute() {
        ratingStorage.appRatingPending = false
    }
}
