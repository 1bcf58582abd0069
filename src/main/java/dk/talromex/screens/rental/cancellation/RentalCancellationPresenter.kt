/*
 * Loads the cancellation details for one rental, keeps the message the user types to the owner,
 * and submits the cancellation. State moves into loading, contents or failure through
 * ScreenStateEvent transitions. Backend callbacks are moved onto presenterCoroutineScope before
 * they touch state or the view. The view reports typing through onMessageToOwnerEditionStarted and
 * onMessageToOwnerChanged, and canProceed returns false while an edit is pending, so the submitted
 * message is the settled one.
 */
package dk.talromex.screens.rental.cancellation

import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.CancelRentalData
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import kotlinx.coroutines.launch
import javax.inject.Inject

class RentalCancellationPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<
    RentalCancellationScreenArgs,
    RentalCancellationScreenContents,
    RentalCancellationScreenView
    >() {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Fetches only while no contents exist, so resuming after the read-more web view keeps the
        // typed message instead of reloading over it.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    private fun load() {
        // The update is marked as started before the request, so the state shows loading while the
        // request is in flight.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalCancellationIntent(args.rentalId) { response ->
            // The answer arrives on a network worker thread; the state changes on the main thread
            presenterCoroutineScope.launch {
            state = when (response) {
                is Response.Success -> {
                    val cancellationFee = response.result.cancellationFee
                    val description = cancellationFee?.description ?: ""
                    // A fresh load starts with an empty message and no edit in progress;
                    // cancellationFeeDescription falls back to an empty string when no fee is
                    // present.
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalCancellationScreenContents(
                            messageToOwner = "",
                            messageToOwnerEditionInProgress = false,
                            cancellationFee = response.result.cancellationFee,
                            peerName = response.result.peerName,
                            side = response.result.side,
                            cancellationFeeDescription = description
                        )
                    )
                }

                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            }
        }
    }

    override fun canProceed(): Boolean {
        val state = this.state

        // Ready only for freshly updated contents with no edit pending. For example, while the
        // watcher is still delaying, the flag is true and this returns false.
        return state is ScreenState.ScreenStateWithContents.Updated &&
            !state.contents.messageToOwnerEditionInProgress
    }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()

        // requireContents expects loaded contents; the message sent is whatever
        // onMessageToOwnerChanged last recorded.
        val cancelRentalData = CancelRentalData(state.requireContents().messageToOwner)

        Backend.cancelRental(
            rentalId = args.rentalId,
            message = cancelRentalData
        ) { response ->
            // The answer arrives on a network worker thread; the HUD and the screen change on the main thread
            presenterCoroutineScope.launch {
                // Success closes the screen only after the HUD has finished dismissing; failure
                // shows the default error and leaves the screen open for another try.
                when (response) {
                    is Response.Success ->
                        view?.dismissProgressHUD(
                            progressHUDResult = ProgressHUD.Result.None,
                            completion = {
                                view?.finish()
                            }
                        )

                    is Response.Failure ->
                        view?.dismissProgressHUD(
                            progressHUDResult = ProgressHUD.Result.DefaultError
                        )
                }
            }
        }
    }

    fun onMessageToOwnerChanged(message: String) {
        val contentsState = state
        // Throws IllegalArgumentException if called before contents exist.
        require(contentsState is ScreenState.ScreenStateWithContents)

        // Updates when the text differs or the edit flag is still set. For example, typing and
        // then restoring the same text still clears the flag. An identical call with the flag
        // already clear is ignored, so no redundant state is pushed to the view.
        if (contentsState.contents.messageToOwner != message ||
            contentsState.contents.messageToOwnerEditionInProgress
        ) {
            state = contentsState.withNewContents(
                contentsState.contents.copy(
                    messageToOwner = message,
                    messageToOwnerEditionInProgress = false
                )
            )
        }
    }

    fun onMessageToOwnerEditionStarted() {
        val contentsState = state
        require(contentsState is ScreenState.ScreenStateWithContents)

        // Sets the flag once per edit; repeated start reports leave the state untouched.
        if (!contentsState.contents.messageToOwnerEditionInProgress) {
            state = contentsState.withNewContents(
                contentsState.contents.copy(
                    messageToOwnerEditionInProgress = true
                )
            )
        }
    }

    fun onReadMoreCellClicked() {
        val cancellationFee = state.requireContents().cancellationFee

        // Does nothing when there is no fee or the fee has no link.
        cancellationFee?.moreInfoUrl?.let {
            navigationController.startScreen(
                SimpleTalroMexWebViewScreenArgs(
                    title = L10n.Rental.Booking.cancel,
                    url = it
                )
            )
        }
    }
}
