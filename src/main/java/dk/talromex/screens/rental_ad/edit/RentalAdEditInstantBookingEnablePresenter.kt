/*
 * Drives a screen that displays the cancellation fees passed in its args. On creation it copies
 * those fees into the screen contents. The action button closes the screen with an OK result. The
 * learn-more link opens a web view from the fees' learnMore value.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import javax.inject.Inject

class RentalAdEditInstantBookingEnablePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) :
    ScreenPresenter<RentalAdEditInstantBookingEnableScreenArgs, RentalAdEditInstantBookingEnableScreenContents, RentalAdEditInstantBookingEnableScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Contents must be set here, because onLearnMoreClicked calls requireContents on this
        // state later.
        state = ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditInstantBookingEnableScreenContents(
                cancellationFees = args.cancellationFees,
            )
        )
    }

    override fun onActionButtonClicked() {
        // If no view is attached, the safe call skips this and the click does nothing.
        view?.finishWithResult(Activity.RESULT_OK)
    }

    fun onLearnMoreClicked() {
        state.requireContents().run {
            // When the fees are null, the learn-more click opens nothing.
            cancellationFees?.run {
                navigationController.startScreen(
                    SimpleTalroMexWebViewScreenArgs("", learnMore)
                )
            }
        }
    }
}
