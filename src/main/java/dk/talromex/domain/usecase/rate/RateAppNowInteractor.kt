/*
 * Clears the pending app-rating flag in RatingStorage, then opens the Play Store page through
 * PlayStorePage.go().
 */
package dk.talromex.domain.usecase.rate

import dk.talromex.data.local.RatingStorage
import dk.talromex.navigation.PlayStorePage
import javax.inject.Inject

class RateAppNowInteractor @Inject constructor(
    private val playStorePage: PlayStorePage,
    private val ratingStorage: RatingStorage
) {
    fun execute() {
        ratingStorage.appRatingPending = false

        playStorePage.go()
    }
}
