/*
 * Builds the screen for duplicating an existing ride. It shows the fixed route, departure dates,
 * price, seats and luggage, a comment to passengers and an optional payment agreement. Every
 * section is redrawn from the `contents` the view model exposes, and each user action goes back to
 * a `DuplicateRideDetailsViewModel` callback, which produces new contents that recompose the
 * sections. Picked dates come back through `handleActivityResult`. Older Android views are hosted
 * through `AndroidView`: their listeners are attached once in `factory`, and their values are
 * pushed again in `update` on each recomposition. Which bottom sheet shows, if any, depends only
 * on `contents.bottomSheetContent`.
 */
package dk.talromex.screens.ridesharing.create

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenContents.BottomSheetContent
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.getPresentationDescription
import dk.talromex.utils.extensions.getPresentationName
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.view.widget.RouteSummaryView
import dk.talromex.view.widget.component.PriceStepperCell
import dk.talromex.view.widget.component.StepperCell
import java.time.ZoneId

/**
 * Hilt injects this activity. `objectMapper`, `screenMessagingManager` and
 * `ScreenNavigationAction` are used below but not declared here, so they come from the inherited
 * base class.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class DuplicateRideDetailsActivity : Hilt_DuplicateRideDetailsActivity<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents, DuplicateRideDetailsViewModel>() {
    /**
     * Names the class the screen's arguments are typed as, for the base class to use.
     */
    override val argsClass: Class<DuplicateRideDetailsScreenArgs> = DuplicateRideDetailsScreenArgs::class.java

    /**
     * The `viewModels()` delegate creates the view model lazily on first use and scopes it to this
     * activity, so it outlives configuration changes such as rotation.
     */
    override val viewModel: DuplicateRideDetailsViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar, the bottom divider and the column.
        val scrollState = rememberScrollState()
        // The scaffold passes the current screen state to both `bottomBar` and the content lambda,
        // so the save button and the sections always read the same snapshot.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { TopAppBarTitle(L10n.Ride.Duplicate.Overview.title) },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                // The divider takes the same scroll state as the scrolling content column.
                DividerOnScrollBottom(scrollState)
                FixedButton(
                    text = L10n.Ride.Detail.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(DuplicateRideDetailsScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Modifier order matters here: the background is drawn before padding, so it also
            // fills the inset area, and `verticalScroll` comes last, so scrolling happens inside
            // the padded area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
            ) {
                // Sections render top to bottom in this fixed order. The corona notice and the
                // payment agreement section render nothing when their flags in
                // `rideDuplicateDetails` are off.
                CoronaNoticeSection(contents)
                RouteSummarySection(contents)
                DepartureSection(contents)
                PriceSection(contents)
                CarDetailsSection(contents)
                CommentToPassengersSection(contents)
                PaymentFacilitatorAgreementSection(contents)
                // Leaves a gap after the last section so the end of the scroll content does not
                // sit against the bottom bar.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }
            // The sheet and dialog sit outside the scrolling column, so they do not scroll with
            // the sections.
            BottomSheet(contents.bottomSheetContent)
            // Receives the conflicting date-time from the contents; dismissing the dialog is
            // reported to the view model rather than handled here.
            RideConflictDialog(
                rideConflictDateTime = contents.conflictDateTime,
                onRideConflictDialogDismissed = viewModel::onConflictDialogDismissed,
            )
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, so results with other request codes still reach
        // it.
        super.handleActivityResult(requestCode, resultCode, data)
        // Result of the multi-date and time picker. A successful result with no EXTRA_RESULT
        // string throws instead of being ignored.
        if (requestCode == DuplicateRideDetailsScreenConstants.REQUEST_CODE_PICK_DATE_TIMES && resultCode == Activity.RESULT_OK) {
            // Jackson's Kotlin `readValue` is reified, so the target type is taken from the
            // declared type of `result`.
            val result: MultiDateSingleTimePickerScreenResult =
                objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
            viewModel.onDateTimesSelected(result.dateTimes)
        }
    }

    @Composable
    private fun CoronaNoticeSection(contents: DuplicateRideDetailsScreenContents) {
        // The notice appears only when the duplicate details ask for it; otherwise the section
        // adds nothing to the column.
        if (contents.rideDuplicateDetails.showCoronaLimitation) {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.YELLOW,
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                title = L10n.Ride.Creation.Details.CoronaNotice.title,
                body = L10n.Ride.Creation.Details.CoronaNotice.body,
            )
        }
    }

    @Composable
    private fun RouteSummarySection(contents: DuplicateRideDetailsScreenContents) {
        // The route of a duplicate is fixed; it is shown read-only.
        AndroidView(
            factory = { ctx ->
                RouteSummaryView(ctx).apply {
                    // Full width and wrap-content height make the view span the column and size
                    // itself to its text.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
            },
            update = { view ->
                val names = contents.rideDraftUIContents.geocodedWaypoints.map { waypoint -> waypoint.city.ifBlank { waypoint.name } }
                val via = if (names.size > 2) {
                    // Blank city names fall back to the waypoint name. With waypoints A, B, C and
                    // D, the middle slice `subList(1, 3)` is B and C, so `via` becomes `by("B,
                    // C")`.
                    L10n.RideDataView.by(names.subList(1, names.size - 1).joinToString(", "))
                } else {
                    // Two waypoints give no via line. An empty list gives an empty origin and an
                    // empty destination instead of failing.
                    null
                }
                view.bind(
                    origin = names.firstOrNull().orEmpty(),
                    destination = names.lastOrNull().orEmpty(),
                    via = via,
                )
            },
        )
    }

    @Composable
    private fun DepartureSection(contents: DuplicateRideDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Create.departureTitle)

        // No dates shows the gray hint. One date is formatted in the device's time zone. Several
        // dates show only their count, e.g. 3 dates give multipleDatesSelected("3").
        val dateTimes = contents.rideDraftUIContents.dateTimes
        val departureText = when {
            dateTimes.isEmpty() -> null
            dateTimes.size == 1 -> with(DateAndTimeFormattingExtensions) {
                // The zone is read at each recomposition, so a change to the device time zone
                // shows up the next time the section redraws.
                dateTimes.first().toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
            }
            else -> L10n.Ride.Create.Departure.multipleDatesSelected(dateTimes.size.toString())
        }

        // A tap only notifies the view model. The chosen dates arrive later through
        // `handleActivityResult` and `onDateTimesSelected`, which update `dateTimes` in the
        // contents.
        InputCell(
            title = L10n.Ride.Create.departureCellTitle,
            leadingIcon = {
                Image(
                    painter = painterResource(id = Assets.Other.Calendar.w24.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
                )
            },
            supportingText = {
                ReadOnlyTextLine(
                    text = departureText ?: L10n.Ride.Create.departureHint,
                    textStyle = if (departureText != null) {
                        // A real departure value uses the normal input style; only the hint is
                        // tinted gray.
                        InputCellDefaults.textStyle
                    } else {
                        InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
                    },
                )
            },
            onClick = { viewModel.onDateTimesClicked() },
        )
    }

    @Composable
    private fun PriceSection(contents: DuplicateRideDetailsScreenContents) {
        // The info icon is the only tappable part of the title; the tap goes to the view model,
        // which decides what to show.
        SectionTitle(
            title = L10n.Ride.Edit.Section.Price.title,
            actionContent = {
                Image(
                    painter = painterResource(id = Assets.Component.SectionTitle.info.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                    modifier = Modifier.clickable { viewModel.onPriceInfoClicked() },
                )
            },
        )

        val ridePriceSuggestion = contents.ridePriceSuggestion
        // `pricing` carries the current price together with its allowed minimum, maximum, step and
        // the driver's earnings, all as money amounts converted to `Int` for the stepper.
        val pricing = contents.rideDuplicateDetails.pricing
        // A null alert means the picked price is in no warning range: default colour, no notice.
        val level = ridePriceSuggestion.alerts.getAlertForPrice(pricing.price.amount.intValue)?.level
        // The logger is read here because `CompositionLocal.current` works only in composable
        // code, and the `update` lambda below is not composable.
        val logger = LocalLogger.current

        AndroidView(
            factory = { context ->
                PriceStepperCell(context).apply {
                    // The listeners are attached once, when the view is created. Later
                    // recompositions only push new limits and labels through `update`.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // Every step is shown at once; the settled value (300 ms without a step) is
                    // committed.
                    countChangedListener = { viewModel.onPriceChanging(it) }
                    debouncedCountChangedListener = { viewModel.onPriceChanged(it) }
                    debounceDelayMillis = 300L
                }
            },
            update = { priceStepperCell ->
                priceStepperCell.allowFree = pricing.allowFree
                priceStepperCell.min = pricing.minimum.amount.intValue
                priceStepperCell.max = pricing.maximum.amount.intValue
                priceStepperCell.stepSize = pricing.step.amount.intValue
                priceStepperCell.updateStep(pricing.price.amount.intValue, true)
                priceStepperCell.setTitle(
                    L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(pricing.price, logger)),
                )
                priceStepperCell.setTitleColor(
                    if (level == RidePriceSuggestion.Alert.AlertLevel.HIGH) StepperCell.TextColor.ORANGE else StepperCell.TextColor.BLACK,
                )
                priceStepperCell.setSubtitle(
                    L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings, logger)),
                )
            },
        )

        // The notice block is skipped entirely when the price falls in no alert range; `level` is
        // the same value that picked the title colour above.
        if (level != null) {
            // The suggested price is formatted once and shared by whichever notice is shown.
            val suggestion = CurrencyUtils.format(ridePriceSuggestion.suggestion, logger)
            when (level) {
                // A HIGH level pairs a yellow notice with the orange title set in `update`.
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.YELLOW,
                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                    body = L10n.Ride.Create.Details.PricePerSeat.Alert.low(suggestion),
                )
                // A LOW level shows a blue notice while the title stays black.
                RidePriceSuggestion.Alert.AlertLevel.LOW -> NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.BLUE,
                    modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                    body = L10n.Ride.Create.Details.PricePerSeat.Alert.low(suggestion),
                )
            }
        }
    }

    @Composable
    private fun CarDetailsSection(contents: DuplicateRideDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Create.Details.carTitle)

        val rideDraftUIContents = contents.rideDraftUIContents
        // In `update` the minimum is fixed at 1 seat and the maximum comes from `seatsMax`. The
        // title is built from the cell's own `step` after `updateStep`, not from `seatsCount`, so
        // it always matches what the stepper holds: a step of 1 gives `singular("1")` and 3 gives
        // `plural("3")`.
        AndroidView(
            factory = { context ->
                StepperCell(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // Each seat change goes straight to the view model with no debounce, unlike
                    // the price stepper.
                    countChangedListener = { viewModel.onSeatsCountChanged(it) }
                }
            },
            update = { seatsCountCell ->
                seatsCountCell.min = 1
                seatsCountCell.max = rideDraftUIContents.seatsMax
                seatsCountCell.updateStep(rideDraftUIContents.seatsCount)
                val step = seatsCountCell.step
                seatsCountCell.setTitle(
                    if (step == 1) L10n.Shared.Seats.singular(step.toString()) else L10n.Shared.Seats.plural(step.toString()),
                )
            },
        )

        // The tap only notifies the view model. The chosen luggage comes back through the
        // `LuggageSelection` bottom sheet and `onLuggageChanged`.
        InputCell(
            title = L10n.Ride.Create.Details.luggageTitle,
            supportingText = { ReadOnlyTextLine(text = rideDraftUIContents.luggage.getPresentationName()) },
            onClick = { viewModel.onLuggageClicked() },
        )
    }

    @Composable
    private fun CommentToPassengersSection(contents: DuplicateRideDetailsScreenContents) {
        SectionTitle(title = L10n.Ride.Create.Details.commentToPassengersTitle)
        // The text area is fully controlled: it shows `notes` from the contents, and each
        // keystroke goes to the view model. Typed text appears only once the view model stores it
        // in new contents.
        InputCell(
            supportingText = {
                TextArea(
                    value = contents.rideDraftUIContents.notes,
                    onValueChange = viewModel::onCommentToPassengersUpdated,
                    placeholder = {
                        Text(
                            text = L10n.Ride.Create.Details.commentToPassengersHint,
                            style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
                        )
                    },
                )
            },
        )
    }

    @Composable
    private fun PaymentFacilitatorAgreementSection(contents: DuplicateRideDetailsScreenContents) {
        // When the agreement is not required, both agreement cells are left out.
        if (!contents.rideDuplicateDetails.showPfa) return
        // The toggle sends the opposite of this value, so the stored value is the only source of
        // the checkmark state.
        val acceptPfa = contents.rideDraftUIContents.acceptPfa
        // The whole cell toggles the agreement; the checkmark only displays it.
        Cell(
            style = Cell.Style.Regular(),
            modifier = Modifier.padding(top = SpacingTokens.spacing4),
            onClick = { viewModel.onPaymentFacilitatorAgreementChecked(!acceptPfa) },
            content = { Title(L10n.Ride.Create.Details.PaymentAgreement.title) },
            trailingContent = { CheckmarkIcon(selected = acceptPfa) },
        )
        // This cell only asks the view model to open the agreement; it does not change the
        // accepted state.
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onPaymentFacilitatorAgreementLinkClicked() },
            content = {
                Text(
                    text = L10n.Ride.Create.Details.PaymentAgreement.openLink,
                    style = TalroMexTheme.typography.bodyXs.copy(color = TalroMexTheme.colors.foregroundGray70),
                )
            },
            trailingContent = {
                Image(
                    painter = painterResource(id = Assets.Navigation.Cell.modal.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                )
            },
        )
    }

    /**
     * The opt-in is needed because `rememberModalBottomSheetState` is marked experimental in
     * Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: BottomSheetContent?) {
        // `skipPartiallyExpanded` makes the sheet open straight to full height, with no half-open
        // stop. One state is shared by both sheet kinds.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The choices are built from `options` in order, so the index given back to
        // `selectedPositionListener` maps back to the same element through `options[position]`.
        // Choosing closes the sheet before the new luggage is reported.
        when (bottomSheetContent) {
            is BottomSheetContent.LuggageSelection -> SingleChoiceItemsScreenModalBottomSheet(
                onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                sheetState = sheetState,
                title = bottomSheetContent.title,
                choices = bottomSheetContent.options.map { luggage ->
                    SingleChoiceItem(null, luggage.getPresentationName(), luggage.getPresentationDescription(), true)
                },
                selectedPosition = bottomSheetContent.selectedPosition,
                selectedPositionListener = { position ->
                    viewModel.onBottomSheetClosed()
                    viewModel.onLuggageChanged(bottomSheetContent.options[position])
                },
            )
            is BottomSheetContent.ParagraphItems -> TextParagraphsScreenModalBottomSheet(
                onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                sheetState = sheetState,
                title = bottomSheetContent.title,
                paragraphs = bottomSheetContent.paragraphs,
            )
            // With no content, nothing is composed here, but the effect below may still run to
            // hide a sheet that is visible.
            null -> Unit
        }

        // Keyed on the content: a new sheet, or a change back to null, restarts the effect and
        // drives the show or hide animation.
        LaunchedEffect(bottomSheetContent) {
            // `show()` and `hide()` suspend until their animation ends; the effect's coroutine is
            // cancelled if the content changes again before that.
            if (bottomSheetContent != null) {
                sheetState.show()
            } else if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
    }
}
