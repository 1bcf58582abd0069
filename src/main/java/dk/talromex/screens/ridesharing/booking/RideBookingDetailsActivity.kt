/*
 * Renders the ride booking details screen, where the rider picks a seat count, adjusts the price
 * per seat when that is allowed, and writes a message before going on. The activity draws
 * everything through ScreenScaffold: a top bar that shows the route once contents exist, a
 * scrolling column of sections, and a bottom bar with the total price and the next button. Every
 * user action is forwarded to the view model. Each section redraws from the
 * RideBookingDetailsScreenContents it is handed, so the views keep no booking state of their own.
 * One scroll state is shared by the top bar, both dividers and the column.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.view.widget.component.StepperCell
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RideBookingDetailsActivity : Hilt_RideBookingDetailsActivity<RideBookingDetailsScreenArgs, RideBookingDetailsScreenContents, RideBookingDetailsViewModel>() {
    /**
     * Obtained lazily and scoped to this activity, so it survives configuration changes; every
     * callback on this screen calls into this same instance.
     */
    override val viewModel: RideBookingDetailsViewModel by viewModels()
    override val argsClass = RideBookingDetailsScreenArgs::class.java

    @Composable
    override fun ScreenView(
        isEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Remembered so the position survives recomposition, and shared by the top app bar, both
        // scroll dividers and the column's verticalScroll, so all of them react to the same scroll
        // offset.
        val scrollState = rememberScrollState()
        // The top bar gets a state that may not yet hold contents, while the bottom bar and the
        // body get a state with contents and read it through contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val screenStateWithContents = screenState.contentsOrNull()
                TopAppBar(
                    title = { Text(text = L10n.Booking.Options.title) },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
                if (screenStateWithContents != null) {
                    // Drawn only once contents exist. Via stops are always passed empty here, and
                    // pickup and dropoff come from the matched points rather than from the route
                    // data.
                    RouteView(
                        departureDateTime = screenStateWithContents.rideBookingRouteData.departureDateTime,
                        from = screenStateWithContents.rideBookingRouteData.rideFrom,
                        to = screenStateWithContents.rideBookingRouteData.rideTo,
                        via = emptyList(),
                        pickup = screenStateWithContents.matchedPickup,
                        dropoff = screenStateWithContents.matchedDropoff,
                    )
                }
                DividerOnScrollTop(scrollState = scrollState)
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                DividerOnScrollBottom(scrollState = scrollState)
                Cell(
                    style = Cell.Style.Regular(
                        topPadding = SpacingTokens.spacing3,
                        bottomPadding = SpacingTokens.spacing3,
                    ),
                    onClick = { viewModel.onBottomSummaryClicked() },
                    content = {
                        if (contents.updatingRidePricing) {
                            // Takes the place of the price text while updatingRidePricing is set,
                            // so no total is shown during a price update.
                            Spinner(size = SpinnerDefaults.iconSize)
                        } else {
                            // Formats the total with the currency code from ridePricing and passes
                            // the composition's logger to the formatter.
                            Text(
                                text = L10n.Ride.Booking.Order.price(
                                    CurrencyUtils.format(
                                        contents.ridePricing.priceAmount,
                                        contents.ridePricing.currencyCode,
                                        LocalLogger.current,
                                    ),
                                ),
                                style = TalroMexTheme.typography.bodySStrong,
                            )
                        }
                    },
                    trailingContent = { Text(text = L10n.Shared.details) },
                )

                FixedButton(
                    text = L10n.Booking.Options.nextAction,
                    onClick = { viewModel.onActionButtonClicked() },
                    // FixedButton's button is always the primary blue style.
                    loading = false,
                    enabled = with(RideBookingDetailsScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The background comes before the padding, so it also fills the padded area. The
            // padding comes before verticalScroll, so the inset stays fixed while the sections
            // scroll inside it.
            Column(
                modifier = Modifier
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .fillMaxHeight()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                PassengersSection(contents)
                PriceSection(contents)
                MessageSection(contents)
                // Adds fixed space below the last section inside the scrolled content.
                Spacer(
                    modifier = Modifier.height(SpacingTokens.spacing6),
                )
            }
            // Kept outside the Column so it is not part of the scrolled content; it draws nothing
            // unless its flag is set.
            PartialRouteInformationDialog(contents)
        }
    }

    /**
     * Hosts the View-based StepperCell through AndroidView. The factory builds it once and wires
     * its listener to onSeatsCountChanged, and update reapplies the bounds, the step and the title
     * from the latest contents on each recomposition.
     */
    @Composable
    private fun PassengersSection(screenStateWithContents: RideBookingDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Booking.Option.Section.Passenger.title)
        AndroidView(
            factory = { context ->
                StepperCell(context = context).apply {
                    // Fills the available width and wraps its height inside the Compose layout.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // Set only once, in the factory. The number shown afterwards comes from
                    // seatsCount in update, so the displayed count follows the view model's
                    // contents.
                    countChangedListener = { value ->
                        viewModel.onSeatsCountChanged(value)
                    }
                }
            },
            update = { view ->
                view.min = 1
                view.max = screenStateWithContents.rideBookingRouteData.availableSeats
                view.updateStep(step = screenStateWithContents.seatsCount)
                view.setTitle(view.step.let { s ->
                    if (s == 1) {
                        // The title reads the step after updateStep has run. A step of 1 uses the
                        // singular text; any other value, such as 3, uses the plural text with
                        // "3".
                        L10n.Shared.Seats.singular(s.toString())
                    } else {
                        L10n.Shared.Seats.plural(s.toString())
                    }
                })
            },
        )
    }

    /**
     * Shows an adjustable price stepper when isPriceEditable is set, and otherwise a read-only
     * cell with the fixed price per seat or the free label.
     */
    @Composable
    private fun PriceSection(screenStateWithContents: RideBookingDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Booking.Option.Section.Price.title)
        if (screenStateWithContents.rideBookingRouteData.isPriceEditable) {
            // Read here because CompositionLocal.current can only be read in composable code, and
            // the update lambda below is not composable.
            val logger = LocalLogger.current
            // Bounds, step size, step and title are all reapplied in update on every
            // recomposition, so changed price settings or a new price per seat reach the existing
            // view. Amounts pass through intValue to match the stepper's integer properties.
            AndroidView(
                factory = { context ->
                    StepperCell(context = context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // Every step is reported while changing; the settled value is reported after the debounce delay.
                        countChangedListener = { value ->
                            viewModel.onPricePerSeatChanging(value)
                        }
                        debouncedCountChangedListener = { value ->
                            viewModel.onPricePerSeatChanged(value)
                        }
                        // Three hundred milliseconds without a further change must pass before the
                        // debounced listener fires.
                        debounceDelayMillis = 300L
                    }
                },
                update = { pricePerSeatStepperCell ->
                    pricePerSeatStepperCell.setTitle(L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(screenStateWithContents.rideBookingRouteData.pricePerSeat, logger)))
                    pricePerSeatStepperCell.setSubtitle(L10n.Ride.Details.arrangePrice)
                    pricePerSeatStepperCell.min = screenStateWithContents.rideBookingRouteData.priceSettings.minimum.amount.intValue
                    pricePerSeatStepperCell.max = screenStateWithContents.rideBookingRouteData.priceSettings.maximum.amount.intValue
                    pricePerSeatStepperCell.stepSize = screenStateWithContents.rideBookingRouteData.priceSettings.step.amount.intValue
                    pricePerSeatStepperCell.updateStep(step = screenStateWithContents.rideBookingRouteData.pricePerSeat.amount.intValue)
                },
            )
            // The flexible-price footer appears only together with the editable stepper, never in
            // the read-only branch.
            if (screenStateWithContents.rideBookingRouteData.hasLegPricing) {
                Text(
                    text = L10n.Ride.Booking.Option.Section.Price.footerFlex(L10n.App.name),
                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                    style = TalroMexTheme.typography.bodyXs,
                )
            }
        } else {
            // Read-only branch: the price per seat cannot be changed on this screen.
            Cell(
                style = Cell.Style.Regular(),
                content = { Text(text = L10n.Ride.Booking.Option.Section.Price.pricePerSeat) },
                trailingContent = {
                    Text(
                        text = if (screenStateWithContents.rideBookingRouteData.pricePerSeat.amount.intValue > 0) {
                            // Only an amount whose intValue is above zero is formatted; zero or
                            // less shows the free label instead.
                            CurrencyUtils.format(screenStateWithContents.rideBookingRouteData.pricePerSeat, LocalLogger.current)
                        } else {
                            L10n.Ride.Detail.priceFree
                        },
                        style = TalroMexTheme.typography.bodySStrong,
                    )
                },
            )
        }
    }

    /**
     * The message is hoisted: TextArea shows contents.message and sends every edit to
     * onMessageChanged, so the field shows typed text only once new contents carry it.
     */
    @Composable
    private fun MessageSection(screenStateWithContents: RideBookingDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Booking.Option.Section.Message.title)
        // When isNoteRequired is set, the placeholder is drawn in red instead of gray and an
        // explanation appears below the field.
        InputCell(
            supportingText = {
                TextArea(
                    value = screenStateWithContents.message,
                    onValueChange = viewModel::onMessageChanged,
                    placeholder = {
                        Text(
                            text = L10n.Booking.Options.notesPlaceholder,
                            style = InputCellDefaults.textStyle.copy(
                                color = if (screenStateWithContents.rideBookingRouteData.isNoteRequired) TalroMexTheme.colors.foregroundRed60 else TalroMexTheme.colors.foregroundGray40,
                            ),
                        )
                    },
                )
            },
        )
        // Uses the same flag as the placeholder colour, so both hints appear or disappear
        // together.
        if (screenStateWithContents.rideBookingRouteData.isNoteRequired) {
            Text(
                text = L10n.Booking.Options.PartialRoute.description,
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                style = TalroMexTheme.typography.bodyXs,
            )
        }
    }

    /**
     * Shown only while showPartialRouteInformationDialog is set. Dismissing it from outside and
     * pressing its single button both call onPartialRouteInformationDialogDismissed, so the dialog
     * has only one outcome.
     */
    @Composable
    private fun PartialRouteInformationDialog(screenStateWithContents: RideBookingDetailsScreenContents) {
        if (screenStateWithContents.showPartialRouteInformationDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.onPartialRouteInformationDialogDismissed() },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = { viewModel.onPartialRouteInformationDialogDismissed() },
                        text = L10n.Ride.Booking.PartialRouteInformation.action,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = { Text(text = L10n.Ride.Booking.PartialRouteInformation.title) },
                text = { Text(text = L10n.Ride.Booking.PartialRouteInformation.description) },
            )
        }
    }
}
