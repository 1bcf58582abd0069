/*
 * Reloads the user's rentals into the rentals tab on each resume and turns rental and action taps
 * into navigation. A Contract action starts a two-step flow. First the contract post is requested,
 * and the action and answer are stored together in contents. Then, if the answer is Startable
 * without a warning alert, the contract screens open at once. Otherwise the stored pair waits
 * until the user continues or dismisses. Opening preloads the contract animations, starts a screen
 * stack and then clears the pair. A Search action needs the main view model passed in through
 * setMainViewModel.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRental
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.utils.AssetsManager
import javax.inject.Inject

/**
 * Rentals tab: reloads the user's rentals (GET users/rentals) on every resume and routes clicks to
 * navigation. A pending rental contract lives in contents as an action and post pair until it is
 * opened or dismissed.
 */
@HiltViewModel
class RentalsTabViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
) : ScreenViewModel<RentalsTabScreenArgs, RentalsTabScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalsTabScreenContents>> =
        object : TypeReference<ScreenState<RentalsTabScreenContents>>() {}

    /**
     * The main screen's view model, used to switch to the search tab.
     */
    private var mainViewModel: MainViewModel? = null

    /**
     * Until this is called, mainViewModel stays null and Search actions cannot switch tabs.
     */
    fun setMainViewModel(mainViewModel: MainViewModel) {
        this.mainViewModel = mainViewModel
    }

    override fun onResume() {
        super.onResume()
        // Every resume launches a new load, even if an earlier one is still running.
        load()
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.getUserRentals() }.fold(
                {
                    // The state is read again here because it may have changed while the request
                    // ran.
                    withStateSnapshot { snapshot ->
                        if (snapshot is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { userRentals ->
                    // A reload keeps any pending contract action and post and replaces only the
                    // rentals, so a refresh during a confirmation does not drop it.
                    withStateSnapshot { snapshot ->
                        val contents = snapshot.contentsOrNull()
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalsTabScreenContents(
                                    rentalContractAction = contents?.rentalContractAction,
                                    rentalContractPost = contents?.rentalContractPost,
                                    userRentals = userRentals,
                                )
                            )
                        )
                    }
                },
            )
        }
    }

    fun onUserRentalClicked(userRental: UserRental) {
        navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(userRental.id)))
    }

    fun onRentalsAllClicked(title: String, filter: String) {
        navigate(ScreenNavigation.Start(RentalsAllScreenArgs(title = title, filter = filter)))
    }

    fun onContinueRentalContractActionClicked() {
        // Opens the stored pair; nothing happens unless both an action and a Startable post are
        // stored.
        viewModelScope.launchWithStateSnapshotRequireContents { state -> openRentalContract(state.contents) }
    }

    fun onRentalContractAlertDialogDismissed() {
        // Drops the stored action and post without opening anything.
        viewModelScope.launchWithStateSnapshot { clearRentalContract() }
    }

    fun onUserRentalActionClicked(action: UserRentalAction) {
        when (action) {
            is UserRentalAction.Call -> navigate(ScreenNavigation.External.CallPhone(action.phoneNumber))
            is UserRentalAction.Contract -> initiateRentalContract(action)
            is UserRentalAction.Edit -> navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingMainScreenArgs(action.rentalId)))
            is UserRentalAction.Location -> navigate(ScreenNavigation.Start(RentalBookingScreenArgs.RentalBookingLocationScreenArgs(action.rentalId)))
            is UserRentalAction.Message -> navigate(ScreenNavigation.Start(StreamScreenArgs(action.streamId)))
            is UserRentalAction.Search -> {
                // A new search starts empty, on the search tab of the main screen.
                rentalSearchQueryStorage.rentalSearchQuery = rentalSearchQueryStorage.rentalSearchQuery.copy(
                    whereAtWaypoint = null,
                    pickupDateTime = null,
                    returnDateTime = null,
                )
                // With no main view model set, the query is still reset, but the tab does not
                // switch.
                mainViewModel?.onOpenSearchRentalClicked()
            }
            is UserRentalAction.Website -> navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", action.url)))
        }
    }

    private fun initiateRentalContract(rentalContractAction: UserRentalAction.Contract) {
        // Needs existing contents; the update-initiated state covers the time the contract post is
        // requested.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            // Signal that an update has been initiated
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The request sends the action's rental id and phase; its answer decides whether the
            // contract opens at once.
            with(RentalContractEndpoints) {
                backendClient.postRentalContractPost(rentalContractAction.rentalId, rentalContractAction.phase)
            }.fold(
                {
                    // On failure the contents stay as they were, and the state returns to Updated
                    // to end the update started above.
                    emitMessageErrorUnknown()
                    withStateSnapshotRequireContents { snapshot ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(snapshot.contents))
                    }
                },
                { rentalContractPost ->
                    val contents = withStateSnapshotRequireContents { snapshot ->
                        snapshot.contents.copy(
                            rentalContractAction = rentalContractAction,
                            rentalContractPost = rentalContractPost,
                        ).also { updateState(ScreenState.ScreenStateWithContents.Updated(it)) }
                    }
                    // If the post is not Startable or carries a warning alert, the pair stays
                    // stored and waits for user confirmation.
                    if (rentalContractPost is RentalContractPost.Startable && rentalContractPost.warningAlert == null) {
                        // For example, a Startable post whose warningAlert is null navigates right
                        // away, while a Startable post with a warning alert waits for
                        // onContinueRentalContractActionClicked.
                        openRentalContract(contents)
                    }
                },
            )
        }
    }

    /**
     * Returns without navigating or clearing when the action is missing or the post is not
     * Startable.
     */
    private suspend fun openRentalContract(contents: RentalsTabScreenContents) {
        val rentalContractAction = contents.rentalContractAction ?: return
        val rentalContractPost = contents.rentalContractPost as? RentalContractPost.Startable ?: return
        // Preload rental contract animations before navigating
        assetsManager.preloadRentalContractAnimations()
        // The stack is built from the action's rental id and phase and the post's next step.
        navigate(
            ScreenNavigation.StartStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = rentalContractAction.rentalId,
                    rentalContractPhase = rentalContractAction.phase,
                    rentalContractStep = rentalContractPost.nextStep,
                )
            )
        )
        // Clearing after navigation means a later continue finds nothing left to open.
        clearRentalContract()
    }

    private suspend fun clearRentalContract() {
        // The first lambda tests whether either field is set; the second returns a copy with both
        // fields set to null.
        updateExistingContentsIfNeeded(
            { it.rentalContractAction != null || it.rentalContractPost != null },
            { it.copy(rentalContractAction = null, rentalContractPost = null) },
        )
    }
}
