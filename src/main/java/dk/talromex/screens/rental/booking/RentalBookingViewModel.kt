/*
 * Drives a rental booking screen: it loads a RentalBooking through a server-defined endpoint and
 * turns the user's actions into navigation or backend calls. Actions reach the inner action
 * manager. Rental-specific ones either open the reject, cancellation or map screens, or launch
 * coroutines that call booking and contract endpoints and report through the progress HUD. The
 * other listed actions are passed to the base manager. Starting a contract either opens the
 * contract screen stack at once, or stores warning or blocked dialog contents in the screen state.
 * The dismiss and confirm handlers later clear those contents, or read them back to open the same
 * stack.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.Effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.api.ApiScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.rental.reject.RejectReason
import dk.talromex.screens.rental.reject.RentalRejectMessageScreenArgs
import dk.talromex.screens.rental.reject.RentalRejectReasonScreenArgs
import dk.talromex.screens.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.utils.AssetsManager
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalBookingViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ApiScreenViewModel<RentalBookingScreenArgs, RentalBookingScreenContents, RentalBooking>() {
    /**
     * An anonymous subclass is used because a Jackson TypeReference keeps its generic argument
     * only through subclassing, so ScreenState<RentalBookingScreenContents> survives type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingScreenContents>> = object : TypeReference<ScreenState<RentalBookingScreenContents>>() {}

    /**
     * Created on first access; as an inner class it can reach this view model's navigate and
     * contract methods.
     */
    override val actionManager: ActionManager by lazy { RentalBookingVMActionManager() }
    /**
     * The returned lambda reads args.endpointPath each time it runs. The booking passed in may be
     * null, and it goes with the backend client to withPagination.
     */
    override val endpoint: (ApiScreenServerKeyValues, RentalBooking?) -> Effect<BackendClientError<Unit>, RentalBooking> by lazy {
        { payload: ApiScreenServerKeyValues, booking: RentalBooking? ->
            with(PaginationExtensions) {
                // The two with blocks only bring the extension functions into scope:
                // postApiScreenEndpoint from ApiScreenEndpoints and withPagination from
                // PaginationExtensions.
                with(ApiScreenEndpoints) {
                    backendClient.postApiScreenEndpoint<RentalBooking>(args.endpointPath, payload)
                }.withPagination(backendClient, booking)
            }
        }
    }

    /**
     * Only the model is supplied; the other three constructor arguments are passed as null.
     */
    override fun recreateContents(model: RentalBooking): RentalBookingScreenContents = RentalBookingScreenContents(model, null, null, null)

    private inner class RentalBookingVMActionManager : ApiScreenVMActionManager() {
        // The when is used as the return value and has no else branch, so the compiler needs every
        // Action subtype listed. A new subtype will not compile until it gets a branch here.
        override suspend fun handleAction(action: Action): Boolean {
            return when (action) {
                is Action.RentalBookingReject -> {
                    when (action.flow) {
                        // The calendar flow first opens reason selection with the username, period
                        // and id.
                        Action.RentalBookingReject.Flow.Calendar -> navigate(
                            ScreenNavigation.Start(
                                RentalRejectReasonScreenArgs(
                                    action.username,
                                    action.period,
                                    action.id
                                )
                            )
                        )
                        // The message flow skips reason selection and opens the message screen
                        // with RejectReason.OTHER already chosen.
                        Action.RentalBookingReject.Flow.Message -> navigate(
                            ScreenNavigation.Start(
                                RentalRejectMessageScreenArgs(
                                    action.username,
                                    RejectReason.OTHER,
                                    action.id
                                )
                            )
                        )
                    }
                    // Both flows only navigate, so the action is reported handled right after the
                    // screen is started.
                    true
                }
                is Action.RentalBookingContract -> {
                    // This starts its own coroutine and returns at once, so true is returned
                    // before the contract request has answered.
                    initiateRentalContract(
                        action.id,
                        action.phase
                    )
                    true
                }

                is Action.RentalBookingCancel -> {
                    // Only the booking id is carried to the cancellation screen.
                    navigate(ScreenNavigation.Start(RentalCancellationScreenArgs(action.id)))
                    true
                }

                // Actions that are not specific to rental bookings are handled by the base action manager
                is Action.Call,
                is Action.Share,
                is Action.Destination,
                is Action.ScrollToSection,
                is Action.GetDirections,
                is Action.SelectRentalPeriod,
                is Action.Focus,
                is Action.UpdateValue,
                is Action.Submit,
                is Action.Complete,
                is Action.UploadFile,
                is Action.UploadFromCamera,
                is Action.UploadFromLibrary,
                is Action.SelectDate,
                is Action.SelectDateTime,
                is Action.ChangePhoneNumber,
                is Action.ShowMessage,
                is Action.ConfirmDialog,
                is Action.BottomSheet,
                is Action.UIAction.Copy,
                is Action.ShowAppRatingPrompt,
                is Action.UIAction.ActionsList -> super.handleAction(action)

                is Action.RentalBookingAccept -> {
                    // Launched in viewModelScope, so handleAction returns without waiting; the
                    // flow is cancelled if the view model is cleared.
                    viewModelScope.launch { rentalBookingAcceptFlow(action) }
                    true
                }
                is Action.RentalBookingCancellationPolicy -> {
                    // Launched the same way as the accept flow, so true is returned before the
                    // policy has loaded.
                    viewModelScope.launch { rentalBookingCancellationPolicyFlow(action) }
                    true
                }
                is Action.RentalBookingMapDelivery -> {
                    // The single delivery coordinate serves as the camera focus point, the one
                    // parking marker and the directions target.
                    navigate(
                        ScreenNavigation.Start(
                            MapScreenArgs(
                                title = action.title,
                                subtitle = action.subtitle,
                                mapCameraSetup = MapCameraSetup.FocusPoint(action.deliveryCoordinates),
                                mapContentItems = listOf(
                                    MapContentItem.Marker(
                                        coordinates = action.deliveryCoordinates,
                                        image = MapContentItem.Marker.Image.Parking
                                    )
                                ),
                                directionCoordinates = action.deliveryCoordinates
                            )
                        )
                    )
                    true
                }
            }
        }
    }

    private fun initiateRentalContract(rentalId: Long, rentalContractPhase: RentalContractPhase) {
        viewModelScope.launch {
            // The loading HUD goes up before the request. On success, onRentalContractStarted
            // dismisses it; on failure, handleRentalContractError receives the error.
            showProgressHUD(ProgressHUDState.Loading)
            // fold runs the Effect and calls the first lambda with the error or the second with
            // the RentalContractPost.
            with(RentalContractEndpoints) { backendClient.postRentalContractPost(rentalId, rentalContractPhase) }.fold(
                { error -> handleRentalContractError(error) },
                { rentalContract ->
                    onRentalContractStarted(
                        rentalContract,
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                }
            )
        }
    }

    /**
     * A startable contract with a warning asks the user first; a blocked one explains why. Without
     * a warning the contract flow opens straight away at its next step.
     */
    private suspend fun onRentalContractStarted(
        rentalContractPost: RentalContractPost,
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
    ) {
        // Dismissed before branching, so both the Startable and Blocked outcomes start with no
        // loading HUD.
        dismissProgressHUD()
        when (rentalContractPost) {
            is RentalContractPost.Startable -> {
                val warningAlert = rentalContractPost.warningAlert
                if (warningAlert != null) {
                    // The dialog stores rentalId, phase and next step, so
                    // onRentalContractWarningDialogConfirmed can build the same stack later
                    // without posting again.
                    val warningDialogContents = RentalBookingScreenContents.RentalContractWarningDialogContents(
                        continueTitle = warningAlert.continueTitle,
                        closeTitle = warningAlert.closeTitle,
                        message = warningAlert.message,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractPost.nextStep,
                        rentalId = rentalId,
                        title = warningAlert.title,
                    )
                    // The first lambda is true only when the stored warning dialog differs from
                    // the new one. The second lambda copies the contents with the new dialog.
                    updateExistingContentsIfNeeded(
                        { it.rentalContractWarningDialogContents != warningDialogContents },
                        { it.copy(rentalContractWarningDialogContents = warningDialogContents) }
                    )
                } else {
                    // Animations are preloaded before the contract stack is started.
                    assetsManager.preloadRentalContractAnimations()
                    navigate(
                        ScreenNavigation.StartStack(
                            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                rentalId,
                                rentalContractPhase,
                                rentalContractPost.nextStep
                            )
                        )
                    )
                }
            }

            is RentalContractPost.Blocked -> {
                // The blocked dialog holds only the server's title and message; it offers no way
                // to continue.
                val blockedDialogContents = RentalBookingScreenContents.RentalContractBlockedDialogContents(
                    message = rentalContractPost.message,
                    title = rentalContractPost.title,
                )
                // Same guard as for the warning dialog: equal blocked contents give a false
                // predicate.
                updateExistingContentsIfNeeded(
                    { it.rentalContractBlockedDialogContents != blockedDialogContents },
                    { it.copy(rentalContractBlockedDialogContents = blockedDialogContents) }
                )
            }
        }
    }

    /**
     * The owner accepts the booking request; the screen reloads to show the rental's new status.
     * A failed card charge shows the server's message when it sends one.
     */
    private suspend fun rentalBookingAcceptFlow(action: Action.RentalBookingAccept) {
        showProgressHUD(ProgressHUDState.Loading)
        with(RentalBookingEndpoints) { backendClient.acceptRental(action.id) }.fold(
            { error ->
                val localizedError = (error as? BackendClientError.ApiError<AcceptRentalError>)?.data
                    ?.takeIf { it.reason == AcceptRentalError.Reason.PAYMENT_FAILED }
                    ?.localizedError
                showProgressHUD(localizedError?.let { ProgressHUDState.error(it) } ?: ProgressHUDState.errorUnknown())
            },
            {
                // The event is tracked only after a successful accept, before the success HUD and
                // the reload.
                firebaseEventTracker.track(FirebaseEvent.RENTAL_ACCEPT)
                showProgressHUD(ProgressHUDState.success(L10n.Rental.Approval.Success.description))
                update()
            }
        )
    }

    /**
     * Loads the rental's cancellation policy and shows it in the bottom sheet.
     */
    private suspend fun rentalBookingCancellationPolicyFlow(action: Action.RentalBookingCancellationPolicy) {
        showProgressHUD(ProgressHUDState.Loading)
        // Every error from the policy request gets the same unknown-error HUD; the error itself is
        // not inspected.
        with(RentalBookingEndpoints) { backendClient.getRentalCancellationPolicy(action.id) }.fold(
            { showProgressHUD(ProgressHUDState.errorUnknown()) },
            { rentalCancellationPolicy ->
                dismissProgressHUD()
                val bottomSheetContent = RentalBookingScreenContents.BottomSheetContent.CancellationPolicy(
                    rentalCancellationPolicy = rentalCancellationPolicy,
                    title = L10n.RentalAd.cancellationPolicy,
                )
                // The bottom sheet is replaced only when the new policy contents differ from the
                // ones already stored.
                updateExistingContentsIfNeeded(
                    { it.bottomSheetContent != bottomSheetContent },
                    { it.copy(bottomSheetContent = bottomSheetContent) }
                )
            }
        )
    }

    /**
     * Clears the warning dialog; the predicate skips the update when it is already null.
     */
    fun onRentalContractWarningDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.rentalContractWarningDialogContents != null },
                { it.copy(rentalContractWarningDialogContents = null) }
            )
        }
    }

    /**
     * Same as the warning dismissal, for the blocked dialog contents.
     */
    fun onRentalContractBlockedDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.rentalContractBlockedDialogContents != null },
                { it.copy(rentalContractBlockedDialogContents = null) }
            )
        }
    }

    /**
     * Works from a state snapshot: if that snapshot holds no warning dialog contents, nothing
     * happens.
     */
    fun onRentalContractWarningDialogConfirmed() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val currentRentalContractContents = state.contents.rentalContractWarningDialogContents
            // The values are read from the snapshot, so the dismissal launched on the next line,
            // which clears the dialog in a separate coroutine, does not change the rentalId, phase
            // or step used below.
            currentRentalContractContents?.let { rentalContractContents ->
                onRentalContractWarningDialogDismissed()
                assetsManager.preloadRentalContractAnimations()
                val rentalContractStack =
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalContractContents.rentalId,
                        rentalContractContents.rentalContractPhase,
                        rentalContractContents.rentalContractStep
                    )
                // Same preload-then-navigate order as the no-warning path in
                // onRentalContractStarted, using the step stored when the dialog was shown.
                navigate(ScreenNavigation.StartStack(rentalContractStack))
            }
        }
    }
}
