/*
 * Drives a rental details screen. It loads the rental from Backend on every resume and keeps it in
 * a ScreenState whose contents also carry the open dialogs and the progress HUD. User actions
 * become either navigation or Backend calls (accept, reject, edit, start a contract), and each
 * Backend callback writes the result back into state. Accepting or rejecting reloads the details
 * after success. Rejecting goes through a confirmation dialog first. Starting a contract can stop
 * at a warning dialog, whose contents keep the phase and step that its confirm handler needs to
 * build the same navigation stack, or at a blocked dialog.
 */
package dk.talromex.screens_mvvm.rental.details

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.backend.model.domain.rental.RentalDetailsError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.assets.Assets
import dk.talromex.domain.model.map.MapViewType
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsScreenArgs
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs
import dk.talromex.utils.AssetsManager
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Screen args hold the rentalId that every Backend call and several navigations use. load() can
 * replace that id, so any call made after a reload targets the replacement rental.
 */
@HiltViewModel
class RentalDetailsViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : FullScreenScreenViewModel<RentalDetailsScreenArgs, RentalDetailsScreenContents>() {

    /**
     * The predicate is true only while a HUD is set, so clearing an already empty HUD asks for no
     * change.
     */
    private fun hideProgressHUD() {
        updateExistingContentsIfNeeded(
            predicate = {
                it.progressHUDState != null
            },
            update = {
                copy(progressHUDState = null)
            },
        )
    }

