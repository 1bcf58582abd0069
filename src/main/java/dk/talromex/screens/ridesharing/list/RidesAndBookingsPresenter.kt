/*
 * Shows the user's rides and bookings from the dashboard, reloading from Backend each time the
 * screen resumes. The args type picks the normal list or the pending list. Tapping an entry opens
 * its detail screen. Messaging all passengers opens a modal for a result, then posts the returned
 * text and reports success, a fraud block or a generic error.
 */
package dk.talromex.screens.ridesharing.list

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.messages.PostMessageModalScreenResult
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class RidesAndBookingsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<RidesAndBookingsScreenArgs, RidesAndBookingsScreenContents, RidesAndBookingsScreenView>() {

    private fun load() {
        // The state moves to its updating form before the request starts; the callback then
        // replaces state with the outcome, so this event has to be applied first.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getDashboard { response ->
            state = when (response) {
                is Response.Success -> {
                    // Only the list that matches args.type is kept and the other dashboard list is
                    // dropped, so a PENDING screen never shows normal entries.
                    val contents = RidesAndBookingsScreenContents(
                        ridesAndBookings = when (args.type) {
                            RidesAndBookingsScreenArgs.Type.NORMAL -> response.result.ridesAndBookings
                            RidesAndBookingsScreenArgs.Type.PENDING -> response.result.pendingRidesAndBookings
                        }
                    )
                    ScreenState.ScreenStateWithContents.Updated(contents)
                }

                is Response.Failure -> {
                    // The error message is shown only when contents were already on screen; on a
                    // first load with nothing to show, the failure is left to the UPDATE_FAILED
                    // state change.
                    if (state is ScreenState.ScreenStateWithContents<*>) {
                        showMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    override fun onActionButtonClicked() {
        // no action done here.
    }

    fun onRideOrBookingClicked(rideOrBooking: Dashboard.RideOrBooking) {
        // Each variant keeps only its own id, so the detail screen is opened by id rather than
        // with the dashboard object.
        val detailType: BookingDetailType = when (rideOrBooking) {
            is Dashboard.RideOrBooking.Booking -> BookingDetailType.Booking(rideOrBooking.bookingId)
            is Dashboard.RideOrBooking.Ride -> BookingDetailType.Ride(rideOrBooking.rideId)
        }
        navigationController.startScreen(BookingDetailScreenArgs(detailType))
    }

    fun onMessageAllPassengersClicked(ride: Dashboard.RideOrBooking.Ride) {
        // The request code ties the modal's result back to this flow, and rideId is passed in so
        // the result can carry it back for posting.
        navigationController.startScreenForResult(
            PostMessageModalScreenArgs(
                title = RideHelper.route(
                    from = ride.route.from.title,
                    to = ride.route.to.title
                ),
                hint = L10n.Messages.SendToAll.placeholder,
                footnote = null,
                buttonText = L10n.Messages.SendToAll.actionTitle,
                buttonColor = AbstractButton.Color.GREEN,
                allowEmptyMessage = false,
                noticeCellContents = null,
                rideId = ride.rideId
            ), RidesAndBookingsScreenConstants.REQUEST_CODE_MESSAGE_ALL_PASSENGERS
        )
    }

    fun onSendMessageToAllPassengers(postMessageModalScreenResult: PostMessageModalScreenResult) {
        val message = postMessageModalScreenResult.message
        // Blank text, such as "   ", sends nothing and shows no message.
        if (message.isBlank()) return

        // If the result has no rideId, nothing is posted and the user sees no feedback.
        postMessageModalScreenResult.rideId?.let { rideId ->
            Backend.postMessageToAllPassengers(rideId, message) { response ->
                when (response) {
                    is Response.Success -> {
                        view?.showMessage(L10n.SendMessage.messageSentTitle)
                    }

                    is Response.Failure -> {
                        // The failure result can be null; a null result or any other reason gets
                        // the generic error instead of the fraud sheet.
                        if (response.result?.reason == PostMessageFailure.Reason.FRAUD_DETECTED) {
                            showFraudDetected()
                        } else {
                            showMessageErrorUnknown()
                        }
                    }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading on every resume refreshes the list after returning from the detail screen or
        // the modal.
        load()
    }

    private fun showFraudDetected() {
        // The sheet gets a body paragraph built with the app name, then a titled list with two
        // bullets.
        val description = L10n.FraudModal.Detail.OnlineDescription
        textBottomSheetPage.go(
            title = L10n.FraudModal.Title.default,
            actionText = L10n.FraudModal.cta,
            paragraphs =
                listOf(
                    Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                    Paragraph(description.title, Paragraph.Content.BulletList(listOf(description.bullet1, description.bullet2)))
                )
        )
    }
}
