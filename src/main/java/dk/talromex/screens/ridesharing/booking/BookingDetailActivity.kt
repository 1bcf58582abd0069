/*
 * Renders the detail screen for one booking or one ride. A Compose scaffold with a scroll-aware
 * top bar hosts a view-binding layout. On every state update, the create functions turn the view
 * model's contents into rows, and the show functions push those rows into the bound views and list
 * adapters. Which sections and actions appear depends on whether the contents describe a Booking
 * or a Ride and on flags of the BookingDetail. User taps go to the view model, which opens and
 * closes the bottom sheet and the two dialogs by changing fields of the contents. A message
 * written on another screen comes back as an activity result and is sent to all passengers.
 */
package dk.talromex.screens.ridesharing.booking

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetail.BookingState
import dk.talromex.backend.model.domain.rides.BookingDetailDriver
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ActivityBookingDetailInnerContentsBinding
import dk.talromex.presentation.buildUserRatingCountPresentationString
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenContents.BottomSheetContent
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenContents.RideDeletionConfirmationDialogContents
import dk.talromex.screens.messages.PostMessageModalScreenResult
import dk.talromex.utils.L10n
import dk.talromex.presenter.model.BookingDetailRow
import dk.talromex.presenter.model.BookingDetailRowPassenger
import dk.talromex.presenter.model.BookingDetailAction
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs

