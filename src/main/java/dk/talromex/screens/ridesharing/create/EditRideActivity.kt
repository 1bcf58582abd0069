package dk.talromex.screens.ridesharing.create

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.ResourceAsset
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.ridesharing.create.EditRideScreenContents.BottomSheetContent
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.cityOrNameIfBlank
import dk.talromex.utils.extensions.getAlertForPrice
import dk.talromex.utils.extensions.presentationDescription
import dk.talromex.utils.extensions.presentationName
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.view.widget.RouteSummaryView
import dk.talromex.view.widget.component.PriceStepperCell
import dk.talromex.view.widget.component.StepperCell
import java.time.ZoneId
import o0.U

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class EditRideActivity : Hilt_EditRideActivity<EditRideScreenArgs, EditRideScreenContents, EditRideViewModel>() {

    override val viewModel: EditRideViewModel by viewModels()

    override val argsClass: Class<EditRideScreenArgs> = EditRideScreenArgs::class.java

    @Composable
    override fun ScreenView(snackbarPadding: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar, the bottom button and the content column, so
        // both bars react to the same scroll position.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = U.b(Modifier),
            topBar = { contents ->
                EditRideTopBar(
                    contents = contents,
                    scrollState = scrollState,
                    onBackClick = { viewModel.onCloseClicked(false) },
                )
            },
            bottomBar = { contents ->
                EditRideBottomScrollingActionButton(
                    isDirty = contents.isDirty,
                    scrollState = scrollState,
                    onSaveClick = { viewModel.applyChanges() },
                )
            },
        ) { contents ->
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // Sections render top to bottom in this order, and each decides for itself whether
                // it is visible on a locked ride.
                RouteSummarySection(contents)
                RouteOptionsSection(contents)
                DepartureSection(contents)
                PriceSection(contents)
                SettingsSection(contents)
                RidePreferencesSection(contents)
                CarDetailsSection(contents)
                CommentToPassengersSection(contents)
                ReducedFormFooter(contents)
            }

            // Bottom sheet modal
            BottomSheet(contents.bottomSheetContent)
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first. Only the two request codes below are handled
        // here.
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            CreateRideLocationSelectionRequestCode -> {
                // Any result other than RESULT_OK, such as a cancel, leaves the route unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onRouteChanged()
                }
            }
            CreateRideTimeSelectionRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful time pick must carry EXTRA_RESULT as JSON. requireNotNull
                    // throws if it is absent, and Jackson throws if the JSON does not map to
                    // DateAndTimePickerScreenResult.
                    val result: DateAndTimePickerScreenResult =
                        objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    viewModel.onDateTimeSelected(result.dateTime)
                }
            }
        }
    }

    @Composable
    private fun RouteSummarySection(contents: EditRideScreenContents) {
        // A locked ride hides the route, route options, departure, price, settings and preferences
        // sections. Car details and the passenger comment stay editable either way.
        if (!contents.rideEditDetails.locked) {
            AndroidView(
                factory = { ctx ->
                    RouteSummaryView(ctx).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // The click listener is attached once in factory. update only rebinds the
                        // texts.
                        setOnClickListener { viewModel.onRouteClicked() }
                    }
                },
                update = { view ->
                    val waypoints = contents.rideDraftUIContents.geocodedWaypoints
                    val origin = waypoints.first().cityOrNameIfBlank
                    val destination = waypoints.last().cityOrNameIfBlank

                    // Via is shown when there are more than 2 waypoints.
                    var via: String? = null

                    if (waypoints.size > 2) {
                        // Keeps only the stops between origin and destination. For example,
                        // waypoints A, B, C, D give "B, C".
                        val viaString = waypoints.subList(1, waypoints.size - 1).joinToString(", ") {
                            it.cityOrNameIfBlank
                        }
                        via = L10n.RideDataView.by(viaString)
                    }

                    view.bind(
                        origin = origin,
                        destination = destination,
                        via = via
                    )
                },
            )
        }
    }

    @Composable
    private fun RouteOptionsSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(
                title = L10n.Ride.Edit.routeOptionsTitle
            )

            val flexBooking = contents.rideDraftUIContents.flexBooking
            // The whole cell handles the click and sends the inverted value. The Checkbox gets
            // onCheckedChange = null, so it only displays the state and does not take taps of its
            // own.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { viewModel.onAllowPartialRouteCheckChanged(!flexBooking) },
                content = {
                    Text(text = L10n.Ride.Edit.allowPartialRoutesTitle)
                },
                trailingContent = {
                    Checkbox(
                        checked = flexBooking,
                        onCheckedChange = null,
                    )
                },
            )

            val detourPreference = contents.rideDraftUIContents.detourPreference
            InputCell(
                title = L10n.Ride.Create.Detour.title,
                content = {
                    Text(text = detourPreference.asDriverPresentationString())
                },
                onClick = { viewModel.onDetourPreferenceClicked() },
            )
        }
    }

    @Composable
    private fun DepartureSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(
                title = L10n.Ride.Create.departureTitle
            )

            val dateTimes = contents.rideDraftUIContents.dateTimes
            // No dates yields null, which shows as empty text through orEmpty(). One date is
            // formatted in the device's zone. Several dates show only their count, for example 3
            // dates pass "3".
            val dateTimeDropdownText = when {
                dateTimes.isEmpty() -> null
                dateTimes.size == 1 -> {
                    val zoneId = ZoneId.systemDefault()
                    with(DateAndTimeFormattingExtensions) {
                        dateTimes
                            .first()
                            .toLocalizedDateTime(zoneId)
                            .toPresentationString(zoneId, FormattingSize.MEDIUM)
                    }
                }
                else -> L10n.Ride.Create.Departure.multipleDatesSelected(
                    dateTimes.size.toString()
                )
            }

            InputCell(
                title = L10n.Ride.Create.departureCellTitle,
                icon = {
                    ResourceAsset(id = R.drawable.ic_clock_green_16)
                },
                content = {
                    Text(text = dateTimeDropdownText.orEmpty())
                },
                onClick = { viewModel.onDateTimesClicked() },
            )
        }
    }

    @Composable
    private fun SettingsSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(
                title = L10n.Ride.Create.Details.settingsTitle
            )

            val instantBooking = contents.rideDraftUIContents.instantBooking
            // Same pattern as the partial-route cell: the row toggles the value and the Switch is
            // display-only.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { viewModel.onInstantBookingCheckChanged(!instantBooking) },
                leadingContent = {
                    ResourceAsset(id = R.drawable.ic_instant_booking_24)
                },
                content = {
                    Text(text = L10n.Ride.Create.Details.instantBookingTitle)
                },
                trailingContent = {
                    Switch(
                        checked = instantBooking,
                        onCheckedChange = null,
                    )
                },
            )

            val comfort = contents.rideDraftUIContents.comfort
            val comfortLocked = contents.rideEditDetails.comfortLocked
            // When comfort is locked, onClick is null, so the row does not respond. The title then
            // switches to the locked wording.
            val onComfortClick = { viewModel.onMaxPassengersOnBackSeatCheckChanged(!comfort) }
            Cell(
                style = Cell.Style.Regular(),
                // The comfort setting can't be changed while it is locked.
                onClick = if (!comfortLocked) onComfortClick else null,
                leadingContent = {
                    ResourceAsset(id = R.drawable.ic_comfort_24)
                },
                content = {
                    Text(
                        text = if (comfortLocked) {
                            L10n.Ride.Create.Details.comfortLockedTitle
                        } else {
                            L10n.Ride.Create.Details.comfortTitle
                        }
                    )
                },
                trailingContent = {
                    Switch(
                        checked = comfort,
                        onCheckedChange = null,
                    )
                },
            )
        }
    }

    @Composable
    private fun ReducedFormFooter(contents: EditRideScreenContents) {
        // The footer is the reverse of the other sections: it appears only when the ride is
        // locked.
        if (contents.rideEditDetails.locked) {
            Text(
                text = L10n.Ride.Edit.Section.Comments.footer,
                modifier = Modifier.padding(
                    start = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing2,
                    end = SpacingTokens.spacing4,
                ),
                style = TalroMexTheme.typography.bodyXs,
            )
        }
    }

    @Composable
    private fun PriceSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(
                title = L10n.Ride.Edit.Section.Price.title,
                endIconContent = {
                    IconButton(
                        onClick = { viewModel.onPriceInfoClicked() },
                        modifier = Modifier
                            .clip(TalroMexTheme.shapes.circle)
                            .background(TalroMexTheme.colors.backgroundGray10)
                            .size(40.dp)
                    ) {
                        ResourceAsset(
                            id = R.drawable.information_16,
                            tint = TalroMexTheme.colors.textDefault
                        )
                    }
                }
            )

            val ridePriceSuggestion = contents.ridePriceSuggestion
            val pricing = contents.rideEditDetails.pricing
            // The alert is looked up from the price in whole currency units (intValue). A null
            // result means no alert applies, which gives the default title colour and no notice
            // cell.
            val alertForPrice = ridePriceSuggestion.alerts.getAlertForPrice(pricing.price.amount.intValue)
            val level = alertForPrice?.level
            val logger = LocalLogger.current

            AndroidView(
                factory = { context ->
                    PriceStepperCell(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // The plain listener fires on every step for immediate feedback. The
                        // debounced one fires only after 300 ms with no further steps, so rapid
                        // tapping commits a single final price. Both are set once in factory and
                        // call viewModel rather than capturing contents, so they never hold stale
                        // values.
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
                    priceStepperCell.updateStep(pricing.price.amount.intValue)
                    priceStepperCell.title = L10n.Ride.Create.Details.PricePerSeat.title(
                        CurrencyUtils.format(pricing.price, logger)
                    )
                    priceStepperCell.titleColor = when (level) {
                        RidePriceSuggestion.Alert.AlertLevel.HIGH -> StepperCell.TextColor.ORANGE
                        RidePriceSuggestion.Alert.AlertLevel.LOW -> StepperCell.TextColor.BLACK
                        null -> StepperCell.TextColor.BLACK
                    }
                    priceStepperCell.subtitle = L10n.Ride.Create.Details.PricePerSeat.subtitle(
                        CurrencyUtils.format(pricing.earnings, logger)
                    )
                },
            )

            // The notice cell appears only when an alert level matched. Both branches format the
            // suggested price so the driver can compare it with the chosen one.
            if (level != null) {
                val (color, text) = when (level) {
                    RidePriceSuggestion.Alert.AlertLevel.HIGH ->
                        NoticeCell.HighlightColor.YELLOW to L10n.Ride.Create.Details.PricePerSeat.Alert.low(
                            CurrencyUtils.format(ridePriceSuggestion.suggestion, logger)
                        )
                    RidePriceSuggestion.Alert.AlertLevel.LOW ->
                        NoticeCell.HighlightColor.BLUE to L10n.Ride.Create.Details.PricePerSeat.Alert.low(
                            CurrencyUtils.format(ridePriceSuggestion.suggestion, logger)
                        )
                }
                NoticeCell(
                    highlightColor = color,
                    description = text,
                )
            }
        }
    }

    @Composable
    private fun CarDetailsSection(contents: EditRideScreenContents) {
        SectionTitle(
            title = L10n.Ride.Create.Details.carTitle
        )

        // The locked flag is read once here and used both for the seat minimum and for hiding the
        // luggage cell.
        val locked = contents.rideEditDetails.locked
        val rideDraftUIContents = contents.rideDraftUIContents
        val seatsCount = rideDraftUIContents.seatsCount
        val seatsMax = rideDraftUIContents.seatsMax

        AndroidView(
            factory = { context ->
                StepperCell(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // These are only initial bounds for the newly created view. update replaces
                    // them on every recomposition with the booked-seat floor and seatsMax.
                    min = 1
                    max = 8
                    countChangedListener = { viewModel.onSeatsCountChanged(it) }
                }
            },
            update = { seatsCountCell ->
                // Already booked seats can't be removed from a locked ride.
                seatsCountCell.min = if (locked) rideDraftUIContents.bookedSeats else 1
                seatsCountCell.max = seatsMax
                seatsCountCell.updateStep(seatsCount)
                val step = seatsCountCell.step
                seatsCountCell.title = if (seatsCount == 1) {
                    L10n.Shared.Seats.singular(step.toString())
                } else {
                    L10n.Shared.Seats.plural(step.toString())
                }
            },
        )

        if (!locked) {
            InputCell(
                title = L10n.Ride.Create.Details.luggageTitle,
                content = {
                    Text(text = rideDraftUIContents.luggage.presentationName)
                },
                onClick = { viewModel.onLuggageClicked() },
            )
        }
    }

    @Composable
    private fun CommentToPassengersSection(contents: EditRideScreenContents) {
        SectionTitle(
            title = L10n.Ride.Create.Details.commentToPassengersTitle
        )

        InputCell(
            content = {
                TextField(
                    value = contents.rideDraftUIContents.comments,
                    onValueChange = { text -> viewModel.onCommentToPassengersChanged(text) },
                )
            },
        )
    }

    @Composable
    private fun RidePreferencesSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(
                title = L10n.Ride.Create.Details.preferencesTitle
            )

            val preferences = contents.rideDraftUIContents.preferences
            RidePreferenceCell(RidePreference.MUSIC, preferences.music)
            RidePreferenceCell(RidePreference.KIDS, preferences.kids)
            // The PETS preference is backed by the animals field.
            RidePreferenceCell(RidePreference.PETS, preferences.animals)
            RidePreferenceCell(RidePreference.SMOKING, preferences.smoking)
        }
    }

    @Composable
    private fun RidePreferenceCell(preference: RidePreference, checked: Boolean) {
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onPreferenceCheckChange(preference, !checked) },
            content = {
                Text(text = preference.title)
            },
            trailingContent = {
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                )
            },
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: BottomSheetContent?) {
        // Skipping the partially expanded state makes show() open each sheet fully in one step.
        // The state is remembered once and shared by every sheet type.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        bottomSheetContent?.let {
            when (it) {
                is BottomSheetContent.LuggageSelection -> {
                    SingleChoiceItemsScreenModalBottomSheet(
                        onDismissRequest = { viewModel.onBottomSheetClosed() },
                        sheetState = bottomSheetState,
                        title = it.title,
                        items = it.options.map { item ->
                            SingleChoiceItem(
                                null,
                                item.presentationName,
                                item.presentationDescription,
                                true
                            )
                        },
                        selectedItemIndex = it.selectedPosition,
                        onSelectItem = { item ->
                            viewModel.onBottomSheetClosed()
                            viewModel.onLuggageChanged(it.options[item])
                        }
                    )
                }
                is BottomSheetContent.ParagraphItems -> {
                    TextParagraphsScreenModalBottomSheet(
                        onDismissRequest = { viewModel.onBottomSheetClosed() },
                        sheetState = bottomSheetState,
                        title = it.title,
                        items = it.paragraphs,
                    )
                }
                is BottomSheetContent.DetourPreferenceSelection -> {
                    SingleChoiceItemsScreenModalBottomSheet(
                        onDismissRequest = { viewModel.onBottomSheetClosed() },
                        sheetState = bottomSheetState,
                        title = it.title,
                        items = it.options.map { item ->
                            SingleChoiceItem(
                                null,
                                item.asDriverPresentationString(),
                                null,
                                true
                            )
                        },
                        selectedItemIndex = it.selectedPosition,
                        onSelectItem = { item ->
                            viewModel.onBottomSheetClosed()
                            viewModel.onDetourPreferenceChanged(it.options[item])
                        }
                    )
                }
            }
        }

        // Keyed on the content, so this runs again whenever a different sheet is requested or the
        // current one is cleared. Non-null content always animates the sheet open; null hides it
        // only if it is still visible, so a sheet that is already hidden is not animated again.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                bottomSheetState.show()
            } else if (bottomSheetState.isVisible) {
                bottomSheetState.hide()
            }
        }
    }
}

/**
 * The two request codes must differ from each other, because handleActivityResult dispatches on
 * them with a single when.
 */
private const val CreateRideLocationSelectionRequestCode = 1923
private const val CreateRideTimeSelectionRequestCode = 91
