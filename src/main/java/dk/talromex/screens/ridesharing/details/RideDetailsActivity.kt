/*
 * Shows the details of one ride on a Compose screen whose middle section is an inflated
 * view-binding layout, framed by a top bar with the route title and a share action, a bottom
 * action button and a modal bottom sheet. The view model owns the state: ScreenScaffold hands each
 * state to the top bar, bottom bar and body, and the body's update block pushes the contents into
 * the binding through the show helpers. User actions in both the Compose parts and the classic
 * views call into the view model, and results from other screens come back through
 * handleActivityResult, which forwards them as view model events. The bottom sheet is shown and
 * hidden by an effect keyed on the sheet content, so clearing that content closes it.
 */
package dk.talromex.screens.ridesharing.details

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ActivityRideDetailsInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.messages.PostMessageModalScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.RideDetailsRouteAdapter
import dk.talromex.view.utils.IntentChooserBuilder
import java.time.ZoneId
import java.time.format.FormatStyle
import java.util.Locale
import androidx.compose.foundation.layout.navigationBarsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RideDetailsActivity with ScreenActivity as its base, and the type arguments
 * fix the args, contents and view model types that base works with.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RideDetailsActivity : Hilt_RideDetailsActivity<RideDetailsScreenArgs, RideDetailsScreenContents, RideDetailsViewModel>() {

    /**
     * Resolved through the activity's view model store, so the same instance survives
     * configuration changes and is shared by every composable and listener below.
     */
    override val viewModel: RideDetailsViewModel by viewModels()

    /**
     * Gives the argument type as a runtime class, since the generic type parameter alone is erased
     * at runtime.
     */
    override val argsClass = RideDetailsScreenArgs::class.java

    /**
     * Each branch acts only on RESULT_OK, so a cancelled result or an unlisted request code
     * reaches the view model through nothing but the base call.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees every result first, before this screen checks its own request codes.
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Phone verification before proceeding with the ride action
            7666 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onProceedPhoneVerificationCompleted()
                }
            }
            // Message composed for the driver
            1338 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The composed message arrives as a JSON string in the EXTRA_RESULT extra and
                    // is read back with the shared objectMapper; an OK result without that extra
                    // makes requireNotNull throw instead of sending an empty message.
                    val postMessageModalScreenResult = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        object : TypeReference<PostMessageModalScreenResult>() {}
                    )
                    viewModel.onSendMessageToDriver(postMessageModalScreenResult.message)
                }
            }
            // Phone verification before sending a message
            7863 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onSendMessagePhoneVerificationCompleted()
                }
            }
        }
    }

    @Composable
    override fun ScreenView(
        locked: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // Remembered once and shared by the top bar, the bottom divider and the scrolling column,
        // so all three follow the same scroll position.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                val rideDetails = it.contentsOrNull()?.rideDetails
                TopAppBar(
                    title = {
                        rideDetails?.run {
                            TopAppBarTitle(
                                text = RideHelper.route(routeFrom, routeTo)
                            )
                        }
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(asset = Assets.Navigation.TopBar.back, contentDescription = L10n.Shared.back)
                    },
                    actions = {
                        rideDetails?.run {
                            // Inside run the receiver is the ride details, so the share chooser is
                            // built from the ride being shown.
                            ImageAction(
                                asset = Assets.Navigation.TopBar.share,
                                contentDescription = L10n.Ride.Detail.share,
                                onClick = { startActivity(IntentChooserBuilder.buildShareIntentChooser(this)) }
                            )
                        }
                    }
                )
            },
            bottomBar = { state ->
                val rideDetails = state.contents.rideDetails
                val actionState = rideDetails.actionState

                DividerOnScrollBottom(scrollState = scrollState)

                if (actionState != RideDetails.ActionState.NONE) {
                    // Maps the action state to the button label; for example BOOK_FLEXIBLE shows
                    // the partial action title and FULLY_BOOKED shows the overbooked error text.
                    // The when is exhaustive over the enum, so a new state needs a label here.
                    val title = when (actionState) {
                        RideDetails.ActionState.NONE -> ""
                        RideDetails.ActionState.CANCELLED -> L10n.Ride.Detail.rideDeleteActionTitle
                        RideDetails.ActionState.BOOK_NORMAL -> L10n.Ride.Detail.actionTitle
                        RideDetails.ActionState.BOOK_FLEXIBLE -> L10n.Ride.Detail.actionTitlePartial
                        RideDetails.ActionState.BOOK_INSTANT -> L10n.Ride.Detail.Actions.bookInstant
                        RideDetails.ActionState.FULLY_BOOKED -> L10n.Error.overbooked
                        RideDetails.ActionState.DEPARTED -> L10n.Error.alreadyDeparted
                    }
                    val colors = when (actionState) {
                        RideDetails.ActionState.CANCELLED -> ButtonDefaults.colors(PrimaryButtonStyle.Red)
                        RideDetails.ActionState.BOOK_NORMAL,
                        RideDetails.ActionState.BOOK_INSTANT,
                        RideDetails.ActionState.BOOK_FLEXIBLE -> ButtonDefaults.colors(PrimaryButtonStyle.Blue)
                        RideDetails.ActionState.FULLY_BOOKED -> ButtonDefaults.colors(PrimaryButtonStyle.Red)
                        RideDetails.ActionState.DEPARTED -> ButtonDefaults.colors(PrimaryButtonStyle.Red)
                        RideDetails.ActionState.NONE -> ButtonDefaults.colors(PrimaryButtonStyle.Red)
                    }
                    // Every click goes to onActionButtonClicked, while enabled comes from
                    // canProceed in RideDetailsScreenLogic, evaluated on the current state at each
                    // recomposition.
                    FixedButton(
                        onClick = { viewModel.onActionButtonClicked() },
                        text = title,
                        // The public FixedButton has no colors parameter yet (asked of COMP), so
                        // the red style of the disabled states is not applied.
                        image = {
                            if (actionState == RideDetails.ActionState.BOOK_INSTANT) {
                                // Only the instant booking state fills the image slot, with the
                                // instant booking icon tinted yellow.
                                Image(
                                    painter = painterResource(Assets.Ride.Other.instantBooking.drawableResId),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundYellow60)
                                )
                            }
                        },
                        enabled = with(RideDetailsScreenLogic) { state.canProceed }
                    )
                }
            },
            modifier = Modifier.navigationBarsPadding()
        ) { innerPaddingModifier, state ->
            val contents = state.contents

            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState)
            ) {
                // Remembered so one adapter lives across recompositions: the factory attaches it
                // to the route view once and each update only replaces its route.
                val routeAdapter = remember { RideDetailsRouteAdapter(viewModel::onWaypointClicked) }
                // The factory runs once to inflate the layout and attach listeners, while update
                // runs again whenever new contents are composed, so listeners are wired a single
                // time and the data is rebound each time.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ActivityRideDetailsInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
                            rideDetailsRouteView.setAdapter(routeAdapter)
                            rideDetailsDriverViewBinding.root.setOnDriverProfileClickedListener { viewModel.onShowDriver() }
                            rideDetailsDriverViewBinding.root.setOnDriverRatingsClickedListener { viewModel.onShowDriverRatings() }
                            rideDetailsDriverViewBinding.root.setOnSendMessageClickedListener { viewModel.onSendMessageClicked() }
                            // The method reference passes the clicked passenger straight to
                            // onShowPassenger.
                            rideDetailsPassengersViewBinding.root.setOnPassengerClickedListener(viewModel::onShowPassenger)
                            rideReportField.setOnClickListener { viewModel.onReportRideClicked() }
                        }
                    },
                    update = {
                        showContents(contents, routeAdapter = routeAdapter)
                    }
                )
                // Leaves a gap below the inflated layout at the end of the scrolled content.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
            // Placed outside the scrolling column, so the sheet does not scroll with the details;
            // a null sheet content leaves it hidden.
            BottomSheet(bottomSheetContent = contents.bottomSheetContent)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        bottomSheetContent: RideDetailsScreenContents.BottomSheetContent?
    ) {
        // skipPartiallyExpanded makes show open the sheet fully instead of stopping at a partial
        // height.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (bottomSheetContent != null) {
            when (bottomSheetContent) {
                is RideDetailsScreenContents.BottomSheetContent.ReportRide -> {
                    // The typed report text lives only while this branch is composed, so it starts
                    // empty each time the report sheet appears and is handed to
                    // onReportRideSendClicked when sent.
                    var message by remember { mutableStateOf("") }
                    EditTextScreenModalBottomSheet(
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                        sheetState = modalBottomSheetState,
                        title = L10n.ReportIssue.modalTitle,
                        value = message,
                        onValueChange = { message = it },
                        placeholder = L10n.ReportIssue.reportPlaceholder,
                        bottomBar = {
                            SecondaryMediumButton(
                                text = L10n.ReportIssue.ctaButtonTitle,
                                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                onClick = {
                                    viewModel.onBottomSheetClosed()
                                    viewModel.onReportRideSendClicked(message)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
                            )
                        }
                    )
                }
                is RideDetailsScreenContents.BottomSheetContent.ParagraphItems -> {
                    // Informational sheet whose only button closes it; both the button and any
                    // other close report to onBottomSheetClosed.
                    TextParagraphsScreenModalBottomSheet(
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                        title = bottomSheetContent.title,
                        paragraphs = bottomSheetContent.paragraphs,
                        sheetState = modalBottomSheetState,
                        bottomContent = {
                            SecondaryMediumButton(
                                text = L10n.FraudModal.cta,
                                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                                onClick = { viewModel.onBottomSheetClosed() },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
                            )
                        }
                    )
                }
            }
        }
        // Shows or hides the sheet whenever its content changes
        LaunchedEffect(bottomSheetContent) {
            // show and hide suspend while the sheet animates; because the effect is keyed on the
            // content, a new value cancels a running animation and starts the next one.
            if (bottomSheetContent != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * Rebinds every section from one contents object; the time shown is the matched pickup's
     * departure when there is a matched pickup, otherwise the ride's own pickup time.
     */
    private fun ActivityRideDetailsInnerContentsBinding.showContents(
        contents: RideDetailsScreenContents,
        routeAdapter: RideDetailsRouteAdapter
    ) {
        val rideDetails = contents.rideDetails
        showRideDateTime(contents.matchedPickup?.departureDateTime ?: rideDetails.pickupDateTime)
        showRoute(rideDetails, routeAdapter)
        showSeatsInfo(rideDetails)
        showDriver(rideDetails.driver)
        showPassengers(rideDetails)
        showPreferences(rideDetails)
        // The report field is shown only when the current user is not the ride's driver.
        showReportRide(notCurrentUserDriver = !rideDetails.driver.isCurrentUser)
    }

    private fun ActivityRideDetailsInnerContentsBinding.showSeatsInfo(rideDetails: RideDetails) {
        // The singular label is used only for exactly one seat, so 0 and 3 both get the plural
        // text, for example "3" with seatsLeftPlural.
        val seatsRemaining = rideDetails.seatsRemaining
        seatsNumberTextView.text = seatsRemaining.toString()
        seatsNumberDescriptionTextView.text = if (seatsRemaining == 1) L10n.Ride.Detail.seatsLeftSingular else L10n.Ride.Detail.seatsLeftPlural

        val pricePerSeat = rideDetails.pricePerSeat.amount
        // Only an amount above zero is formatted with its currency; zero or a negative amount
        // shows the free price text.
        val price = if (pricePerSeat > 0) {
            CurrencyUtils.format(pricePerSeat, rideDetails.pricePerSeat.currency, logger)
        } else {
            L10n.Ride.Detail.priceFree
        }
        seatsPriceTextView.text = SpannableString(price)
    }

    private fun ActivityRideDetailsInnerContentsBinding.showRoute(
        rideDetails: RideDetails,
        routeAdapter: RideDetailsRouteAdapter
    ) {
        routeAdapter.route = rideDetails.route
        // The route notice cell appears only for flexible rides and is removed from the layout
        // otherwise.
        rideDetailsRouteNoticeCell.visibility = if (rideDetails.isFlexible) View.VISIBLE else View.GONE
    }

    private fun ActivityRideDetailsInnerContentsBinding.showPassengers(rideDetails: RideDetails) {
        // The passengers view gets both the booked passengers and the remaining seat count.
        rideDetailsPassengersViewBinding.root.bind(rideDetails.bookedPassengers, rideDetails.seatsRemaining)
    }

    private fun ActivityRideDetailsInnerContentsBinding.showReportRide(notCurrentUserDriver: Boolean) {
        rideReportField.visibility = if (notCurrentUserDriver) View.VISIBLE else View.GONE
    }

    private fun ActivityRideDetailsInnerContentsBinding.showPreferences(rideDetails: RideDetails) {
        // The callback given with the ride forwards a request to open the car pictures to the view
        // model.
        rideDetailsPreferencesViewBinding.root.bind(rideDetails) { viewModel.onOpenCarPictures() }
    }

    private fun ActivityRideDetailsInnerContentsBinding.showDriver(driver: RideDetails.Driver) {
        rideDetailsDriverViewBinding.root.bind(driver)
    }

    /**
     * Converts the backend time into the device's default time zone, turns it into a today,
     * tomorrow or long weekday and date string, and capitalizes that with StringUtils for the
     * default locale.
     */
    private fun ActivityRideDetailsInnerContentsBinding.showRideDateTime(departureDateTime: BackendDateTime) {
        rideDateTextView.text = with(StringUtils) {
            with(LegacyDateAndTimeFormattingExtensions) {
                departureDateTime.toLocalizedDateTime(ZoneId.systemDefault())
                    .toBackendDate()
                    .toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(dateStyle = FormatStyle.LONG)
            }.capitalize(
            Locale.getDefault()
        ) }
    }
}