    /**
     * Asks the backend whether the contract flow for this phase may begin. Startable with a
     * warning opens the warning dialog. Startable without a warning goes straight into the
     * contract screen stack. Blocked opens the blocked dialog. A failure swaps the loading HUD for
     * a generic error.
     */
    private fun initiateRentalContract(rentalContractPhase: RentalContractPhase) {
        showProgressHUDLoading()

        Backend.postRentalContractPost(
            rentalId = args.rentalId,
            rentalContractPhase = rentalContractPhase,
        ) {
            when (it) {
                is Response.Success -> {
                    when (val rentalContractPost = it.result) {
                        is RentalContractPost.Startable -> {
                            // The warning dialog stores the phase and nextStep, because
                            // onRentalContractWarningDialogConfirmed builds the stack from those
                            // stored values and not from this response.
                            rentalContractPost.warningAlert?.let { warningAlert ->
                                val rentalContractWarningDialogContents = RentalDetailsScreenContents.RentalContractWarningDialogContents(
                                    message = warningAlert.message,
                                    rentalContractPhase = rentalContractPhase,
                                    rentalContractStep = rentalContractPost.nextStep,
                                    title = warningAlert.title,
                                )

                                // The predicate compares the new dialog contents with the current
                                // ones, so an identical warning does not trigger another update.
                                updateExistingContentsIfNeeded(
                                    predicate = {
                                        rentalContractWarningDialogContents != it.rentalContractWarningDialogContents
                                    },
                                    update = {
                                        copy(rentalContractWarningDialogContents = rentalContractWarningDialogContents)
                                    },
                                )
                            } ?: run {
                                // Animations are preloaded before the stack starts, the same as in
                                // the warning-confirm path.
                                assetsManager.preloadRentalContractAnimations()

                                navigate(
                                    navigation = ScreenNavigation.StartStack(
                                        stack = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                            rentalId = args.rentalId,
                                            rentalContractPhase = rentalContractPhase,
                                            rentalContractStep = rentalContractPost.nextStep,
                                        ),
                                    ),
                                )
                            }
                        }
                        is RentalContractPost.Blocked -> {
                            val rentalContractBlockedDialogContents = RentalDetailsScreenContents.RentalContractBlockedDialogContents(
                                message = rentalContractPost.message,
                                title = rentalContractPost.title,
                            )

                            updateExistingContentsIfNeeded(
                                predicate = {
                                    rentalContractBlockedDialogContents != it.rentalContractBlockedDialogContents
                                },
                                update = {
                                    copy(rentalContractBlockedDialogContents = rentalContractBlockedDialogContents)
                                },
                            )
                        }
                    }

                    // Runs after the Startable and Blocked branches alike, so the loading HUD is
                    // cleared whether a dialog opened or navigation started.
                    hideProgressHUD()
                }
                is Response.Failure -> {
                    showProgressHUDError(L10n.Error.unknown)
                }
            }
        }
    }

    /**
     * Marks an update as started, then fetches the details. On success the contents are rebuilt
     * from the rental details alone, so every other contents field takes its constructor default.
     */
    private fun load() {
        state = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalDetails(rentalId = args.rentalId) {
            when (it) {
                is Response.Success -> {
                    state = ScreenState.ScreenStateWithContents.Updated(
                        contents = RentalDetailsScreenContents(rentalDetails = it.result),
                    )
                }
                is Response.Failure -> {
                    // Only a REPLACED_RENTAL failure whose newRentalId differs from the current id
                    // leads to a retry. For example, args.rentalId 10 with newRentalId 12 switches
                    // to 12 and loads again. A newRentalId of 10 becomes null through takeIf and
                    // ends in UPDATE_FAILED, which stops an endless reload of the same id.
                    val newRentalId =
                        when (it.result?.reason) {
                            RentalDetailsError.Reason.REPLACED_RENTAL ->
                                it.result?.newRentalId.takeIf { newRentalId ->
                                    args.rentalId != newRentalId
                                }
                            else -> null
                        }

                    if (newRentalId != null) {
                        // The args themselves are rewritten, so later accept, reject, edit, cancel
                        // and contract calls also use the replacement id.
                        args = args.copy(rentalId = newRentalId)
                        load()
                    } else {
                        state = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        }
    }

    /**
     * Only reached through onRentalRejectDialogConfirmed, after the reject dialog has been closed.
     */
    private fun rejectRental() {
        showProgressHUDLoading()

        Backend.rejectRental(rentalId = args.rentalId) {
            when (it) {
                is Response.Success -> {
                    showProgressHUDSuccess(L10n.Rental.Booking.Reject.description)

                    // Reloads so the screen shows the rental's state after the rejection.
                    load()
                }
                is Response.Failure -> {
                    showProgressHUDError(L10n.Error.unknown)
                }
            }
        }
    }

    /**
     * The predicate is always true, so the error HUD replaces any HUD that is showing, including a
     * loading one.
     */
    private fun showProgressHUDError(errorMessage: String) {
        updateExistingContentsIfNeeded(
            predicate = {
                true
            },
            update = {
                copy(
                    progressHUDState = ProgressHUDState.ImageWithText(
                        Assets.Component.ProgressHUD.error,
                        3000L,
                        errorMessage,
                        true,
                    ),
                )
            },
        )
    }

    /**
     * Skips the update when a Loading HUD is already showing, so repeated calls leave state
     * unchanged.
     */
    private fun showProgressHUDLoading() {
        updateExistingContentsIfNeeded(
            predicate = {
                it.progressHUDState !is ProgressHUDState.Loading
            },
            update = {
                copy(
                    progressHUDState = ProgressHUDState.Loading,
                )
            },
        )
    }

    /**
     * Like the error HUD, this always overwrites the current HUD.
     */
    private fun showProgressHUDSuccess(successMessage: String) {
        updateExistingContentsIfNeeded(
            predicate = {
                true
            },
            update = {
                copy(progressHUDState = ProgressHUDState.Text(1500L, successMessage, true))
            },
        )
    }

    /**
     * Expects loaded contents. A Hidden contract type does nothing. A Universal type starts the
     * contract flow with the phase it carries.
     */
    fun onActionButtonClicked() {
        when (val rentalContractType = state.requireContents().rentalDetails.actions.contractType) {
            is RentalDetails.Actions.ContractType.Hidden -> Unit
            is RentalDetails.Actions.ContractType.Universal -> {
                initiateRentalContract(rentalContractPhase = rentalContractType.phase)
            }
        }
    }

    /**
     * The dialog is closed before dialing. contentsOrNull makes this a no-op when no contents are
     * loaded or when getHelp or its mobile number is absent.
     */
    fun onCallSupportDialogConfirmed() {
        onCallSupportDialogDismissed()

        state.contentsOrNull()
            ?.rentalDetails
            ?.getHelp
            ?.mobile
            ?.let {
                navigate(navigation = ScreenNavigation.External.CallPhone(it))
            }
    }

    /**
     * Changes state only while the dialog is shown.
     */
    fun onCallSupportDialogDismissed() {
        updateExistingContentsIfNeeded(
            predicate = {
                it.showCallSupportDialog
            },
            update = {
                copy(showCallSupportDialog = false)
            },
        )
    }

    /**
     * Opens the ad of the rented car. The four trailing arguments are passed as null.
     */
    fun onCarClicked() {
        navigate(
            navigation = ScreenNavigation.Start(
                RentalAdDetailsScreenArgs(
                    state.requireContents().rentalDetails.car.rentalAdId,
                    null,
                    null,
                    null,
                    null,
                ),
            ),
        )
    }

    /**
     * The call-support dialog opens only when the rental has getHelp data, which is where the
     * confirm handler reads the number.
     */
    fun onContactSupportClicked() {
        state.requireContents().rentalDetails.getHelp?.let {
            updateExistingContentsIfNeeded(
                predicate = {
                    !it.showCallSupportDialog
                },
                update = {
                    copy(showCallSupportDialog = true)
                },
            )
        }
    }

    fun onDismissProgressHUD() {
        hideProgressHUD()
    }

    /**
     * Captures the state before marking an update, and require throws IllegalArgumentException if
     * no contents are loaded yet. On success it navigates to the booking screen using the rentalId
     * returned by the edit call, then restores the captured state, discarding the in-progress
     * marker. On failure it shows a generic error message and marks the state current at callback
     * time as failed.
     */
    fun onEditRental() {
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)

        state = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED)

        Backend.editRental(rentalId = args.rentalId) {
            // Each branch yields the ScreenState that gets assigned.
            state = when (it) {
                is Response.Success -> {
                    navigate(
                        navigation = ScreenNavigation.Start(
                            RentalBookingRentalDetailsScreenArgs(
                                rentalAdId = it.result.rentalId,
                                renterVerification = it.result.renterVerification,
                                supportExtraEquipmentBooking = initialState.contents.rentalDetails.supportExtraEquipmentBooking,
                            ),
                        ),
                    )

                    initialState
                }
                is Response.Failure -> {
                    emitMessageErrorUnknown()

                    state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Opens the explanation screen for the car's rental ad.
     */
    fun onHowItWorksClicked() {
        navigate(
            navigation = ScreenNavigation.Start(
                HowItWorksScreenArgs(
                    rentalAdId = state.requireContents().rentalDetails.car.rentalAdId,
                ),
            ),
        )
    }

    /**
     * Opens the keyless FAQ in a web view with an empty title. Nothing happens when getHelp or its
     * keylessFAQURL is null.
     */
    fun onHowKeylessWorksClicked() {
        val rentalDetails = state.requireContents().rentalDetails

        rentalDetails.getHelp?.let {
            it.keylessFAQURL?.let { url ->
                navigate(
                    navigation = ScreenNavigation.Start(
                        screenArgs = SimpleTalroMexWebViewScreenArgs("", url),
                    ),
                )
            }
        }
    }

    /**
     * Same pattern as the keyless FAQ, but it uses getHelp's general url.
     */
    fun onIfSomethingHappensClicked() {
        val rentalDetails = state.requireContents().rentalDetails

        rentalDetails.getHelp?.let {
            it.url?.let { url ->
                navigate(
                    navigation = ScreenNavigation.Start(
                        screenArgs = SimpleTalroMexWebViewScreenArgs("", url),
                    ),
                )
            }
        }
    }

    /**
     * Passes both the rental id and the full details to the map, so the map has the loaded rental
     * data.
     */
    fun onMapClicked() {
        navigate(
            navigation = ScreenNavigation.Start(
                MapScreenArgs(
                    L10n.Rental.Details.Location.title,
                    MapViewType.RentalCarLocation(
                        rentalId = state.requireContents().rentalDetails.id,
                        rentalDetails = state.requireContents().rentalDetails,
                    ),
                ),
            ),
        )
    }

    /**
     * Shows loading, then accepts the rental. Only a successful accept is tracked as
     * RENTAL_ACCEPT, followed by a success HUD and a reload.
     */
    fun onRentalAcceptClicked() {
        showProgressHUDLoading()

        Backend.acceptRental(rentalId = args.rentalId) {
            when (it) {
                is Response.Success -> {
                    firebaseEventTracker.track(event = FirebaseEvent.RENTAL_ACCEPT)

                    showProgressHUDSuccess(L10n.Rental.Approval.Success.description)

                    load()
                }
                is Response.Failure -> {
                    // Prefers the server's localized error and falls back to the generic message
                    // when the failure has none.
                    val errorMessage = it.result?.localizedError ?: L10n.Error.unknown

                    showProgressHUDError(errorMessage)
                }
            }
        }
    }

    /**
     * The cancellation screen gets only the rental id. Returning here triggers onResume and
     * therefore a reload.
     */
    fun onRentalCancelClicked() {
        navigate(
            navigation = ScreenNavigation.Start(
                RentalCancellationScreenArgs(rentalId = args.rentalId),
            ),
        )
    }

    /**
     * Clears the blocked dialog, and only asks for a change while one is set.
     */
    fun onRentalContractBlockedDialogDismissed() {
        updateExistingContentsIfNeeded(
            predicate = {
                it.rentalContractBlockedDialogContents != null
            },
            update = {
                copy(rentalContractBlockedDialogContents = null)
            },
        )
    }

    /**
     * Acts only while warning contents exist. The lambda keeps its own reference to them, so the
     * phase and step stay usable after the dismissal clears them from state.
     */
    fun onRentalContractWarningDialogConfirmed() {
        state.requireContents().rentalContractWarningDialogContents?.let {
            onRentalContractWarningDialogDismissed()

            assetsManager.preloadRentalContractAnimations()

            navigate(
                navigation = ScreenNavigation.StartStack(
                    stack = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = it.rentalContractPhase,
                        rentalContractStep = it.rentalContractStep,
                    ),
                ),
            )
        }
    }

    /**
     * Clears the warning dialog without navigating. The confirm handler reuses this to close the
     * dialog.
     */
    fun onRentalContractWarningDialogDismissed() {
        updateExistingContentsIfNeeded(
            predicate = {
                it.rentalContractWarningDialogContents != null
            },
            update = {
                copy(rentalContractWarningDialogContents = null)
            },
        )
    }

    /**
     * Opens the reject confirmation dialog. The actual rejection waits for
     * onRentalRejectDialogConfirmed.
     */
    fun onRentalRejectClicked() {
        updateExistingContentsIfNeeded(
            predicate = {
                !it.showRentalRejectDialog
            },
            update = {
                copy(showRentalRejectDialog = true)
            },
        )
    }

    /**
     * Closes the dialog before the reject call starts, so the dialog and the loading HUD are not
     * shown together.
     */
    fun onRentalRejectDialogConfirmed() {
        onRentalRejectDialogDismissed()

        rejectRental()
    }

    fun onRentalRejectDialogDismissed() {
        updateExistingContentsIfNeeded(
            predicate = {
                it.showRentalRejectDialog
            },
            update = {
                copy(showRentalRejectDialog = false)
            },
        )
    }

    /**
     * Reloads on every resume, so the screen picks up changes made in the contract, cancellation,
     * edit or damage screens.
     */
    override fun onResume() {
        super.onResume()

        load()
    }

    /**
     * The ad id comes from the caller, not from the loaded details.
     */
    fun onUpdateDamagesClicked(rentalAdId: Long) {
        navigate(
            navigation = ScreenNavigation.Start(
                RentalAdDamageReviewScreenArgs(rentalAdId = rentalAdId),
            ),
        )
    }

    /**
     * A manual refresh that goes through the same load path, including the replaced-rental
     * handling.
     */
    fun onUpdateRentalClicked() {
        load()
    }

    /**
     * Null-safe at every step, so nothing happens without contents or without a mobile number for
     * the user.
     */
    fun onUserCallClicked() {
        state.contentsOrNull()
            ?.rentalDetails
            ?.user
            ?.mobile
            ?.let {
                navigate(navigation = ScreenNavigation.External.CallPhone(it))
            }
    }

    /**
     * Messaging opens only when the user has a streamId, converted to Long for the stream screen.
     */
    fun onUserMessageClicked() {
        state.requireContents().rentalDetails.user.streamId?.toLong()?.let {
            navigate(navigation = ScreenNavigation.Start(StreamScreenArgs(streamId = it)))
        }
    }

    /**
     * Opens the profile of the rental's counterpart user. It expects loaded contents.
     */
    fun onUserProfileClicked() {
        navigate(
            navigation = ScreenNavigation.Start(
                ProfileScreenArgs(
                    userId = state.requireContents().rentalDetails.user.id,
                )
            )
        )
    }
}
