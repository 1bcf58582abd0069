/*
 * Shows a modal dialog asking the user to rate the app, with the localized app name embedded in
 * the title. Each of its three buttons runs one interactor: rate now, later or denied. go() only
 * builds and shows the dialog and leaves what each choice does to those interactors.
 */
package dk.talromex.presenter.navigation.rating

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import dk.talromex.R
import dk.talromex.domain.usecase.rate.RateAppDeniedInteractor
import dk.talromex.domain.usecase.rate.RateAppLaterInteractor
import dk.talromex.domain.usecase.rate.RateAppNowInteractor
import dk.talromex.utils.L10n
import javax.inject.Inject

class AppRatingDialogPage @Inject constructor(private val activity: Activity,
                          private val rateAppNowInteractor: RateAppNowInteractor,
                          private val rateAppLaterInteractor: RateAppLaterInteractor,
                          private val rateAppDeniedInteractor: RateAppDeniedInteractor) {
    fun go() {
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so it
        // can be closed only through one of the three buttons and its interactor.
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