/**
 * The three type arguments tie the screen to BookingDetailScreenArgs, BookingDetailScreenContents
 * and BookingDetailViewModel. argsClass and viewModel below supply the matching runtime values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class BookingDetailActivity :
    Hilt_BookingDetailActivity<BookingDetailScreenArgs, BookingDetailScreenContents, BookingDetailViewModel>() {

    /**
     * Each itemId is used in showPopActions both as the menu item id and as its ordering value.
     * The menu therefore lists message, call, profile and cancel in that order, and the click
     * listener maps ids back with the same constants, so the values must stay distinct.
     */
    private enum class PopAction(val itemId: Int) {
        MESSAGE(0),
        CALL(1),
        PROFILE(2),
        CANCEL(3)
    }

    /**
     * Exposes the runtime class for the first type argument, because the generic type itself is
     * erased at runtime.
     */
    override val argsClass: Class<BookingDetailScreenArgs>
        get() = BookingDetailScreenArgs::class.java

    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes and
     * every callback in this class talks to the same view model.
     */
    override val viewModel: BookingDetailViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is read in two places, the top bar's elevation and the column's
        // verticalScroll, and that is what ties scrolling to the shadow.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                // The bar gets a shadow once the content has been scrolled
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    modifier = Modifier.shadow(elevation = if (scrollState.value > 0) 4.dp else 0.dp)
                )
            },
            innerContents = { _, screenState ->
                val contents = screenState.contents
                val passengerAdapter = remember {
                    // The adapters are created under remember, so the same instances persist
                    // across recompositions and are attached to their list views only in the
                    // binding factory; later renders only replace their items. For a ride, only a
                    // cancellable passenger passes a bookingId, so only that passenger's menu gets
                    // the cancel item.
                    BookingDetailPassengerAdapter(contents.bookingDetailType, logger) { view, passenger ->
                        // A booking opens the passenger's profile; a ride shows the pop actions.
                        when (contents.bookingDetailType) {
                            is BookingDetailType.Booking -> viewModel.openProfile(passenger.id)
                            is BookingDetailType.Ride -> showPopActions(
                                passenger.id, passenger.firstName, passenger.streamId,
                                passenger.takeIf { it.cancellable }?.bookingId, passenger.mobile, view
                            )
                        }
                    }
                }
                val priceAdapter = remember { BookingDetailPriceAdapter(logger) }
                val requestAdapter = remember {
                    // The first callback opens the pop menu without a bookingId or a mobile, so a
                    // request only offers message and profile. The accept and reject callbacks
                    // pass the request's bookingId to the view model.
                    BookingDetailRequestAdapter(
                        logger,
                        { view, request -> showPopActions(request.requesterId, request.firstName, request.streamId, view = view) },
                        { request -> viewModel.onAcceptBooking(request.bookingId) },
                        { request -> viewModel.onRejectBooking(request.bookingId) }
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    // The factory runs once when the binding is created and wires the three
                    // adapters. The trailing update block runs on the same bound layout whenever
                    // new contents are read, so every show function must set visibility for both
                    // the empty and the non-empty case rather than assume a fresh layout.
                    AndroidViewBinding(
                        factory = { inflater, parent, attachToParent ->
                            ActivityBookingDetailInnerContentsBinding.inflate(inflater, parent, attachToParent)
                                .also { binding ->
                                    binding.passengersListView.adapter = passengerAdapter
                                    binding.pricesListView.adapter = priceAdapter
                                    binding.requestsListView.adapter = requestAdapter
                                }
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Each show function derives its section from contents alone, so this
                        // order only decides the sequence of view updates, not what any section
                        // shows.
                        showRideDetailView(this, contents)
                        showDriverView(this, contents)
                        showPassengers(this, contents, passengerAdapter)
                        showRequestView(this, contents, requestAdapter)
                        showPrices(this, contents, priceAdapter)
                        showMessageAllPassenger(this, contents)
                        showActions(this, contents)
                    }
                }

                BottomSheet(contents.bottomSheetContent)
                BookingCancelledConfirmationDialog(contents)
                RideDeletionConfirmationDialog(contents.rideDeletionConfirmationDialogContents)
            }
        )
    }

    @Composable
    private fun BottomSheet(bottomSheetContent: BottomSheetContent?) {
        // skipPartiallyExpanded makes show() go straight to the fully expanded state with no
        // half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (bottomSheetContent) {
            null -> {
                // Do nothing
            }
            is BottomSheetContent.CancelBooking -> {
                // Each branch remembers its own message, so text typed in one kind of sheet is not
                // carried into another. The text starts empty each time that branch enters the
                // composition.
                var message by remember {
                    mutableStateOf("")
                }
                // This branch uses ScreenModalBottomSheet with a plain OutlinedTextField body
                // instead of EditTextScreenModalBottomSheet, so no placeholder is shown. The
                // confirm button first closes the sheet through the view model, then submits the
                // variant's bookingId with whatever was typed, even if it was left blank.
                ScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    topContent = {
                        ScreenModalBottomSheetTopBar(
                            onBottomSheetClosed = viewModel::onBottomSheetClosed,
                            sheetState = sheetState,
                            title = L10n.Booking.cancelTitle
                        )
                    },
                    bodyContent = {
                        OutlinedTextField(
                            value = message,
                            onValueChange = { message = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2
                                )
                        )
                    },
                    bottomContent = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onBottomSheetClosed()
                                viewModel.onCancelBookingConfirmed(bookingId = bottomSheetContent.bookingId, message = message)
                            },
                            text = L10n.BookingDetail.Actions.Cancel.booking,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2
                                )
                        )
                    }
                )
            }
            is BottomSheetContent.CancelPassenger -> {
                var message by remember {
                    mutableStateOf("")
                }
                // Cancelling a single passenger follows the same flow. The bookingId comes from
                // the CancelPassenger variant, which the view model is asked for through
                // onCancelPassengerClicked from the pop menu.
                EditTextScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = L10n.Booking.cancelTitle,
                    value = message,
                    onValueChange = { message = it },
                    placeholder = L10n.Booking.CancelConfirmation.passengerMessagePlaceholder,
                    bottomBar = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onBottomSheetClosed()
                                viewModel.onCancelPassengerConfirmed(
                                    bookingId = bottomSheetContent.bookingId,
                                    message = message
                                )
                            },
                            text = L10n.BookingDetail.Actions.Cancel.booking,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2
                                )
                        )
                    }
                )
            }
            is BottomSheetContent.CancelRide -> {
                var message by remember {
                    mutableStateOf("")
                }
                // Cancelling the ride from this sheet sends the typed message along.
                // RideDeletionConfirmationDialog below calls the same onCancelRideConfirmed but
                // passes a null message.
                EditTextScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = L10n.Ride.Detail.deleteTitle,
                    value = message,
                    onValueChange = { message = it },
                    placeholder = L10n.Ride.Detail.deletePassengerMessagePlaceholder,
                    bottomBar = {
                        SecondaryMediumButton(
                            onClick = {
                                viewModel.onBottomSheetClosed()
                                viewModel.onCancelRideConfirmed(bottomSheetContent.rideId, message)
                            },
                            text = L10n.Ride.Detail.deleteActionTitle,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2
                                )
                        )
                    }
                )
            }
            is BottomSheetContent.ParagraphItems -> {
                // An informational sheet with no input; its only button just closes the sheet.
                TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = bottomSheetContent.title,
                    paragraphs = bottomSheetContent.paragraphs,
                    bottomContent = {
                        SecondaryMediumButton(
                            onClick = { viewModel.onBottomSheetClosed() },
                            text = L10n.FraudModal.cta,
                            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingTokens.spacing4,
                                    vertical = SpacingTokens.spacing2
                                )
                        )
                    }
                )
            }
        }

        // The effect is keyed on bottomSheetContent, so it restarts whenever the variant changes.
        // A non-null value animates the sheet open, and null animates it closed. A restart cancels
        // any show or hide animation still running from the previous key.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calls super first, so the inherited handling runs for every result before this screen's
        // own check.
        super.handleActivityResult(requestCode, resultCode, data)

        // Only the result with request code 1337 and RESULT_OK is handled here; cancelled or other
        // results are ignored by this method.
        if (requestCode == 1337 && resultCode == Activity.RESULT_OK) {
            // The result arrives as a string in the EXTRA_RESULT extra and is parsed with
            // objectMapper. requireNotNull throws IllegalArgumentException if data or the extra is
            // missing, and a string that does not match PostMessageModalScreenResult makes
            // readValue throw.
            val result: PostMessageModalScreenResult = objectMapper.readValue(
                requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                object : TypeReference<PostMessageModalScreenResult>() {}
            )
            // Only the message field of the parsed result is used.
            viewModel.onSendMessageToAllPassengers(result.message)
        }
    }

    @Composable
    private fun BookingCancelledConfirmationDialog(contents: BookingDetailScreenContents) {
        // The dialog is shown while the flag is true. The confirm button and a dismiss request
        // both call the same view model method, and the dialog only disappears once that call
        // leads to contents with the flag set to false.
        if (contents.showBookingCancelledConfirmationDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onCancelBookingConfirmationDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onCancelBookingConfirmationDialogDismissed() },
                        text = L10n.Ride.Detail.DeleteBooking.Confirmation.cta,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue)
                    )
                },
                title = {
                    Text(text = L10n.Ride.Detail.DeleteBooking.Confirmation.title)
                },
                text = {
                    Text(text = L10n.Ride.Detail.DeleteBooking.Confirmation.body)
                }
            )
        }
    }

    @Composable
    private fun RideDeletionConfirmationDialog(contents: RideDeletionConfirmationDialogContents?) {
        // A non-null contents value shows the dialog, and c keeps the rideId for the confirm
        // click. Confirming first dismisses the dialog and then cancels the ride with a null
        // message; the dismiss button and a dismiss request only close it.
        contents?.also { c ->
            AlertDialog(
                onDismissRequest = { viewModel.onRideDeletionConfirmationDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        text = L10n.Ride.Detail.deleteActionTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                        onClick = {
                            viewModel.onRideDeletionConfirmationDialogDismissed()
                            viewModel.onCancelRideConfirmed(rideId = c.rideId, message = null)
                        }
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        text = L10n.Shared.cancel,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        onClick = { viewModel.onRideDeletionConfirmationDialogDismissed() }
                    )
                },
                title = {
                    Text(text = L10n.Ride.Detail.deleteTitle)
                }
            )
        }
    }

    /**
     * Builds the action rows in a fixed order: edit first, then at most one cancel action, because
     * the booking and ride branches exclude each other on bookingDetailType. For example, an
     * editable and cancellable Ride with two passengers gives EditRide(rideId) followed by
     * CancelRide(rideId, true). A detail that is neither editable nor cancellable gives an empty
     * list, which hides actionsView.
     */
    private fun createActions(
        bookingDetail: BookingDetail,
        bookingDetailType: BookingDetailType
    ): MutableList<BookingDetailRow.Action> {
        val rows: MutableList<BookingDetailRow.Action> = mutableListOf()
        if (bookingDetail.editable) {
            rows.add(
                BookingDetailRow.Action(
                    action = BookingDetailAction.EditRide(bookingDetail.rideId)
                )
            )
        }

        // The third argument is true only when the booking's state is ACCEPTED. It travels with
        // the bookingId and departureDateTime inside the action to
        // onCancelBookingBookingDetailActionClicked.
        if (bookingDetail.cancellable && bookingDetailType is BookingDetailType.Booking) {
            rows.add(
                BookingDetailRow.Action(
                    action =
                    BookingDetailAction.CancelBooking(
                        bookingId = bookingDetailType.bookingId,
                        departureDateTime = bookingDetail.departureDateTime,
                        bookingDetail.state == BookingState.ACCEPTED
                    )
                )
            )
        } else if (bookingDetail.cancellable && bookingDetailType is BookingDetailType.Ride) {
            // The second argument records whether any passengers are on the ride. The rideId here
            // comes from the ride type, while EditRide above uses bookingDetail.rideId.
            rows.add(
                BookingDetailRow.Action(
                    action =
                    BookingDetailAction.CancelRide(
                        rideId = bookingDetailType.rideId,
                        bookingDetail.passengers.isNotEmpty()
                    )
                )
            )
        }
        return rows
    }

    private fun createDriverRow(bookingDetail: BookingDetail): BookingDetailRow.Driver? {
        // A detail without a driver yields null, which makes showDriverView hide both the driver
        // title and the driver view.
        val driver: BookingDetailDriver = bookingDetail.driver ?: return null
        return BookingDetailRow.Driver(driver = driver)
    }

    private fun createMessageAllPassengerAction(
        bookingDetail: BookingDetail,
        bookingDetailType: BookingDetailType
    ): BookingDetailRow.MessageAllPassenger? {
        // Only a Ride with at least one passenger gets this row; a Booking, or a ride with no
        // passengers, gets null. showMessageAllPassenger only checks the row for null and never
        // reads its fields.
        return if (bookingDetailType is BookingDetailType.Ride && bookingDetail.passengers.isNotEmpty()) {
            BookingDetailRow.MessageAllPassenger(
                from = bookingDetail.from,
                to = bookingDetail.to,
                rideId = bookingDetail.rideId
            )
        } else {
            null
        }
    }

    /**
     * For a Booking, each passenger is repeated once per seat; for a Ride, each passenger takes
     * one row regardless of seats. Free seats are appended in both cases. For example, one
     * passenger holding 2 seats with availableSeats 1 yields Passenger, Passenger, FreeSeat as a
     * Booking, but Passenger, FreeSeat as a Ride. repeat adds nothing for a count of zero or less.
     */
    private fun createPassengerRows(
        bookingDetail: BookingDetail,
        bookingDetailType: BookingDetailType
    ): List<BookingDetailRowPassenger> {
        val rows: MutableList<BookingDetailRowPassenger> = mutableListOf()
        if (bookingDetailType is BookingDetailType.Booking) {
            bookingDetail.passengers.forEach { passenger ->
                repeat(passenger.seats) {
                    rows.add(BookingDetailRowPassenger.Passenger(passenger = passenger))
                }
            }
        } else if (bookingDetailType is BookingDetailType.Ride) {
            bookingDetail.passengers.forEach { passenger ->
                rows.add(BookingDetailRowPassenger.Passenger(passenger = passenger))
            }
        }
        repeat(bookingDetail.availableSeats) {
            rows.add(BookingDetailRowPassenger.FreeSeat())
        }

        return rows
    }

    /**
     * Each optional amount becomes a row only when it is present, and listOfNotNull keeps the
     * fixed display order while dropping the missing ones. For example, bookingAmount 100,
     * serviceFeeAmount 10 and paidAmount 110, with all others null, yield three rows in that
     * order, the last one subtitled with paymentOption. Every row carries
     * bookingDetail.currencyCode.
     */
    private fun createPriceRows(bookingDetail: BookingDetail): List<BookingDetailRow.Price> {
        val bookingAmount = bookingDetail.bookingAmount?.let { bookingAmount ->
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.RidePrice.title,
                subtitle = null,
                amount = bookingAmount.toFloat(),
                currencyCode = bookingDetail.currencyCode
            )
        }

        val totalBookingsAmount = bookingDetail.totalBookingsAmount?.let { amount ->
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.RideEarnings.title,
                subtitle = L10n.BookingDetail.PriceSection.RideEarnings.subtitle,
                amount = amount.toFloat(),
                currencyCode = bookingDetail.currencyCode
            )
        }

        val pointAmount = bookingDetail.pointAmount?.let { pointAmount ->
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.Points.title,
                subtitle = null,
                amount = pointAmount.toFloat(),
                currencyCode = bookingDetail.currencyCode
            )
        }

        // The coupon row shows couponCode as its subtitle, which is passed through even when it is
        // null.
        val couponAmount = bookingDetail.couponAmount?.let { couponAmount ->
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.Coupon.title,
                subtitle = bookingDetail.couponCode,
                amount = couponAmount.toFloat(),
                currencyCode = bookingDetail.currencyCode
            )
        }

        val serviceFeeAmount = bookingDetail.serviceFeeAmount?.let { serviceFeeAmount ->
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.ServiceFee.title,
                subtitle = null,
                amount = serviceFeeAmount.toFloat(),
                currencyCode = bookingDetail.currencyCode
            )
        }

        val paidAmount = bookingDetail.paidAmount?.let { paidAmount ->
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.Total.title,
                subtitle = bookingDetail.paymentOption,
                amount = paidAmount.toFloat(),
                currencyCode = bookingDetail.currencyCode
            )
        }

        val earningsAmount = bookingDetail.earningsAmount?.let { earningAmount ->
            BookingDetailRow.Price(
                title = L10n.BookingDetail.PriceSection.TotalEarnings.title,
                subtitle = null,
                amount = earningAmount.toFloat(),
                currencyCode = bookingDetail.currencyCode
            )
        }

        return listOfNotNull(
            bookingAmount,
            totalBookingsAmount,
            pointAmount,
            couponAmount,
            serviceFeeAmount,
            paidAmount,
            earningsAmount
        )
    }

    private fun createRequestRows(bookingDetail: BookingDetail): List<BookingDetailRow.Request> {
        // One row per request, kept in the detail's order, each carrying the detail's currency
        // code. An empty requests list yields no rows, which hides the requests section.
        return bookingDetail.requests.map { request ->
            BookingDetailRow.Request(request = request, currencyCode = bookingDetail.currencyCode)
        }
    }

    /**
     * Copies the route fields unchanged into a row that showRideDetailView unpacks again for
     * routeView.
     */
    private fun createRideDetailRow(bookingDetail: BookingDetail): BookingDetailRow.RideDetail {
        return BookingDetailRow.RideDetail(
            departureDateTime = bookingDetail.departureDateTime,
            from = bookingDetail.from,
            to = bookingDetail.to,
            via = bookingDetail.via,
            matchedPickup = bookingDetail.matchedPickup,
            matchedDropoff = bookingDetail.matchedDropoff
        )
    }

    private fun showActions(
        binding: ActivityBookingDetailInnerContentsBinding,
        contents: BookingDetailScreenContents
    ) {
        val actions = createActions(contents.bookingDetail, contents.bookingDetailType)

        // All three buttons are hidden first because the binding is reused across renders. Without
        // this, an action dropped from a newer detail would stay visible from an earlier render.
        binding.actionEditRide.visibility = View.GONE
        binding.actionCancelRide.visibility = View.GONE
        binding.actionCancelBooking.visibility = View.GONE
        // The container is shown only when at least one action exists.
        binding.actionsView.visibility = if (actions.isNotEmpty()) View.VISIBLE else View.GONE
        actions.forEach { action: BookingDetailRow.Action ->
            val bookingDetailAction = action.action
            // The cancel listeners capture the action object itself, so the view model receives
            // the ids and flags computed in createActions. EditRide instead calls openEditRide
            // with no argument.
            if (bookingDetailAction is BookingDetailAction.CancelRide) {
                binding.actionCancelRide.visibility = View.VISIBLE
                binding.actionCancelRide.setOnClickListener {
                    viewModel.onCancelRideBookingDetailActionClicked(
                        bookingDetailAction
                    )
                }
            } else if (bookingDetailAction is BookingDetailAction.CancelBooking) {
                binding.actionCancelBooking.visibility = View.VISIBLE
                binding.actionCancelBooking.setOnClickListener {
                    viewModel.onCancelBookingBookingDetailActionClicked(
                        bookingDetailAction
                    )
                }
            } else if (bookingDetailAction is BookingDetailAction.EditRide) {
                binding.actionEditRide.visibility = View.VISIBLE
                binding.actionEditRide.setOnClickListener { viewModel.openEditRide() }
            }
        }
    }

    private fun showDriverView(
        binding: ActivityBookingDetailInnerContentsBinding,
        contents: BookingDetailScreenContents
    ) {
        val driverRow = createDriverRow(contents.bookingDetail)
        val driver: BookingDetailDriver? = driverRow?.driver
        if (driver != null) {
            binding.driverTitleView.visibility = View.VISIBLE
            binding.driverView.visibility = View.VISIBLE
            binding.driverView.setTitle(driver.fullName)
            binding.driverView.setImage(driver.avatar)
            // The rating count is formatted by buildUserRatingCountPresentationString and passed
            // alongside the raw rating value.
            binding.driverView.setRating(
                driver.rating,
                buildUserRatingCountPresentationString(ratingCount = driver.ratingCount)
            )
            binding.driverView.setSuperUser(driver.superUser)
            // Tapping the driver opens the pop menu anchored on popupMenuAnchorView. No bookingId
            // is passed, so the cancel item is never offered for a driver, and the call item
            // appears only when driver.mobile is non-null.
            binding.driverView.setOnClickListener {
                showPopActions(
                    id = driver.id,
                    firstName = driver.firstName,
                    streamId = driver.streamId,
                    mobile = driver.mobile,
                    view = binding.driverView.popupMenuAnchorView
                )
            }
        } else {
            binding.driverTitleView.visibility = View.GONE
            binding.driverView.visibility = View.GONE
        }
    }

    private fun showMessageAllPassenger(
        binding: ActivityBookingDetailInnerContentsBinding,
        contents: BookingDetailScreenContents
    ) {
        val row = createMessageAllPassengerAction(
            bookingDetail = contents.bookingDetail,
            bookingDetailType = contents.bookingDetailType
        )
        // Visibility is set before the early return, so a button shown for an earlier detail is
        // hidden once the row becomes null. The listener is attached only while the button is
        // shown.
        binding.actionMessageAllPassenger.visibility = if (row != null) View.VISIBLE else View.GONE
        if (row == null) {
            return
        }
        binding.actionMessageAllPassenger.setOnClickListener { viewModel.onMessageAllPassengersClicked() }
    }

    private fun showPassengers(
        binding: ActivityBookingDetailInnerContentsBinding,
        contents: BookingDetailScreenContents,
        passengerAdapter: BookingDetailPassengerAdapter
    ) {
        val rows = createPassengerRows(
            bookingDetail = contents.bookingDetail,
            bookingDetailType = contents.bookingDetailType
        )

        // The title and the list are hidden together when there are no rows, which happens only
        // when there are no passenger rows and no free seats.
        binding.passengersTitleView.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        binding.passengersListView.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        // The currency code and the rows are both refreshed on every render, so the adapter always
        // reflects the latest contents.
        passengerAdapter.currencyCode = contents.bookingDetail.currencyCode
        passengerAdapter.items = rows
    }

    /**
     * Builds a popup menu from the given arguments alone. Message and profile are always added,
     * call only with a mobile, and cancel only with a bookingId. The arguments are captured by the
     * click listener, so each menu acts on the person it was built for.
     */
    private fun showPopActions(
        id: Long,
        firstName: String,
        streamId: Long?,
        bookingId: Long? = null,
        mobile: String? = null,
        view: View
    ) {
        // The five-argument PopupMenu constructor applies the TalroMex popup style resource; 0
        // means no style attribute is looked up.
        val popupMenu = PopupMenu(
            this,
            view,
            Gravity.NO_GRAVITY,
            0,
            R.style.TalroMex_PopupMenu
        )
        val menu = popupMenu.menu
        menu.add(
            Menu.NONE,
            PopAction.MESSAGE.itemId,
            PopAction.MESSAGE.itemId,
            L10n.BookingDetail.Actions.messagePassenger(firstName)
        )
        if (mobile != null) {
            menu.add(
                Menu.NONE,
                PopAction.CALL.itemId,
                PopAction.CALL.itemId,
                L10n.BookingDetail.Actions.call(firstName)
            )
        }
        menu.add(
            Menu.NONE,
            PopAction.PROFILE.itemId,
            PopAction.PROFILE.itemId,
            R.string.booking_detail__actions__see_profile
        )
        if (bookingId != null) {
            // The cancel item is placed in group 1 while the others use Menu.NONE, keeping it in a
            // group of its own.
            menu.add(
                1,
                PopAction.CANCEL.itemId,
                PopAction.CANCEL.itemId,
                R.string.booking_detail__actions__cancel__passenger
            )
        }
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Message opens the stream only when a streamId exists; otherwise the tap opens
                // nothing but is still reported as handled.
                PopAction.MESSAGE.itemId -> {
                    if (streamId != null) {
                        viewModel.openStream(streamId)
                    }
                }
                PopAction.CALL.itemId -> {
                    // The non-null assertion holds because the CALL item is added only when mobile
                    // is non-null.
                    navigate(ScreenNavigation.External.CallPhone(mobile!!))
                }
                PopAction.PROFILE.itemId -> {
                    viewModel.openProfile(id)
                }
                PopAction.CANCEL.itemId -> {
                    // Likewise, the CANCEL item exists only when bookingId is non-null.
                    viewModel.onCancelPassengerClicked(bookingId!!)
                }
                else -> {
                    // Unknown ids return false so the click is reported as unhandled; every branch
                    // above falls through to return true.
                    return@setOnMenuItemClickListener false
                }
            }
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    private fun showPrices(
        binding: ActivityBookingDetailInnerContentsBinding,
        contents: BookingDetailScreenContents,
        priceAdapter: BookingDetailPriceAdapter
    ) {
        // The title is chosen by type before the rows are known, and it stays set even when the
        // section is hidden.
        binding.priceSectionTitle.setText(
            when (contents.bookingDetailType) {
                is BookingDetailType.Booking -> L10n.BookingDetail.PriceSection.Title.booking
                is BookingDetailType.Ride -> L10n.BookingDetail.PriceSection.Title.ride
            }
        )
        val rows = createPriceRows(contents.bookingDetail)
        // Items are replaced only when there are rows. With no rows, the adapter keeps its
        // previous items but both views are hidden.
        if (rows.isNotEmpty()) {
            priceAdapter.setItems(rows)
            binding.priceSectionTitle.visibility = View.VISIBLE
            binding.pricesListView.visibility = View.VISIBLE
        } else {
            binding.priceSectionTitle.visibility = View.GONE
            binding.pricesListView.visibility = View.GONE
        }
    }

    private fun showRequestView(
        binding: ActivityBookingDetailInnerContentsBinding,
        contents: BookingDetailScreenContents,
        requestAdapter: BookingDetailRequestAdapter
    ) {
        val rows = createRequestRows(contents.bookingDetail)
        // The title and list share one emptiness check, so a detail without requests hides the
        // whole section.
        binding.requestsTitleView.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        binding.requestsListView.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        requestAdapter.currencyCode = contents.bookingDetail.currencyCode
        // The currency code is set on every render together with the new rows, matching what
        // createRequestRows put into each row.
        requestAdapter.items = rows
    }

    private fun showRideDetailView(
        binding: ActivityBookingDetailInnerContentsBinding,
        contents: BookingDetailScreenContents
    ) {
        val rideDetailRow = createRideDetailRow(contents.bookingDetail)
        // The route is rendered from the row on every update, including the matched pickup and
        // dropoff fields.
        binding.routeView.render(
            departureDateTime = rideDetailRow.departureDateTime,
            from = rideDetailRow.from,
            to = rideDetailRow.to,
            via = rideDetailRow.via,
            matchedPickup = rideDetailRow.matchedPickup,
            matchedDropoff = rideDetailRow.matchedDropoff
        )
        // Tapping anywhere on the route asks the view model to open the ride detail, with no
        // argument passed from here.
        binding.routeView.setOnClickListener { viewModel.openRideDetail() }
    }
}
