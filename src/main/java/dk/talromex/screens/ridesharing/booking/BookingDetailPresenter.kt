/*
 * Drives the booking detail screen by fetching one booking from the backend on every resume and
 * turning the reply into an updated or failed screen state. User actions from the view call the
 * backend and then reload, close the screen, or show an error. These actions are accepting,
 * rejecting or cancelling bookings, cancelling the ride, messaging all passengers and attaching a
 * newly created car. Navigation actions pass values from the loaded contents to the injected page
 * objects. Methods that call state.requireContents() depend on a load having already stored
 * contents.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.presenter.model.BookingDetailAction
import dk.talromex.presenter.model.FullScreenImage
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.CancelBookingBottomSheetPage
import dk.talromex.presenter.navigation.EditTextBottomSheetPage
import dk.talromex.presenter.navigation.PostMessageModalPage
import dk.talromex.presenter.navigation.RidesharingInsuranceBottomSheetPage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImagePagerPage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.ridesharing.car.AddRidesharingCarPage
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.screens.ridesharing.create.EditRidePage
import dk.talromex.screens.ridesharing.create.EditRideScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsPage
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.stream.StreamPage
import dk.talromex.screens.user.profile.ProfilePage
import dk.talromex.screens.user.profile.ProfileScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton

import okhttp3.HttpUrl
import javax.inject.Inject
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs

/**
 * Each injected page object is one navigation destination or sheet, used only by the matching
 * action method below.
 */
