package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.Effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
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
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationScreenArgs
import dk.talromex.utils.AssetsManager
import dk.talromex.utils.FirebaseEventTracker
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
     * The anonymous subclass keeps the full generic type at runtime, so Jackson can restore
     * ScreenState<RentalBookingScreenContents>; a plain class literal would lose the type
     * argument.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingScreenContents>> = object : TypeReference<ScreenState<RentalBookingScreenContents>>() {}

    override val actionManager: ActionManager by lazy { RentalBookingVMActionManager() }
    /**
     * withPagination is given the booking already loaded (null on first load) together with the
     * client, after the POST of the payload to args.endpointPath.
     */
    override val endpoint: (ApiScreenServerKeyValues, RentalBooking?) -> Effect<BackendClientError<Unit>, RentalBooking> by lazy {
        { payload: ApiScreenServerKeyValues, booking: RentalBooking? ->
            with(PaginationExtensions) {
                with(ApiScreenEndpoints) {
                    backendClient.postApiScreenEndpoint<RentalBooking>(args.endpointPath, payload)
                }.withPagination(booking, backendClient)
            }
        }
    }

    /**
     * The other three fields start as null, so rebuilding from a fresh model clears any state they
     * held.
     */
    override fun recreateContents(model: RentalBooking): RentalBookingScreenContents = RentalBookingScreenContents(model, null, null, null)

    private inner class RentalBookingVMActionManager : ApiScreenVMActionManager() {
        override suspend fun handleAction(action: Action): Boolean {
            // This when is used as a value and has no else branch, so every Action subtype must be
            // listed; a new subtype will not compile until it is handled here.
            return when (action) {
                is Action.RentalBookingReject -> {
                    // The message flow skips reason selection and always rejects with OTHER; only
                    // the calendar flow passes the period on.
                    when (action.flow) {
                        Action.RentalBookingReject.Flow.Calendar -> navigate(
                            ScreenNavigation.Start(
                                RentalRejectReasonScreenArgs(
                                    action.username,
                                    action.period,
                                    action.id
                                )
                            )
                        )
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
                    true
                }
                is Action.RentalBookingContract -> {
                    // The contract request runs in its own coroutine, so the action counts as
                    // handled before the backend answers.
                    initiateRentalContract(
                        action.id,
                        action.phase
                    )
                    true
                }

                is Action.RentalBookingCancel -> {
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
                    // Launched so handleAction returns at once; the flow runs on its own and is
                    // cancelled with viewModelScope.
                    viewModelScope.launch { rentalBookingAcceptFlow(action) }
                    true
                }
                is Action.RentalBookingCancellationPolicy -> {
                    viewModelScope.launch { rentalBookingCancellationPolicyFlow(action) }
                    true
                }
                is Action.RentalBookingMapDelivery -> {
                    // The delivery coordinates serve as camera focus, marker position and focus
                    // target alike.
                    navigate(
                        ScreenNavigation.Start(
                            MapScreenArgs(
                                title = action.title,
                                subTitle = action.subtitle,
                                setup = MapCameraSetup.FocusPoint(action.deliveryCoordinates),
                                content = listOf(
                                    MapContentItem.Marker(
                                        position = action.deliveryCoordinates,
                                        image = MapContentItem.Marker.Image.Parking
                                    )
                                ),
                                focus = action.deliveryCoordinates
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
            // The loading HUD is shown before the request starts so it covers the whole network
            // call.
            showProgressHUD(ProgressHUDState.Loading)
            // Rental id and phase go to the success handler with the contract, so later steps can
            // rebuild the contract navigation without another request.
            RentalContractEndpoints.postRentalContractPost(backendClient, rentalId, rentalContractPhase).fold(
                { error -> onRentalContractFailed(error) },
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

    fun onRentalContractWarningDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                update = { it.rentalContractWarningDialogUpdate() },
                reset = { it.rentalContractWarningDialogReset() }
            )
        }
    }

    fun onRentalContractBlockedDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                update = { it.rentalContractBlockedDialogUpdate() },
                reset = { it.rentalContractBlockedDialogReset() }
            )
        }
    }

    fun onRentalContractWarningDialogConfirmed() {
        // Does nothing when no warning dialog contents are present, for example if the dialog was
        // already reset.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val currentRentalContractContents = state.contents.rentalContractWarningDialogContents
            currentRentalContractContents?.let { rentalContractContents ->
                assetsManager.preloadRentalContractAnimations()
                val rentalContractStack =
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalContractContents.rentalId,
                        rentalContractContents.rentalContractPhase,
                        rentalContractContents.rentalContractStep
                    )
                // The whole stack is started at once so the flow opens at the stored contract step
                // with the earlier screens beneath it.
                navigate(ScreenNavigation.StartStack(rentalContractStack))
            }
        }
    }
}
