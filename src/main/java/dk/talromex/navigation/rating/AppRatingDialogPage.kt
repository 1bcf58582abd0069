/*
 * Asks the user in an alert dialog whether to rate the app. Each of the three buttons hands off to
 * its own interactor: rate now, later, or never. The title puts the localized app name into the
 * rating title text.
 */
package dk.talromex.navigation.rating

import android.app.Activity
import dk.talromex.R
import dk.talromex.domain.usecase.rate.RateAppDeniedInteractor
import dk.talromex.domain.usecase.rate.RateAppLaterInteractor
import dk.talromex.domain.usecase.rate.RateAppNowInteractor
import dk.talromex.utils.L10n
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

class AppRatingDialogPage @Inject constructor(
    private val activity: Activity,
    private val rateAppNowInteractor: RateAppNowInteractor,
    private val rateAppLaterInteractor: RateAppLaterInteractor,
    private val rateAppDeniedInteractor: RateAppDeniedInteractor,
) {

    fun go() {
        // Cancelling is turned off, so a back press or a tap outside does not close the dialog
        // without an answer.
        AlertDialog.Builder(activity, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.AppRating.title(L10n.App.name))
            .setCancelable(false)
            .setMessage(R.string.app_rating_message)
            .setPositiveButton(R.string.app_rating_button_ok) { _, _ ->
                rateAppNowInteractor.execute()
            }
            .setNeutralButton(R.string.app_rating_button_later) { _, _ ->
                rateAppLaterInteractor.execute()
            }
            .setNegativeButton(R.string.app_rating_button_never) { _, _ ->
                rateAppDeniedInteractor.execute()
            }
            .show()
    }
}
