/*
 * Decides whether to show the app-rating dialog after a rating: RatingStorage may first reset a
 * stale pending flag, then the dialog opens only if the flag is still pending.
 */
package dk.talromex.domain.usecase.rate

import dk.talromex.data.local.RatingStorage
import dk.talromex.navigation.rating.AppRatingDialogPage
import javax.inject.Inject

class RequestAppRatingInteractor @Inject constructor(
    private val appRatingDialogPage: AppRatingDialogPage,
    private val ratingStorage: RatingStorage
) {
    fun requestAppRatingIfAppropriate(stars: Int) {
        ratingStorage.resetAppRatingPendingIfOutdated()

        // Both conditions must hold, so a 4-star rating never opens the dialog even while the flag
        // is pending.
        if (ratingStorage.appRatingPending && stars >= MIN_RATING_STARS_TO_REQUEST_APP_RATING) {
            appRatingDialogPage.go()
        }
    }

    companion object {
        private const val MIN_RATING_STARS_TO_REQUEST_APP_RATING = 5
    }
}
