/*
 * Drives the rentals tab by reloading the user's rentals from the backend on each resume. It also
 * turns taps on headers, rentals and rental actions into navigation events. A contract action
 * works in two steps. First the backend is asked for a contract post, and both the action and the
 * post are stored in the screen contents. The contract screen stack then opens at once if the post
 * is startable with no warning. Otherwise it waits until onContinueRentalContractActionClicked is
 * called. Opening or dismissing the contract clears both stored values, and a reload keeps any
 * pending contract values that already exist.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens_mvvm.users.RentalsAllScreenArgs
import dk.talromex.utils.AssetsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalsTabViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : SubscreenScreenViewModel<RentalsTabScreenArgs, RentalsTabScreenContents>() {

    /**
     * Loads on every resume, not only the first one, so changes made on a pushed screen appear
     * when the tab comes back.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    /**
     * This needs a stored contract action and a Startable post from initiateRentalContract,
     * because openRentalContract throws if either is missing.
     */
    fun onContinueRentalContractActionClicked() {
        openRentalContract()
    }

    fun onHeaderRentalClicked(header: UserRentals.Header.Rental) {
        navigate(
            ScreenNavigation.Start(RentalDetailsScreenArgs(rentalId = header.id))
        )
    }

    fun onRentalClicked(rental: UserRentals.Section.Rental) {
        navigate(
            ScreenNavigation.Start(RentalDetailsScreenArgs(rentalId = rental.id))
        )
    }

    /**
     * Drops the pending contract action and post stored by initiateRentalContract without opening
     * anything.
     */
    fun onRentalContractAlertDialogDismissed() {
        clearRentalContract()
    }

    fun onRentalsAllClicked(
        title: String,
        filter: String,
    ) {
        navigate(
            ScreenNavigation.Start(RentalsAllScreenArgs(title = title, filter = filter))
        )
    }

    /**
     * Maps each handled action type to a single navigation event. The exceptions are Contract,
     * which starts a backend request, and Search, which is delegated to the parent view model.
     */
    fun onUserRentalsActionClicked(action: UserRentalAction) {
        when (action) {
            is UserRentalAction.Call -> {
                // Phone call requested
                navigate(
                    ScreenNavigation.External.CallPhone(action.phoneNumber)
                )
            }
            is UserRentalAction.Contract -> { // Initiation of a rental contract option
                initiateRentalContract(rentalContractAction = action)
            }
            is UserRentalAction.Edit -> { // Request for editing a rental
                navigate(
                    ScreenNavigation.Start(RentalDetailsScreenArgs(action.rentalId))
                )
            }
            is UserRentalAction.Location -> {
                navigate(
                    ScreenNavigation.Start(
                        RentalBookingScreenArgs.RentalBookingLocationScreenArgs(action.rentalId)
                    )
                )
            }
            is UserRentalAction.Message -> { // Open the message stream
                navigate(
                    ScreenNavigation.Start(StreamScreenArgs(action.streamId))
                )
            }
            is UserRentalAction.Search -> { // Start search flow for a new rental
                // The cast throws if the parent full-screen view model is not a MainViewModel.
                val mainViewModel = fullScreenScreenViewModel as MainViewModel
                mainViewModel.onOpenSearchRentalClicked()
            }
            is UserRentalAction.Website -> {
                navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", action.url)))
            }
        }
    }

    /**
     * Contents change only when at least one of the two values is set, and both are then set to
     * null together.
     */
    private fun clearRentalContract() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                contents.rentalContractAction != null || contents.rentalContractPost != null
            },
            newContentsProducer = { contents ->
                contents.copy(
                    rentalContractAction = null,
                    rentalContractPost = null,
                )
            },
        )
    }

    private fun initiateRentalContract(rentalContractAction: UserRentalAction.Contract) {
        // Signal that an update has been initiated
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        // The callback receives either a failure or the contract post for this rental and phase,
        // and it updates state from the current contents at that time.
        Backend.postRentalContractPost(
            rentalId = rentalContractAction.rentalId,
            rentalContractPhase = rentalContractAction.phase,
        ) { response ->
            when (response) {
                is Response.Failure -> {
                    // On failure, an error message is shown and the screen returns to Updated with
                    // its contents unchanged, so no contract values are stored.
                    emitMessageErrorUnknown()
                    // Reset screen state to Updated with the existing contents
                    setState(ScreenState.ScreenStateWithContents.Updated(
                        contents = state.requireContents(),
                    ))
                }
                is Response.Success -> {
                    // Set state to Updated with new contents
                    setState(ScreenState.ScreenStateWithContents.Updated(
                        contents = (state.requireContents() as RentalsTabScreenContents).copy(
                            rentalContractAction = rentalContractAction,
                            rentalContractPost = response.result,
                        ),
                    ))
                    val rentalContractPost = response.result
                    // Determine if we can display the contract immediately (or if we need an user confirmation)
                    if (rentalContractPost is RentalContractPost.Startable && rentalContractPost.warningAlert == null) {
                        // For example, a Startable post with warningAlert == null opens now. A
                        // Startable post with a warning, or a non-startable post, stays stored
                        // until the user confirms or dismisses it.
                        openRentalContract()
                    }
                }
            }
        }
    }

    private fun load() {
        // On success, any pending contract action and post are copied from the existing contents
        // and only userRentals is replaced; with no contents yet, both start as null. On failure,
        // the state receives UPDATE_FAILED, and a first load that fails shows no error message.
        Backend.getUserRentals { response ->
            setState(when (response) {
                is Response.Failure -> {
                    // Only emit message when contents exist
                    if (state is ScreenState.ScreenStateWithContents)
                        emitMessageErrorUnknown()
                    // Trigger the UPDATE_FAILED event
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
                is Response.Success -> {
                    // Use Updated for success
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = state.contentsOrNull()?.let { contents ->
                            RentalsTabScreenContents(
                                rentalContractAction = contents.rentalContractAction,
                                rentalContractPost = contents.rentalContractPost,
                                userRentals = response.result,
                            )
                        } ?: RentalsTabScreenContents(
                            rentalContractAction = null,
                            rentalContractPost = null,
                            userRentals = response.result,
                        ),
                    )
                }
            })
        }
    }

    /**
     * requireNotNull throws if no action is stored, and the cast throws if the post is missing or
     * is not Startable. Animations are preloaded before the navigation stack is built.
     */
    private fun openRentalContract() {
        val rentalContractAction =
            requireNotNull(state.contentsOrNull()?.rentalContractAction)
        val rentalContractPost =
            state.contentsOrNull()?.rentalContractPost as RentalContractPost.Startable
        // Preload rental contract animations before navigating
        assetsManager.preloadRentalContractAnimations()
        // Fire navigation (and reset internal state related to rental contract)
        navigate(
            ScreenNavigation.StartStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = rentalContractAction.rentalId,
                    rentalContractPhase = rentalContractAction.phase,
                    rentalContractStep = rentalContractPost.nextStep,
                )
            )
        )
        // Cleared after navigation is fired, so a later confirm or reload cannot reuse this action
        // and post.
        clearRentalContract()
    }
}
