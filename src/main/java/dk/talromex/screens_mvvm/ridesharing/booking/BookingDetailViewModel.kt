/*
 * Runs a booking detail screen. It fetches the booking through Backend on every resume and after
 * most server actions, and keeps the result as immutable contents that are changed only by copying
 * them through updateExistingContentsIfNeeded. Each user action calls Backend with a callback
 * that, when the call returns, sets a dialog or HUD field, emits a message, reloads or navigates.
 * Cancelling a passenger takes three calls: a click stores the booking id, a confirm sends the
 * request, and a dismiss clears the id. Each load() rebuilds the contents, so most UI flags last
 * only until the next reload.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.components.assets.Assets
import dk.talromex.presenter.model.BookingDetailAction
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.widget.component.abstracts.AbstractButton
import io.ktor.http.Url
import okhttp3.HttpUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds BookingDetailScreenContents for one booking; args.bookingDetailType chooses which booking
 * load() fetches and is copied into every new contents.
 */
@HiltViewModel
class BookingDetailViewModel @Inject constructor() : FullScreenScreenViewModel<BookingDetailScreenArgs, BookingDetailScreenContents>() {
    /**
     * Reloads each time the screen resumes, so changes made on screens opened from here show on
     * return.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    /**
     * Shows a loading HUD, accepts the booking, then reloads the booking after either outcome.
     */
    fun onAcceptBooking(bookingId: Long) {
        // The checker skips the copy when a Loading HUD is already on screen, but the request
        // below is still sent, so a repeated tap sends the accept again.
        this.updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.progressHUDState !is ProgressHUDState.Loading },
            newContentsProducer = { oldContents -> oldContents.copy(progressHUDState = ProgressHUDState.Loading) }
        )

        Backend.acceptBooking(bookingId) { response ->
            when (response) {
                is Response.Success -> {
                    // Only the HUD is cleared here; the load() at the end of the callback still
                    // runs.
                    onDismissProgressHUD()
                }

                is Response.Failure -> {
                    // The checker always passes, so the error HUD replaces whatever HUD is shown.
                    this.updateExistingContentsIfNeeded(
                        updateNeededChecker = { true },
                        newContentsProducer = { oldContents ->
                            val error = Assets.Component.ProgressHUD.error
                            val errorMessage = when (response.result?.reason) {
                                // A missing result or reason falls to the null branch, for example
                                // a failure with result == null shows L10n.Error.unknown.
                                AcceptBookingError.Reason.INSUFFICIENT_PAYMENT -> L10n.Ride.Approval.Errors.overbooked
                                AcceptBookingError.Reason.PAYMENT_FAILED -> L10n.Ride.Approval.Errors.paymentFailed
                                null -> L10n.Error.unknown
                            }
                            oldContents.copy(
                                progressHUDState = ProgressHUDState.ImageWithText(
                                    asset = error,
                                    duration = 3000L,
                                    text = errorMessage,
                                    userDismissible = true,
                                )
                            )
                        }
                    )
                }
            }

            // Runs after success and failure alike; on failure the error HUD survives the reload
            // because load() keeps an ImageWithText HUD.
            load()
        }
    }

    /**
     * Clearing the cancelled-confirmation flag also leaves the screen, since navigation to Finish
     * is passed as the finalizer.
     */
    fun onBookingCancelledConfirmationDialogDismissed() {
        this.updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.showBookingCancelledConfirmationDialog },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    showBookingCancelledConfirmationDialog = false
                )
            },
            finalizer = {
                navigate(ScreenNavigation.Finish)
            }
        )
    }

    /**
     * On success, raises the cancelled-confirmation dialog without reloading; its dismissal then
     * finishes the screen. On failure, contents stay unchanged and only the generic error is
     * emitted.
     */
    fun onCancelBookingConfirmed(bookingDetailAction: BookingDetailAction.CancelBooking, message: String?) {
        val cancelBookingData = CancelBookingData(message)
        Backend.cancelBooking(bookingDetailAction.bookingId, cancelBookingData) { response ->
            when (response) {
                is Response.Success -> {
                    this.updateExistingContentsIfNeeded(
                        updateNeededChecker = { oldContents -> !oldContents.showBookingCancelledConfirmationDialog },
                        newContentsProducer = { oldContents ->
                            oldContents.copy(
                                showBookingCancelledConfirmationDialog = true
                            )
                        }
                    )
                }

                is Response.Failure -> emitMessageErrorUnknown()
            }
        }
    }

    /**
     * Stores the passenger booking awaiting confirmation; clicking the same id twice makes no
     * copy, while a different id replaces the stored one.
     */
    fun onCancelPassengerClicked(bookingId: Long) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.cancelPassengerBookingId == null || bookingId != oldContents.cancelPassengerBookingId },
            newContentsProducer = { oldContents -> oldContents.copy(cancelPassengerBookingId = bookingId) }
        )
    }

    /**
     * On success, clears the pending id and reloads; on failure, the pending id stays set and only
     * the generic error is emitted.
     */
    fun onCancelPassengerConfirmed(bookingId: Long, message: String?) {
        val cancelRequest = CancelBookingData(message)
        Backend.cancelBooking(bookingId, cancelRequest) { response ->
            when (response) {
                is Response.Success -> {
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { oldContents -> oldContents.cancelPassengerBookingId != null },
                        newContentsProducer = { oldContents ->
                            oldContents.copy(
                                cancelPassengerBookingId = null
                            )
                        }
                    )
                    load()
                }

                is Response.Failure -> emitMessageErrorUnknown()
            }
        }
    }

    /**
     * Clears the pending id locally; no request is made.
     */
    fun onCancelPassengerDialogDismissed() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.cancelPassengerBookingId != null },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    cancelPassengerBookingId = null
                )
            }
        )
    }

    /**
     * A cancelled ride closes the screen at once; a failure keeps the screen open with the generic
     * error.
     */
    fun onCancelRideConfirmed(rideId: Long, message: String?) {
        val cancelRequest = CancelRideData(message)
        Backend.cancelRide(rideId, cancelRequest) { response ->
            when (response) {
                is Response.Success -> {
                    navigate(ScreenNavigation.Finish)
                }

                is Response.Failure -> {
                    emitMessageErrorUnknown()
                }
            }
        }
    }

    /**
     * Clears whatever HUD is shown and does nothing when none is; accept success and the reject
     * callback also use it.
     */
    fun onDismissProgressHUD() {
        this.updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.progressHUDState != null },
            newContentsProducer = { oldContents -> oldContents.copy(progressHUDState = null) }
        )
    }

    /**
     * Resets the flag raised when posting to all passengers is refused as fraud.
     */
    fun onFraudDialogDismissed() {
        this.updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.showFraudDialog },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    showFraudDialog = false
                )
            }
        )
    }

    /**
     * Needs loaded contents, since it reads the booking detail through requireContents. The
     * message itself is posted by onSendMessageToAllPassengers, not here.
     */
    fun onMessageAllPassengersClicked() {
        val ride = state.requireContents().bookingDetail
        navigate(
            ScreenNavigation.StartForResult(
                PostMessageModalScreenArgs(
                    RideHelper.route(ride.from, ride.to),
                    L10n.Messages.SendToAll.placeholder,
                    null,
                    L10n.Messages.SendToAll.actionTitle,
                    AbstractButton.Color.GREEN,
                    false,
                    null,
                    null
                ),
                // Request code for the message-all-passengers result
                1337
            )
        )
    }

    /**
     * Rejection goes through cancelBooking with null data, so no message is sent with it.
     */
    fun onRejectBooking(bookingId: Long) {
        this.updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.progressHUDState !is ProgressHUDState.Loading },
            newContentsProducer = { oldContents -> oldContents.copy(progressHUDState = ProgressHUDState.Loading) }
        )

        // The HUD is dismissed and the booking reloaded whether the rejection succeeded or not.
        // A failure also shows the generic error.
        Backend.cancelBooking(bookingId, null) { response ->
            onDismissProgressHUD()
            if (response is Response.Failure) emitMessageErrorUnknown()
            load()
        }
    }

    /**
     * Marks an update as started, attaches the car to this booking's ride, and reloads whatever
     * the response, since the callback ignores it.
     */
    fun onRideCarCreated(createdRideCarId: Long) {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.attachCarToRides(
            carId = createdRideCarId,
            rideIds = listOf(state.requireContents().bookingDetail.rideId),
        ) { load() }
    }

    /**
     * Success emits a sent confirmation; a fraud-detected failure raises showFraudDialog instead
     * of an error message; any other failure emits the generic error.
     */
    fun onSendMessageToAllPassengers(message: String) {
        val ride = state.requireContents().bookingDetail
        Backend.postMessageToAllPassengers(ride.rideId, message) { response ->
            when (response) {
                is Response.Success -> emitMessage(L10n.SendMessage.messageSentTitle)
                is Response.Failure -> {
                    // A null result counts as an ordinary failure and falls to the generic error.
                    if (response.result?.reason == PostMessageFailure.Reason.FRAUD_DETECTED) {
                        this.updateExistingContentsIfNeeded(
                            updateNeededChecker = { oldContents -> !oldContents.showFraudDialog },
                            newContentsProducer = { oldContents -> oldContents.copy(showFraudDialog = true) }
                        )
                    } else emitMessageErrorUnknown()
                }
            }
        }
    }

    /**
     * Each okhttp HttpUrl is turned into a ktor Url through its string form; titles are empty and
     * the pager opens on the first image. An empty list still opens the pager, with no images.
     */
    fun openCarPictures(pictures: List<HttpUrl>) {
        val images = ArrayList<FullScreenImage>(pictures.size)
        for (url in pictures) {
            images.add(FullScreenImage(title = "", subtitle = "", source = FullScreenImage.Source.Remote(Url(url.toString()))))
        }
        navigate(
            ScreenNavigation.Start(
                FullScreenImagePagerScreenArgs(
                    fullScreenImages = images,
                    initialPage = 0,
                )
            )
        )
    }

    /**
     * Starts car creation for a result, under request code 72.
     */
    fun openCreateCar() {
        navigate(
            ScreenNavigation.StartForResult(
                AddRidesharingCarScreenArgs.Creation,
                // Request code for the car creation result
                72
            )
        )
    }

    /**
     * Edits the ride this booking belongs to; it needs loaded contents.
     */
    fun openEditRide() {
        navigate(
            ScreenNavigation.Start(
                EditRideScreenArgs(
                    rideId = state.requireContents().bookingDetail.rideId
                )
            )
        )
    }

    fun openProfile(id: Long) {
        navigate(
            ScreenNavigation.Start(
                ProfileScreenArgs(id)
            )
        )
    }

    /**
     * Passes the booking's matched pickup and dropoff on to the ride details and keeps the fraud
     * dialog there closed.
     */
    fun openRideDetail() {
        val ride = state.requireContents().bookingDetail
        navigate(
            ScreenNavigation.Start(
                RideDetailsScreenArgs(
                    rideId = ride.rideId,
                    matchedPickup = ride.matchedPickup,
                    matchedDropoff = ride.matchedDropoff,
                    showFraudDialog = false
                )
            )
        )
    }

    /**
     * Opens the stream screen for the given id.
     */
    fun openStream(id: Long) {
        navigate(
            ScreenNavigation.Start(StreamScreenArgs(id))
        )
    }

    /**
     * Every fetch first moves the state to UPDATE_INITIATED; the callback then either installs new
     * contents or moves the state to UPDATE_FAILED.
     */
    private fun load() {
        setState(this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        Backend.getBookingDetail(args.bookingDetailType) { response ->
            setState(when (response) {
                is Response.Success -> {
                    // Builds fresh contents from the response and the args' type. An error HUD
                    // still on screen is kept. Every other field is reset, so any other HUD,
                    // dialog flag or pending cancel id set before the reload is replaced.
                    ScreenState.ScreenStateWithContents.Updated(
                        BookingDetailScreenContents(
                            bookingDetail = response.result,
                            bookingDetailType = args.bookingDetailType,
                            cancelPassengerBookingId = null,
                            progressHUDState = this.state.contentsOrNull()?.progressHUDState as? ProgressHUDState.ImageWithText,
                            showBookingCancelledConfirmationDialog = false,
                            showFraudDialog = false
                        )
                    )
                }

                is Response.Failure -> {
                    // The message is emitted only when there are contents to keep showing; a
                    // failed first load shows just the failed state.
                    if (this.state is ScreenState.ScreenStateWithContents) {
                        emitMessageErrorUnknown()
                    }
                    // The failed state is derived from the state at callback time, which includes
                    // any contents installed while the request was running.
                    this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }
}
