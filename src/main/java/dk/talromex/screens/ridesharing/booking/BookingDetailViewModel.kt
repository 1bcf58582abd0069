/*
 * Drives the booking detail screen: it loads one booking detail from the backend for the type held
 * in the screen args and turns user actions into backend calls, state changes and navigation.
 * update() is the single loader. It runs on every resume, after ride and passenger cancellation,
 * accept and reject whatever their outcome, and after a successful all-passenger message, and it
 * replaces the contents wholesale each time. Mutating calls show the loading progress HUD before
 * the request and dismiss it afterwards. Dialog and sheet fields of BookingDetailScreenContents
 * are cleared in place, while navigation actions read the current contents to build the next
 * screen's args.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.fold
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.CancelRideData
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
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import dk.talromex.presenter.model.BookingDetailAction
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs

@HiltViewModel
class BookingDetailViewModel @Inject constructor() : ScreenViewModel<BookingDetailScreenArgs, BookingDetailScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type ScreenState<BookingDetailScreenContents>
     * for Jackson, which a plain class literal would lose to type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<BookingDetailScreenContents>> =
            object : TypeReference<ScreenState<BookingDetailScreenContents>>() {}

    /**
     * The detail is reloaded on every resume, so changes made on screens opened from here show up
     * on return.
     */
    override fun onResume() {
        super.onResume()
        update()
    }

    /**
     * The predicate limits the change to contents that still hold a deletion dialog, and the
     * transform clears only that field.
     */
    fun onRideDeletionConfirmationDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                    { it.rideDeletionConfirmationDialogContents != null },
                    { it.copy(rideDeletionConfirmationDialogContents = null) }
            )
        }
    }

    /**
     * Both fold branches only dismiss the HUD, so a failed cancellation shows no message; update()
     * runs either way and reloads the detail. The message may be null and is passed as is in
     * CancelRideData.
     */
    fun onCancelRideConfirmed(rideId: Long, message: String?) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            val request = with(RideEndpoints) { backendClient.cancelRide(rideId, CancelRideData(message)) }
            request.fold({ dismissProgressHUD() }, { dismissProgressHUD() })
            update()
        }
    }

    fun onCancelRideBookingDetailActionClicked(cancelRideBookingDetailAction: BookingDetailAction.CancelRide) {
        viewModelScope.launch {
            // A ride with passengers gets the cancel-ride sheet, one without the deletion dialog.
            cancelRideActionClicked(cancelRideBookingDetailAction)
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded({ it.bottomSheetContent != null }, { it.copy(bottomSheetContent = null) })
        }
    }

    /**
     * Same pattern as ride cancellation: the HUD is dismissed on success and failure alike, and
     * the reload always follows.
     */
    fun onCancelPassengerConfirmed(bookingId: Long, message: String) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            with(RideBookingEndpoints) { backendClient.cancelBooking(bookingId, CancelBookingData(message)) }.let {
                it.fold({ dismissProgressHUD() }, { dismissProgressHUD() })
            }
            update()
        }
    }

    fun onCancelPassengerClicked(bookingId: Long) {
        viewModelScope.launch {
            // Opens the cancel-passenger sheet for this booking unless it is already shown.
            CancelPassengerClickedAction(bookingId, this@BookingDetailViewModel).invoke(this)
        }
    }

    /**
     * Rejecting uses the cancel-booking endpoint with no CancelBookingData. Unlike the other
     * booking calls here, a failure shows the generic error message.
     */
    fun onRejectBooking(bookingId: Long) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            val bookingResponse = with(RideBookingEndpoints) { backendClient.cancelBooking(bookingId, null) }
            // A failure shows the generic error; the HUD is dismissed on the next line either way.
            bookingResponse.fold({ emitMessageErrorUnknown() }, { })
            dismissProgressHUD()
            update()
        }
    }

    /**
     * A failed accept is silent apart from dismissing the HUD; the following reload shows whatever
     * state the backend returns.
     */
    fun onAcceptBooking(bookingId: Long) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            val bookingResponse = with(RideBookingEndpoints) { backendClient.acceptBooking(bookingId) }
            bookingResponse.fold({ dismissProgressHUD() }, { dismissProgressHUD() })
            update()
        }
    }

    fun onCancelBookingConfirmationDialogDismissed() {
        viewModelScope.launch {
            // Dismissing the "booking cancelled" dialog closes the screen.
            withStateSnapshotRequireContents { state ->
                CancelConfirmationDialogDismissedFinish(this@BookingDetailViewModel).invoke(state.contents)
            }
        }
    }

    /**
     * dismissProgressHUD runs once invoke returns. No update() follows here, unlike the other
     * confirmations.
     */
    fun onCancelBookingConfirmed(bookingId: Long, message: String) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            // On success the "booking cancelled" dialog is shown; dismissing it closes the screen.
            CancelBookingConfirmedAction(message, this@BookingDetailViewModel, bookingId).invoke(this)
            dismissProgressHUD()
        }
    }

    fun onCancelBookingBookingDetailActionClicked(cancelBookingBookingDetailAction: BookingDetailAction.CancelBooking) {
        viewModelScope.launch {
            cancelBooking(cancelBookingBookingDetailAction)
        }
    }

    /**
     * A state snapshot is taken at launch, and UPDATE_INITIATED is applied to it before the
     * request starts.
     */
    fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The request always uses args.bookingDetailType, so every reload asks for the same
            // booking.
            val request = with(RideEndpoints) {
                backendClient.getBookingDetail(
                    bookingDetailType = args.bookingDetailType
                )
            }
            // Contents are rebuilt with only bookingDetail, so open sheets and dialogs are closed
            // after every reload.
            request.fold(
                    { withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                        // A fresh snapshot is read after the request returns. The error message is
                        // emitted only if contents were already shown; in every case UPDATE_FAILED
                        // is applied to that state.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    } },
                    { bookingDetail -> updateState(ScreenState.ScreenStateWithContents.Updated(BookingDetailScreenContents(bookingDetail = bookingDetail, bookingDetailType = args.bookingDetailType, null, null, false))) }
            )
        }
    }

    /**
     * Builds RideDetailsScreenArgs from the loaded detail, passing the matched pickup and drop-off
     * along with the ride id; the last positional argument is false.
     */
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

    /**
     * Only the ride id from the loaded detail is passed to the edit screen.
     */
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
     * Needs no state snapshot or coroutine because the user id comes from the caller.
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

    /**
     * Like openProfile, it navigates at once with the id given by the caller.
     */
    fun openStream(id: Long) {
        navigate(
                ScreenNavigation.Start(
                        args = StreamScreenArgs(
                                streamId = id
                        )
                )
        )
    }

    /**
     * The route built from the detail's from and to becomes the modal's first argument, next to
     * the SendToAll placeholder and action title. The navigation expects a result and is tagged
     * with MESSAGE_ALL_PASSENGERS_REQUEST_CODE.
     */
    fun onMessageAllPassengersClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val l10n = L10n.Messages.SendToAll
            val contents = state.contents.bookingDetail
            navigate(
                    ScreenNavigation.StartForResult(
                            args = PostMessageModalScreenArgs(
                                    RideHelper.route(contents.from, contents.to),
                                    l10n.placeholder,
                                    null,
                                    l10n.actionTitle,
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

    /**
     * The message is posted against the ride id of the currently loaded detail.
     */
    fun onSendMessageToAllPassengers(message: String) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents.bookingDetail
            val response = with(RideEndpoints) {
                backendClient.postMessageToAllPassengers(
                    id = contents.rideId,
                    text = message
                )
            }
            // A failure goes to handleSendMessageError without a reload; a success reloads the
            // detail.
            response.fold({ error -> handleSendMessageError(error) }, { update() })
        }
    }

    companion object {
        /**
         * Request code passed with the message-all-passengers navigation; it is private, so only
         * this class uses it.
         */
        private const val MESSAGE_ALL_PASSENGERS_REQUEST_CODE = 1337
    }

}
