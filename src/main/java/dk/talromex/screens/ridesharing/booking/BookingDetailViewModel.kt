package dk.talromex.screens.ridesharing.booking

import backend.BackendCallHandler
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens_mvp.messages.PostMessageModalScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookingDetailViewModel @Inject constructor() : ScreenViewModel<BookingDetailScreenArgs, BookingDetailScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type at runtime, so Jackson can rebuild
     * ScreenState<BookingDetailScreenContents>; a plain class literal would lose the type
     * argument.
     */
    override val stateTypeReference: TypeReference<ScreenState<BookingDetailScreenContents>> =
            object : TypeReference<ScreenState<BookingDetailScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on screens opened from here, such as editing
        // the ride, show up on return.
        update()
    }

    fun onRideDeletionConfirmationDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { it.cancelRideAction != null },
                    { it.copy(cancelRideAction = null) }
            )
        }
    }

    fun onCancelRideConfirmed(rideId: Long, message: String?) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            // The message may be null here, while passenger and booking cancellations always send
            // one.
            val request = RideEndpoints.cancelRide(backendClient, rideId, message)
            BackendCallHandler.handle(request, { dismissProgressHUD() }, { dismissProgressHUD() })
            // Reloads after the call whatever its outcome; by then the HUD has already been
            // dismissed by one of the handlers.
            update()
        }
    }

    fun onCancelRideBookingDetailActionClicked(cancelRideBookingDetailAction: BookingDetailAction.CancelRide) {
        viewModelScope.launch {
            // Only applies while no cancel action is set, so a repeated click does not replace the
            // action already shown.
            updateExistingContentsIfNeeded(
                    { it.cancelRideAction == null },
                    { it.copy(cancelRideAction = cancelRideBookingDetailAction) }
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The condition skips the state change when no bottom sheet is open.
            updateExistingContentsIfNeeded({ it.bottomSheet != null }, { it.copy(bottomSheet = null) })
        }
    }

    fun onCancelPassengerConfirmed(bookingId: Long, message: String) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            RideBookingEndpoints.cancelBooking(backendClient, bookingId, message).let {
                BackendCallHandler.handle(it, { dismissProgressHUD() }, { dismissProgressHUD() })
            }
            update()
        }
    }

    fun onCancelPassengerClicked(bookingId: Long) {
        viewModelScope.launch {
            // The condition is always true, so a later click replaces any booking id already
            // pending.
            updateExistingContentsIfNeeded({ true }, { it.copy(cancelPassengerBookingId = bookingId) })
        }
    }

    fun onRejectBooking(bookingId: Long) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            val bookingResponse = RideBookingEndpoints.cancelBooking(backendClient, bookingId, null)
            // Both handlers are empty here; the HUD is dismissed on the next line instead, so it
            // closes whether the call succeeds or fails.
            BackendCallHandler.handle(bookingResponse, { }, { })
            dismissProgressHUD()
            update()
        }
    }

    fun onAcceptBooking(bookingId: Long) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            val bookingResponse = RideBookingEndpoints.acceptBooking(backendClient, bookingId)
            BackendCallHandler.handle(bookingResponse, { dismissProgressHUD() }, { dismissProgressHUD() })
            update()
        }
    }

    fun onCancelBookingConfirmationDialogDismissed() {
        viewModelScope.launch {
            // Unlike the ride dialog, dismissing this one also passes update() as onUpdated, so
            // the booking is reloaded.
            updateExistingContentsIfNeeded(
                    { it.cancelBookingAction != null },
                    { it.copy(cancelBookingAction = null) },
                    onUpdated = { update() }
            )
        }
    }

    fun onCancelBookingConfirmed(bookingId: Long, message: String) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            val response = RideBookingEndpoints.cancelBooking(backendClient, bookingId, message)
            BackendCallHandler.handle(response, { dismissProgressHUD() }, { dismissProgressHUD() })
            update()
        }
    }

    fun onCancelBookingBookingDetailActionClicked(cancelBookingBookingDetailAction: BookingDetailAction.CancelBooking) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { it.cancelBookingAction == null },
                    { it.copy(cancelBookingAction = cancelBookingBookingDetailAction) }
            )
        }
    }

    fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val request = RideEndpoints.getBookingDetail(
                    client = backendClient,
                    bookingDetailType = args.bookingDetailType
            )
            // Contents are rebuilt with only bookingDetail, so other fields such as
            // cancelRideAction, cancelBookingAction and bottomSheet fall back to their defaults
            // after every reload.
            BackendCallHandler.handle(
                    request,
                    { bookingDetail -> updateContents(BookingDetailScreenContents(bookingDetail = bookingDetail)) },
                    { error -> showError(error) }
            )
        }
    }

    fun openRideDetail() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val bookingDetail = state.contents.bookingDetail
            navigate(
                    ScreenNavigation.Start(
                            args = RideDetailsScreenArgs(
                                    rideId = bookingDetail.rideId,
                                    matchedPickup = bookingDetail.matchedPickup,
                                    matchedDropoff = bookingDetail.matchedDropoff,
                                    false
                            )
                    )
            )
        }
    }

    fun openEditRide() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                    ScreenNavigation.Start(
                            args = EditRideScreenArgs(
                                    rideId = state.contents.bookingDetail.rideId
                            )
                    )
            )
        }
    }

    /**
     * Needs no loaded contents, so it navigates directly instead of waiting for a state snapshot.
     */
    fun openProfile(id: Long) {
        navigate(
                ScreenNavigation.Start(
                        args = ProfileScreenArgs(
                                userId = id
                        )
                )
        )
    }

    fun openStream(id: Long) {
        navigate(
                ScreenNavigation.Start(
                        args = StreamScreenArgs(
                                rideId = id
                        )
                )
        )
    }

    fun onMessageAllPassengersClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val l10n = L10n.Messages.SendToAll
            val contents = state.contents.bookingDetail
            navigate(
                    ScreenNavigation.StartForResult(
                            args = PostMessageModalScreenArgs(
                                    headerTitle = RideHelper.route(contents.from, contents.to),
                                    placeholder = l10n.placeholder,
                                    null,
                                    actionTitle = l10n.actionTitle,
                                    AbstractButton.Color.BLUE,
                                    false,
                                    null,
                                    null
                            ),
                            requestCode = MESSAGE_ALL_PASSENGERS_REQUEST_CODE
                    )
            )
        }
    }

    fun onSendMessageToAllPassengers(message: String) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents.bookingDetail
            val response = RideEndpoints.postMessageToAllPassengers(
                    client = backendClient,
                    rideId = contents.rideId,
                    text = message
            )
            // On success the booking is reloaded; no progress HUD is shown for this call.
            BackendCallHandler.handle(response, { update() }, { error -> showError(error) })
        }
    }

    companion object {
        /**
         * The result of the message modal is matched by this code, so it must differ from any
         * other request code this screen starts for a result.
         */
        private const val MESSAGE_ALL_PASSENGERS_REQUEST_CODE = 1337
    }

}