class BookingDetailPresenter @Inject constructor(
    private val addRidesharingCarPage: AddRidesharingCarPage,
    private val callPhonePage: CallPhonePage,
    private val cancelBookingBottomSheetPage: CancelBookingBottomSheetPage,
    private val editRidePage: EditRidePage,
    private val editTextBottomSheetPage: EditTextBottomSheetPage,
    private val fullScreenImagePagerPage: FullScreenImagePagerPage,
    private val postMessageModalPage: PostMessageModalPage,
    private val profilePage: ProfilePage,
    private val rideDetailsPage: RideDetailsPage,
    private val ridesharingInsuranceBottomSheetPage: RidesharingInsuranceBottomSheetPage,
    private val streamPage: StreamPage,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<BookingDetailScreenArgs, BookingDetailScreenContents, BookingDetailScreenView>() {

    /**
     * The state is set to UPDATE_INITIATED before the request is sent, so the view can show
     * loading while it waits. On success the contents pair the fetched booking with the
     * bookingDetailType from args. On failure the current state is passed through UPDATE_FAILED,
     * so onScreenStateEvent decides what happens to any earlier contents.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getBookingDetail(args.bookingDetailType) { response ->
            state = when (response) {
                is Response.Success -> {
                    val bookingDetail = response.result
                    val contents = BookingDetailScreenContents(
                        bookingDetail = bookingDetail,
                        bookingDetailType = args.bookingDetailType
                    )
                    ScreenState.ScreenStateWithContents.Updated(contents)
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Builds a sheet with two paragraphs: an untitled body with the app name inserted, then a
     * titled bullet list of exactly two bullets. It is reached only from
     * sendMessageToAllPassengers when the backend reports FRAUD_DETECTED.
     */
    private fun showFraudDetectedBottomSheet() {
        val description: L10n.FraudModal.Detail.OnlineDescription = L10n.FraudModal.Detail.OnlineDescription
        val bullets = Content.BulletList(listOf(description.bullet1, description.bullet2))
        val fraudDay = L10n.FraudModal
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.default,
            cta = fraudDay.cta,
            paragraphs = Paragraphs(
                listOf(
                    Paragraph(
                        text = Content.Body(fraudDay.body(L10n.App.name))
                    ),
                    Paragraph(
                        title = description.title,
                        text = bullets
                    )
                )
            )
        )
    }

    /**
     * The HUD is shown only when the view is a BookingDetailScreenView, but it is dismissed
     * through any non-null view. Because the failure when is used as an expression, it must cover
     * every reason, so a new AcceptBookingError reason needs its own branch here.
     */
    fun onAcceptBooking(bookingId: Long) {
        (view as? BookingDetailScreenView)?.showProgressHUD()

        Backend.acceptBooking(bookingId) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(
                        when (response.result?.reason) {
                            // A failure that carries no result, or a result with no reason, falls
                            // back to the generic error.
                            null -> ProgressHUD.Result.DefaultError
                            AcceptBookingError.Reason.PAYMENT_FAILED ->
                                ProgressHUD.Result.CustomError(
                                    L10n.Ride.Approval.Errors.paymentFailed
                                )
                            AcceptBookingError.Reason.INSUFFICIENT_PAYMENT ->
                                ProgressHUD.Result.CustomError(
                                    L10n.Ride.Approval.Errors.overbooked
                                )
                        }
                    )
                }
            }

            // The reload runs after success and after failure, so the screen shows the server's
            // current booking even when accepting failed.
            load()
        }
    }

    fun onCallMobile(mobile: String) {
        callPhonePage.go(mobile)
    }

    /**
     * Opens the cancel sheet with the approval flag and departure time from the action. Its action
     * wraps the typed message in CancelBookingData. On success it shows a confirmation dialog
     * instead of reloading, and on failure it shows the generic error.
     */
    fun onCancelBookingClicked(bookingDetailAction: BookingDetailAction.CancelBooking) {

        cancelBookingBottomSheetPage.go(
            title = L10n.Ride.Detail.deleteBookingTitle,
            message = L10n.Ride.Detail.deleteBookingDriverMessagePlaceholder,
            actionName = L10n.Booking.cancelActionTitle,
            actionButtonColor = AbstractButton.Color.RED,
            onAction = { message ->
                val data = CancelBookingData(message)
                Backend.cancelBooking(bookingDetailAction.bookingId, data) { response ->
                    when (response) {
                        is Response.Success ->
                            view?.showBookingCancelledConfirmationDialog()
                        is Response.Failure ->
                            showMessageErrorUnknown()
                    }
                }
            },
            isBookingApproved = bookingDetailAction.bookingAccepted,
            departureTime = bookingDetailAction.departureDateTime
        )
    }

    /**
     * This differs from onCancelBookingClicked: on success the edit sheet is closed and the
     * booking is reloaded. On failure the sheet stays open and a generic error is shown.
     */
    fun onCancelPassengerClicked(bookingId: Long) {
        editTextBottomSheetPage.go(
            title = L10n.Booking.cancelTitle,
            message = L10n.Booking.CancelConfirmation.passengerMessagePlaceholder,
            actionName = L10n.Booking.cancelActionTitle,
            actionButtonColor = AbstractButton.Color.RED,
            onAction = { message ->
                val data = CancelBookingData(message)
                Backend.cancelBooking(bookingId, data) { response ->
                    when (response) {
                        is Response.Success -> {
                            // The sheet is dismissed first so the reload result is not hidden
                            // behind it.
                            editTextBottomSheetPage.dismiss()
                            load()
                        }
                        is Response.Failure ->
                            showMessageErrorUnknown()
                    }
                }
            }
        )
    }

    fun onCancelRideClicked(bookingDetailAction: BookingDetailAction.CancelRide) {
        // When passengers exist, a sheet collects a message for them and passes it to
        // onCancelRideConfirmed. Otherwise only a plain confirmation dialog keyed by the ride id
        // is shown.
        if (bookingDetailAction.hasPassenger) {
            editTextBottomSheetPage.go(
                title = L10n.Ride.Detail.deleteTitle,
                message = L10n.Ride.Detail.deletePassengerMessagePlaceholder,
                actionName = L10n.Ride.Detail.deleteActionTitle,
                actionButtonColor = AbstractButton.Color.RED,
                onAction = { message -> onCancelRideConfirmed(bookingDetailAction.rideId, message) }
            )
        } else {
            view?.showConfirmRideDeletionDialog(bookingDetailAction.rideId)
        }
    }

    /**
     * The message may be null and is sent as it is in CancelRideData. On success the screen is
     * closed instead of reloaded.
     */
    fun onCancelRideConfirmed(rideId: Long, message: String?) {
        val data = CancelRideData(message)
        Backend.cancelRide(rideId, data) { response ->
            when (response) {
                is Response.Success ->
                    view?.finish()
                is Response.Failure ->
                    showMessageErrorUnknown()
            }
        }
    }

    /**
     * The modal's title is the route built from the booking's from and to points. Contents must
     * already be loaded.
     */
    fun onMessageAllPassengersClicked() {
        val bookingDetail = state.requireContents().bookingDetail

        postMessageModalPage.go(
            RideHelper.route(bookingDetail.from, bookingDetail.to),
            L10n.Messages.SendToAll.placeholder,
            null,
            L10n.Messages.SendToAll.actionTitle,
            AbstractButton.Color.GREEN,
            false,
            null
        )
    }

    /**
     * Rejecting goes through the same cancelBooking endpoint as the cancel actions, but without
     * opening a sheet.
     */
    fun onRejectBooking(bookingId: Long) {
        (view as? BookingDetailScreenView)?.showProgressHUD()

        // A failure dismisses the HUD with the default error. The booking is reloaded whatever the
        // outcome. Null data means no cancellation message is sent.
        Backend.cancelBooking(bookingId, null) { response ->
            view?.dismissProgressHUD(if (response is Response.Failure) ProgressHUD.Result.DefaultError else ProgressHUD.Result.None)
            load()
        }
    }

    /**
     * super runs first, then load, so each return to the screen fetches the booking again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        load()
    }

    /**
     * Marks an update as started and then attaches the new car to this booking's single ride. The
     * response is ignored and the booking is always reloaded, so a failed attach shows up only as
     * unchanged data.
     */
    fun onRideCarCreated(createdRideCarId: Long) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.attachCarToRides(
            rideCarId = createdRideCarId,
            rideIds = listOf(state.requireContents().bookingDetail.rideId),
            onResponse = {
                load()
            }
        )
    }

    /**
     * Each URL becomes a remote image with two empty strings beside it, and the pager opens on
     * index 0. With an empty list the pager gets no images but still index 0.
     */
    fun openCarPictures(pictures: List<HttpUrl>) {
        fullScreenImagePagerPage.go(
            FullScreenImagePagerScreenArgs(
                images = pictures.map { url -> FullScreenImage("", "", FullScreenImage.Source.Remote(url)) },
                selectedIndex = 0
            )
        )
    }

    /**
     * Opens the car screen in creation mode, passing the request code below.
     */
    fun openCreateCar() {
        addRidesharingCarPage.go(
            AddRidesharingCarScreenArgs.Creation,
            // Request code for the car creation result
            72
        )
    }

    /**
     * Edits the ride this booking belongs to, taking its id from the loaded contents.
     */
    fun openEditRide() {
        editRidePage.go(
            EditRideScreenArgs(
                rideId = state.requireContents().bookingDetail.rideId
            )
        )
    }

    fun openProfile(id: Long) = profilePage.go(
        ProfileScreenArgs(
            userId = id
        )
    )

    /**
     * Passes the booking's matched pickup and dropoff and marks the view as not a booking request.
     */
    fun openRideDetail() {
        val bookingDetail = state.requireContents().bookingDetail
        rideDetailsPage.go(
            RideDetailsScreenArgs(
                rideId = bookingDetail.rideId,
                passengerPickup = bookingDetail.matchedPickup,
                passengerDropoff = bookingDetail.matchedDropoff,
                isBookingRequest = false
            )
        )
    }

    fun openRidesharingInsurance(rideId: Long, insurance: BookingDetailInsurance) {
        ridesharingInsuranceBottomSheetPage.go(rideId, insurance)
    }

    fun openStream(id: Long) = streamPage.go(id)

    /**
     * Posts to every passenger of the loaded ride. FRAUD_DETECTED opens the fraud sheet, while any
     * other failure reason, including a missing one, shows the generic error.
     */
    fun sendMessageToAllPassengers(message: String) {
        val bookingDetail = state.requireContents().bookingDetail

        Backend.postMessageToAllPassengers(bookingDetail.rideId, message) { response ->
            when (response) {
                is Response.Success ->
                    view?.showMessage(L10n.SendMessage.messageSentTitle)
                is Response.Failure -> {
                    when (response.result?.reason) {
                        PostMessageFailure.Reason.FRAUD_DETECTED -> showFraudDetectedBottomSheet()
                        else -> showMessageErrorUnknown()
                    }
                }
            }
        }
    }

    /**
     * The screen's action button is given no behaviour here.
     */
    override fun onActionButtonClicked() = Unit
}
