/*
 * Renders the booking detail screen by embedding an inflated XML view binding inside a scrolling
 * Compose column. Three list adapters are created once and kept across recompositions, then
 * attached to the binding's list views when the binding is inflated. The update block passes the
 * binding, the current contents and those same adapters to the activity's show methods, which
 * refresh the views. Adapter callbacks lead back to the activity or its view model, and dialogs
 * and a bottom sheet are composed from the same contents after the column.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dk.talromex.backend.model.domain.rides.BookingDetailRequest
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityBookingDetailInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.logger.LocalLogger
import o0.b_2

@Suppress("LongMethod")
class ScreenViewContent(
    private val scrollState: ScrollState,
    private val activity: BookingDetailActivity
) {

    @Suppress("ComplexMethod")
    @Composable
    operator fun invoke(
        scaffold: b_2,
        innerPaddingModifier: PaddingValues,
        contents: ScreenState.ScreenStateWithContents<BookingDetailScreenContents>
    ) {
        // Read once per composition; the update lambda below captures this value, so each
        // recomposition refreshes the views from the newest contents.
        val uiStateContents = contents.contents
        // Captured by the remember blocks at first composition only, so later changes to the
        // provided logger do not reach the existing adapters.
        val logger = LocalLogger.current

        // Without remember a new adapter would be built on every recomposition and would not be
        // the one attached to the list view in the factory.
        val passengerAdapter: BookingDetailPassengerAdapter =
            remember {
                // The booking type goes to the constructor once but is read again at tap time. A
                // Booking tap opens the profile, while a Ride tap opens pop-up actions, with the
                // booking id passed only when the passenger is cancellable and null otherwise.
                BookingDetailPassengerAdapter(activity.viewModel.args.bookingDetailType, logger) { view, passenger ->
                    when (activity.viewModel.args.bookingDetailType) {
                        is BookingDetailType.Booking -> activity.viewModel.openProfile(passenger.id)
                        is BookingDetailType.Ride -> activity.showPopActions(
                            riderId = passenger.id,
                            riderFirstName = passenger.firstName,
                            riderStreamId = passenger.streamId,
                            bookingId = passenger.bookingId.takeIf { passenger.cancellable },
                            riderMobile = passenger.mobile,
                            view = view
                        )
                    }
                }
            }
        val priceAdapter: BookingDetailPriceAdapter = remember { BookingDetailPriceAdapter(logger) }
        val requestAdapter: BookingDetailRequestAdapter =
            remember {
                // The callbacks are, in order: a tap that opens pop-up actions without a booking
                // id or mobile number, then accept and reject, both keyed by the request's booking
                // id.
                BookingDetailRequestAdapter(
                    logger,
                    { view: View, request: BookingDetailRequest ->
                        activity.showPopActions(
                            riderId = request.requesterId,
                            riderFirstName = request.firstName,
                            riderStreamId = request.streamId,
                            view = view
                        )
                    },
                    { request -> activity.viewModel.onAcceptBooking(request.bookingId) },
                    { request -> activity.viewModel.onRejectBooking(request.bookingId) }
                )
            }
        // Padding comes before verticalScroll, so the scrolled content stays inside the inner
        // padding while the background still fills the whole area.
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The factory runs only when the view is first created. The update block runs after
            // that and again whenever new contents arrive.
            AndroidViewBinding(
                factory = { inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean ->
                    ActivityBookingDetailInnerContentsBinding.inflate(inflater, container, attachToParent)
                        .also { binding ->
                            binding.passengersListView.adapter = passengerAdapter
                            // The adapters are set here only once, and the show methods called in
                            // update then change the data these same instances display.
                            binding.pricesListView.adapter = priceAdapter
                            binding.requestsListView.adapter = requestAdapter
                        }
                },
                update = {
                    activity.showRideDetailView(this, uiStateContents)
                    activity.showRequestView(this, uiStateContents, requestAdapter)
                    activity.showDriverView(this, uiStateContents)
                    activity.showActions(this, uiStateContents)
                    activity.showPassengers(this, uiStateContents, passengerAdapter)
                    activity.showPrices(this, uiStateContents, priceAdapter)
                    activity.showMessageAllPassenger(this, uiStateContents)
                }
            )
        }
        // These are composed outside the scrolling column, so they do not scroll with the content.
        activity.BookingCancelledConfirmationDialog(uiStateContents)
        activity.BottomSheet(uiStateContents.bottomSheetContent)
        activity.RideDeletionConfirmationDialog(uiStateContents.rideDeletionConfirmationDialogContents)
    }
}
