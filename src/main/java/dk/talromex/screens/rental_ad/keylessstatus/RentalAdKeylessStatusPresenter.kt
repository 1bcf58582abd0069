/*
 * Drives the keyless status screen for the rental ad in args.rentalAdId: it fetches the status
 * from Backend, maps the response into a screen state, and sends lock or unlock actions. Each
 * action's outcome either refreshes the status, switches to the rental-in-progress contents, or
 * hands off to the Bluetooth screen. Every request first moves state through UPDATE_INITIATED, and
 * its callback replaces state when it finishes. The help and map listeners read the current
 * contents, and the contact and FAQ actions need the normal contents to be present.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import javax.inject.Inject

class RentalAdKeylessStatusPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents, RentalAdKeylessStatusScreenView>() {
    // region LifeCycle ===========================================================================
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads on every resume unless the state is already Updated, so a first visit or a
        // return after a failed load fetches again, while loaded contents are kept without a
        // network call.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }
    // endregion ==================================================================================

    // region Private =============================================================================
    private fun load() {
        // Marks an update as started before the request; the callback below then replaces this
        // state with the outcome.
        state = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalAdKeylessStatus(rentalAdId = args.rentalAdId) { result ->
            state = when (result) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents(
                        alert = null,
                        bottomSheetContent = null,
                        rentalAdKeylessStatus = result.result,
                    )
                )
                is Response.Failure -> when (result.result?.reason) {
                    // Rental in progress is not treated as an error: the screen switches to its
                    // own contents and no message is shown.
                    RentalAdKeylessStatusError.Reason.RENTAL_IN_PROGRESS -> {
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents
                        )
                    }
                    else -> {
                        // Any other failure, including one with no error body and so a null
                        // reason, shows the generic error and lets the state handle UPDATE_FAILED
                        // as it is when the callback runs.
                        showMessageErrorUnknown()
                        state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        }
    }

    /**
     * Shared by the tap and long-tap handlers for lock and unlock. Success refreshes through load,
     * while a failure switches contents, hands off to Bluetooth, or restores the current contents
     * after an error.
     */
    private fun postRentalAdKeylessAction(rentalAdKeylessAction: RentalAdKeylessAction) {
        state = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED)
        Backend.postRentalAdKeylessAction(rentalAdId = args.rentalAdId, rentalAdKeylessAction = rentalAdKeylessAction) { result ->
            when (result) {
                is Response.Success -> {
                    // The alert is optional; it is shown before reloading, and load then starts a
                    // new update cycle.
                    result.result.alert?.let { alert ->
                        view?.showLockSuccessAlert(alert = alert)
                    }
                    load()
                }
                is Response.Failure -> when (result.result?.reason) {
                    RentalAdKeylessActionError.Reason.RENTAL_IN_PROGRESS -> {
                        state = ScreenState.ScreenStateWithContents.Updated(
                            RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents
                        )
                    }
                    RentalAdKeylessActionError.Reason.DEVICE_FAILURE -> {
                        // A device failure falls back to Bluetooth only when the error names that
                        // fallback; the state is marked pending and the same action is passed on,
                        // so LOCK opens the Bluetooth screen with LOCK and UNLOCK with UNLOCK.
                        if (result.result?.fallback == RentalAdKeylessActionError.Fallback.BLUETOOTH) {
                            state = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_PENDING)
                            navigationController.startScreen(
                                args = RentalAdKeylessBluetoothScreenArgs(
                                    rentalAdId = args.rentalAdId,
                                    rentalAdKeylessBluetoothAction = when (rentalAdKeylessAction) {
                                        // This when is an expression over the enum, so a new
                                        // RentalAdKeylessAction value will not compile until it is
                                        // mapped here.
                                        RentalAdKeylessAction.LOCK -> RentalAdKeylessBluetoothAction.LOCK
                                        RentalAdKeylessAction.UNLOCK -> RentalAdKeylessBluetoothAction.UNLOCK
                                    }
                                )
                            )
                        } else {
                            showMessageErrorUnknown()
                            // Rewraps the current contents as Updated to end the in-progress
                            // state; requireContents needs the state to still hold contents.
                            state = ScreenState.ScreenStateWithContents.Updated(
                                state.requireContents()
                            )
                        }
                    }
                    else -> {
                        showMessageErrorUnknown()
                        state = ScreenState.ScreenStateWithContents.Updated(
                            state.requireContents()
                        )
                    }
                }
            }
        }
    }
    // endregion ==================================================================================

    // region View Listeners ======================================================================
    override fun onActionButtonClicked() {}

    fun onGetHelpContactClicked() {
        // require throws IllegalArgumentException unless the contents are the normal kind, for
        // example while the rental-in-progress contents are shown, because only the normal
        // contents carry the support phone.
        val contents = state.requireContents()
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        with(receiver = contents) {
            callPhonePage.go(rentalAdKeylessStatus.supportPhone)
        }
    }

    fun onGetHelpFaqClicked() {
        // Same precondition as the contact action; the FAQ URL comes from the loaded status.
        val contents = state.requireContents()
        require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
        with(receiver = contents) {
            navigationController.startScreen(
                args = SimpleTalroMexWebViewScreenArgs(
                    title = "",
                    url = rentalAdKeylessStatus.faqUrl,
                )
            )
        }
    }

    fun onGetHelpStartClicked() {
        // Uses fixed localized text, so unlike the contact and FAQ actions it works in any state.
        with(receiver = L10n.RentalAd.Keyless.Status.GetHelp.Start) {
            textBottomSheetPage.go(
                title = title,
                content = Paragraphs(Content.Body(body))
            )
        }
    }

    fun onGetHelpUnlockClicked() {
        with(receiver = L10n.RentalAd.Keyless.Status.GetHelp.Unlock) {
            textBottomSheetPage.go(
                title = title,
                content = Paragraphs(Content.Body(body))
            )
        }
    }

    fun onLockButtonClicked() {
        postRentalAdKeylessAction(rentalAdKeylessAction = RentalAdKeylessAction.LOCK)
    }

    /**
     * A long press sends the same lock action as a tap.
     */
    fun onLockButtonLongClicked() {
        postRentalAdKeylessAction(rentalAdKeylessAction = RentalAdKeylessAction.LOCK)
    }

    fun onMapLoaded() {
        view?.let { view ->
            state.contentsOrNull()
                ?.takeIf { it is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents }
                ?.run { this as RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents }
                ?.rentalAdKeylessStatus?.position?.let { position ->
                    view.showCarLocation(position = position)
                }

            // The user's location is shown whenever a view is attached, even when no car position
            // is known.
            view.showUserLocation(show = true)
        }
    }

    fun onUnlockButtonClicked() {
        postRentalAdKeylessAction(rentalAdKeylessAction = RentalAdKeylessAction.UNLOCK)
    }

    fun onUnlockButtonLongClicked() {
        postRentalAdKeylessAction(rentalAdKeylessAction = RentalAdKeylessAction.UNLOCK)
    }

    fun onUpdate() {
        // Unlike onResume, a manual update always reloads, even when the state is already Updated.
        load()
    }
    // endregion ==================================================================================
}
