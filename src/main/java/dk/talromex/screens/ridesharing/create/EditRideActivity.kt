/*
 * Lets the driver edit an existing ride through a Compose form built from the view model's screen
 * contents, with every user action passed to an EditRideViewModel method. Most sections check
 * contents.rideEditDetails.locked and hide themselves on a locked ride, leaving seats and the
 * passenger comment editable. The route summary and the price and seat steppers are classic
 * Android views embedded through AndroidView. Results from the route editor and the date and time
 * picker come back through handleActivityResult. A single modal sheet is driven by
 * contents.bottomSheetContent, and a LaunchedEffect animates it open or closed.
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
import androidx.compose.foundation.layout.fillMaxWidth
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
import dk.talromex.backend.model.legacy.ride.RidePreference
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
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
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
import dk.talromex.utils.extensions.getPresentationDescription
import dk.talromex.utils.extensions.getPresentationName
import dk.talromex.utils.logger.LocalLogger
import dk.talromex.view.widget.RouteSummaryView
import dk.talromex.view.widget.component.PriceStepperCell
import dk.talromex.view.widget.component.StepperCell
import java.time.ZoneId

/**
 * Hilt's Hilt_EditRideActivity supertype extends the ScreenActivity named in the annotation, typed
 * with this screen's arguments, contents and view model, so the base class can work with them
 * without casts.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class EditRideActivity : Hilt_EditRideActivity<EditRideScreenArgs, EditRideScreenContents, EditRideViewModel>() {

    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this activity, so it outlives configuration changes. The Hilt entry point supplies its
     * factory.
     */
    override val viewModel: EditRideViewModel by viewModels()

    /**
     * Given to the base class as the concrete class of this screen's arguments, because the
     * generic parameter alone is not available at runtime.
     */
    override val argsClass: Class<EditRideScreenArgs> = EditRideScreenArgs::class.java

    /**
     * Builds the whole screen. Every value shown comes from screenStateWithContents, and every
     * edit goes to the view model, so the form redraws only when the view model publishes new
     * contents.
     */
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar, the bottom divider and the form column, so
        // they all react to the same scroll position.
        val scrollState = rememberScrollState()
        // The scaffold gets the view model and the shared message channel, and passes the current
        // screen state into both the bottom bar and the body lambda. Those two parts therefore
        // always render the same snapshot of the contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { TopAppBarTitle(L10n.Ride.Detail.More.editTitle) },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                DividerOnScrollBottom(scrollState)
                // Save is enabled only when EditRideScreenLogic.canProceed allows it.
                FixedButton(
                    text = L10n.Ride.Detail.save,
                    onClick = { viewModel.onActionButtonClicked() },
                    loading = false,
                    enabled = with(EditRideScreenLogic) { screenStateWithContents.canProceed },
                )
            },
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Modifier order matters here: the background comes before padding, so it also fills
            // the inset area. Padding comes before verticalScroll, so the insets stay fixed while
            // the content scrolls inside them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
            ) {
                // Each section decides for itself whether it is visible on a locked ride.
                RouteSummarySection(contents)
                // The call order sets the vertical order of the sections on screen, so moving a
                // call moves that section.
                DepartureSection(contents)
                PriceSection(contents)
                RouteOptionsSection(contents)
                CarDetailsSection(contents)
                SettingsSection(contents)
                RidePreferencesSection(contents)
                CommentToPassengersSection(contents)
                // The footer is last so that, on a locked ride, its note sits directly under the
                // passenger comment.
                ReducedFormFooter(contents)
                // The trailing space keeps the last item from sitting flush against the fixed Save
                // button.
                Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
            }

            // The bottom sheet and dialog sit outside the scrolling column, so they lie over the
            // form instead of scrolling with it.
            BottomSheet(contents.bottomSheetContent)
            // The dialog gets the conflicting date and time straight from the contents. Dismissal
            // is reported to onRideConflictDialogDismissed, and no dialog state is kept in the
            // activity.
            RideConflictDialog(
                rideConflictDateTime = contents.rideConflictDateTime,
                onRideConflictDialogDismissed = viewModel::onRideConflictDialogDismissed,
            )
        }
    }

    /**
     * Runs as a suspend function, so the base class can handle results inside a coroutine rather
     * than on the plain Activity callback.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first. Only the two request codes below are handled
        // here, and any result other than RESULT_OK (a cancel) changes nothing.
        super.handleActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The route editor writes the shared draft itself, so this screen only needs to be
            // told to reload from it.
            EditRideScreenConstants.REQUEST_CODE_EDIT_ROUTE -> {
                // The route editor writes the shared draft itself; only a refresh is needed here.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onRouteChanged()
                }
            }
            // The date and time picker returns its result as a JSON string instead of a
            // parcelable.
            EditRideScreenConstants.REQUEST_CODE_PICK_DATE_TIME -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Jackson's readValue takes its target type from the declared type on the
                    // left. requireNotNull throws IllegalArgumentException if the intent or its
                    // "EXTRA_RESULT" extra is missing, even after RESULT_OK.
                    val result: DateAndTimePickerScreenResult =
                        objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                    // Only the single picked dateTime is passed on. Turning it into the list that
                    // DepartureSection shows is up to the view model.
                    viewModel.onDateTimeSelected(result.dateTime)
                }
            }
        }
    }

    /**
     * RouteSummarySection shows origin, destination and stops in a classic RouteSummaryView.
     * Tapping the summary goes to onRouteClicked.
     */
    @Composable
    private fun RouteSummarySection(contents: EditRideScreenContents) {
        // A locked ride hides the route, route options, departure, price, settings, luggage and
        // preferences. Seats and the passenger comment stay editable either way.
        if (!contents.rideEditDetails.locked) {
            // The factory runs once, when the view is first created. The update lambda runs again
            // whenever the contents it reads change, so the listener is set once and the labels
            // are re-bound on every change.
            AndroidView(
                factory = { ctx ->
                    RouteSummaryView(ctx).apply {
                        // The view takes the full width and its own measured height, so the
                        // Compose column can stack it like any other row.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // The view model is stable for the activity's lifetime, so capturing it
                        // once in the factory stays correct across recompositions.
                        setOnClickListener { viewModel.onRouteClicked() }
                    }
                },
                update = { view ->
                    val waypoints = contents.rideDraftUIContents.geocodedWaypoints
                    val names = waypoints.map { waypoint -> waypoint.city.ifBlank { waypoint.name } }
                    // Via is shown when there are more than 2 waypoints: the stops between origin
                    // and destination, e.g. waypoints A, B, C, D give "B, C".
                    val via = if (names.size > 2) {
                        // Each stop shows its city, or its name when the city is blank. The via
                        // text is joined with ", " and wrapped by the L10n.RideDataView.by
                        // template.
                        L10n.RideDataView.by(names.subList(1, names.size - 1).joinToString(", "))
                    } else {
                        // With exactly two waypoints, e.g. A and B, there are no stops and via is
                        // null. With one waypoint, origin and destination are the same name. With
                        // none, both become empty strings through orEmpty.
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
    }

    /**
     * DepartureSection shows the chosen departure dates as a tappable cell. The cell opens the
     * picker through onDateTimesClicked, and the result comes back in handleActivityResult.
     */
    @Composable
    private fun DepartureSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(title = L10n.Ride.Create.departureTitle)

            // A list is read here because a ride draft can hold several departure dates, not just
            // one.
            val dateTimes = contents.rideDraftUIContents.dateTimes
            // No dates shows the gray hint. One date is formatted in the device's zone. Several
            // dates show only their count.
            val dateTimesText = when {
                dateTimes.isEmpty() -> null
                dateTimes.size == 1 -> {
                    // The zone is read from the device on each composition, so a single date is
                    // shown in local time even if the device zone changes.
                    val zoneId = ZoneId.systemDefault()
                    with(DateAndTimeFormattingExtensions) {
                        dateTimes.first().toPresentationString(zoneId, FormattingSize.MEDIUM)
                    }
                }
                else -> L10n.Ride.Create.Departure.multipleDatesSelected(dateTimes.size.toString())
            }

            // The whole cell is clickable. The calendar icon and text are only for display.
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
                        text = dateTimesText ?: L10n.Ride.Create.departureHint,
                        textStyle = if (dateTimesText != null) {
                            // A real value uses the normal input text style.
                            InputCellDefaults.textStyle
                        } else {
                            // With no value, the hint is drawn in gray40, so it can't be mistaken
                            // for a chosen date.
                            InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
                        },
                    )
                },
                onClick = { viewModel.onDateTimesClicked() },
            )
        }
    }

    /**
     * PriceSection shows a price stepper bounded by the ride's pricing rules, plus an optional
     * notice comparing the price with the suggested price. The info icon in the title calls
     * onPriceInfoClicked.
     */
    @Composable
    private fun PriceSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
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

            // The suggestion holds both the alert thresholds and the suggested amount that the
            // notice shows.
            val ridePriceSuggestion = contents.ridePriceSuggestion
            // Pricing holds the current price, its minimum, maximum and step, whether free is
            // allowed, and the resulting earnings. All of these feed the stepper below.
            val pricing = contents.rideEditDetails.pricing
            // The alert is looked up from the price in whole currency units. A null result means
            // no alert applies: default title colour and no notice cell.
            val level = ridePriceSuggestion.alerts.getAlertForPrice(pricing.price.amount.intValue)?.level
            // CompositionLocals can only be read during composition, and AndroidView's update
            // lambda is not composable. The logger is therefore captured here for
            // CurrencyUtils.format to use inside update.
            val logger = LocalLogger.current

            // Each update writes allowFree, min, max and stepSize before updateStep. This way the
            // current price is applied against the latest bounds. The title and subtitle are
            // rebuilt from the formatted price and earnings every time, so the view follows the
            // view model's value, not its own count.
            AndroidView(
                factory = { context ->
                    PriceStepperCell(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // The plain listener fires on every step for immediate feedback. The
                        // debounced one fires only after 300 ms with no further steps, so rapid
                        // tapping commits a single final price.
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
                    // Only a HIGH alert turns the title orange.
                    priceStepperCell.setTitleColor(
                        if (level == RidePriceSuggestion.Alert.AlertLevel.HIGH) StepperCell.TextColor.ORANGE else StepperCell.TextColor.BLACK,
                    )
                    priceStepperCell.setSubtitle(
                        L10n.Ride.Create.Details.PricePerSeat.subtitle(CurrencyUtils.format(pricing.earnings, logger)),
                    )
                },
            )

            // The notice appears only when an alert level matched; it names the suggested price so
            // the driver can compare it with the chosen one.
            if (level != null) {
                // The suggested price is formatted only when a notice will actually be drawn.
                val suggestion = CurrencyUtils.format(ridePriceSuggestion.suggestion, logger)
                // Here level is smart-cast to non-null, so the when covers just the two alert
                // levels.
                when (level) {
                    // A HIGH alert gets a yellow notice, matching the orange title set in the
                    // stepper above.
                    RidePriceSuggestion.Alert.AlertLevel.HIGH -> NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.YELLOW,
                        body = L10n.Ride.Create.Details.PricePerSeat.Alert.low(suggestion),
                    )
                    // A LOW alert gets a blue notice and leaves the title black.
                    RidePriceSuggestion.Alert.AlertLevel.LOW -> NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.BLUE,
                        body = L10n.Ride.Create.Details.PricePerSeat.Alert.low(suggestion),
                    )
                }
            }
        }
    }

    /**
     * RouteOptionsSection holds two route options: whether passengers may book part of the route,
     * and how much detour the driver accepts.
     */
    @Composable
    private fun RouteOptionsSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(title = L10n.Ride.Edit.routeOptionsTitle)

            // The click sends the negation of the current value, so each tap flips it. The
            // checkmark changes only after the view model publishes the new value.
            val flexBooking = contents.rideDraftUIContents.flexBooking
            // The whole row toggles the value; the checkmark only displays it.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { viewModel.onAllowPartialRouteCheckChanged(!flexBooking) },
                content = { Title(L10n.Ride.Edit.RouteOptions.bookAnywhereAlongRoute) },
                trailingContent = { CheckmarkIcon(selected = flexBooking) },
            )

            // The value shown is the draft's detour preference in driver wording. A new value
            // comes back through onDetourPreferenceChanged from the bottom sheet.
            InputCell(
                title = L10n.Ride.Create.Detour.title,
                supportingText = {
                    ReadOnlyTextLine(text = contents.rideDraftUIContents.detourPreference.asDriverPresentationString())
                },
                onClick = { viewModel.onDetourPreferenceClicked() },
            )
        }
    }

    /**
     * CarDetailsSection is the only section besides the comment that stays visible on a locked
     * ride, so the seat count can change there too. Luggage is hidden when the ride is locked.
     */
    @Composable
    private fun CarDetailsSection(contents: EditRideScreenContents) {
        SectionTitle(title = L10n.Ride.Create.Details.carTitle)

        // locked is read once and used both for the seat minimum and to hide the luggage cell.
        val locked = contents.rideEditDetails.locked
        val rideDraftUIContents = contents.rideDraftUIContents

        // On each update the bounds are set before updateStep, so the step lands within them. For
        // example, a locked ride with 3 booked seats gets min 3. A locked ride with 0 booked, or
        // an unlocked ride, gets min 1. The title reads step back from the cell, so 1 gives the
        // singular text and 2 gives the plural.
        AndroidView(
            factory = { context ->
                StepperCell(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // Unlike the price stepper, there is no debounce here, so every step reaches
                    // onSeatsCountChanged at once.
                    countChangedListener = { viewModel.onSeatsCountChanged(it) }
                }
            },
            update = { seatsCountCell ->
                // Already booked seats can't be removed from a locked ride.
                seatsCountCell.min = if (locked) rideDraftUIContents.bookedSeats.coerceAtLeast(1) else 1
                seatsCountCell.max = rideDraftUIContents.seatsMax
                seatsCountCell.updateStep(rideDraftUIContents.seatsCount)
                val step = seatsCountCell.step
                seatsCountCell.setTitle(
                    if (step == 1) L10n.Shared.Seats.singular(step.toString()) else L10n.Shared.Seats.plural(step.toString()),
                )
            },
        )

        // Luggage is hidden on a locked ride. The choice is made in the LuggageSelection sheet and
        // returns through onLuggageChanged.
        if (!locked) {
            InputCell(
                title = L10n.Ride.Create.Details.luggageTitle,
                supportingText = { ReadOnlyTextLine(text = rideDraftUIContents.luggage.getPresentationName()) },
                onClick = { viewModel.onLuggageClicked() },
            )
        }
    }

    /**
     * SettingsSection holds two switches shown as checkmark rows: instant booking, and comfort,
     * meaning the limit on back-seat passengers.
     */
    @Composable
    private fun SettingsSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(title = L10n.Ride.Create.Details.settingsTitle)

            // Read once, so the click handler flips the value the row was drawn with.
            val instantBooking = contents.rideDraftUIContents.instantBooking
            // Tapping anywhere on the row sends the negated value to onInstantBookingCheckChanged.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { viewModel.onInstantBookingCheckChanged(!instantBooking) },
                leadingContent = {
                    Image(
                        painter = painterResource(id = Assets.Ride.Other.instantBooking.drawableResId),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                    )
                },
                content = {
                    Title(L10n.Ride.Create.Details.instantBookingTitle)
                    Subtitle(L10n.Ride.Create.Details.instantBookingDescription)
                },
                trailingContent = { CheckmarkIcon(selected = instantBooking) },
            )

            // comfort is the current state of the back-seat limit, and comfortLocked says whether
            // the driver may change it.
            val comfort = contents.rideDraftUIContents.comfort
            // comfortLocked is separate from locked, so comfort can be frozen while the rest of
            // the section stays editable.
            val comfortLocked = contents.rideEditDetails.comfortLocked
            // While comfort is locked the row takes no clicks and its texts are drawn in gray.
            Cell(
                style = Cell.Style.Regular(),
                onClick = if (comfortLocked) null else ({ viewModel.onMaxPassengersOnBackSeatCheckChanged(!comfort) }),
                leadingContent = {
                    Image(
                        painter = painterResource(id = Assets.Ride.Other.comfort.drawableResId),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                    )
                },
                content = {
                    Title(
                        text = L10n.Ride.Create.Details.maxPassengersBackSeatTitle,
                        color = if (comfortLocked) TalroMexTheme.colors.foregroundGray40 else TitleDefaults.color,
                    )
                    Subtitle(
                        text = L10n.Ride.Create.Details.maxPassengersBackSeatDescription,
                        color = if (comfortLocked) TalroMexTheme.colors.foregroundGray40 else SubtitleDefaults.color,
                    )
                },
                trailingContent = { CheckmarkIcon(selected = comfort) },
            )
        }
    }

    /**
     * RidePreferencesSection shows four fixed preference rows, each drawn from its flag in the
     * draft's preferences.
     */
    @Composable
    private fun RidePreferencesSection(contents: EditRideScreenContents) {
        if (!contents.rideEditDetails.locked) {
            SectionTitle(title = L10n.Ride.Create.Details.preferencesTitle)

            val preferences = contents.rideDraftUIContents.preferences
            // All four rows share one handler. The RidePreference constant passed first tells the
            // view model which flag changed.
            RidePreferenceCell(RidePreference.MUSIC, preferences.music, viewModel::onPreferenceCheckChange)
            RidePreferenceCell(RidePreference.KIDS, preferences.kids, viewModel::onPreferenceCheckChange)
            RidePreferenceCell(RidePreference.PETS, preferences.pets, viewModel::onPreferenceCheckChange)
            RidePreferenceCell(RidePreference.SMOKING, preferences.smoking, viewModel::onPreferenceCheckChange)
        }
    }

    /**
     * CommentToPassengersSection is always shown, whether or not the ride is locked.
     */
    @Composable
    private fun CommentToPassengersSection(contents: EditRideScreenContents) {
        SectionTitle(title = L10n.Ride.Create.Details.commentToPassengersTitle)
        // The TextArea is controlled: its text is always the draft's notes, and each keystroke
        // goes to onCommentToPassengersUpdated. Typed text appears only once the view model writes
        // it back into the contents.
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

    /**
     * ReducedFormFooter shows a short note under the comment field.
     */
    @Composable
    private fun ReducedFormFooter(contents: EditRideScreenContents) {
        // The footer is the reverse of the other sections: it appears only when the ride is
        // locked, explaining why most fields are gone.
        if (contents.rideEditDetails.locked) {
            // The padding lines the note up with the section content above it, with extra space
            // only at the top.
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

    /**
     * A single sheet state serves all three kinds of sheet, so switching content reuses the same
     * show and hide animation.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: BottomSheetContent?) {
        // Skipping the partially expanded state opens each sheet fully in one step.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Each selection listener calls onBottomSheetClosed before the change handler. The
        // position indexes options directly, because the choices list is mapped from options in
        // the same order.
        when (bottomSheetContent) {
            is BottomSheetContent.LuggageSelection -> SingleChoiceItemsScreenModalBottomSheet(
                onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                sheetState = bottomSheetState,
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
            is BottomSheetContent.DetourPreferenceSelection -> SingleChoiceItemsScreenModalBottomSheet(
                onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                sheetState = bottomSheetState,
                title = bottomSheetContent.title,
                choices = bottomSheetContent.options.map { detourPreference ->
                    SingleChoiceItem(null, detourPreference.asDriverPresentationString(), null, true)
                },
                selectedPosition = bottomSheetContent.selectedPosition,
                selectedPositionListener = { position ->
                    viewModel.onBottomSheetClosed()
                    viewModel.onDetourPreferenceChanged(bottomSheetContent.options[position])
                },
            )
            is BottomSheetContent.ParagraphItems -> TextParagraphsScreenModalBottomSheet(
                onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                sheetState = bottomSheetState,
                title = bottomSheetContent.title,
                paragraphs = bottomSheetContent.paragraphs,
            )
            // With no content, no sheet is composed at all.
            null -> Unit
        }

        // Keyed on the content: non-null content animates the sheet open; null hides it only if
        // it is still visible.
        LaunchedEffect(bottomSheetContent) {
            // This runs again whenever the content changes, including a switch from one kind of
            // sheet to another, so show is called for each new non-null content.
            if (bottomSheetContent != null) {
                bottomSheetState.show()
            } else if (bottomSheetState.isVisible) {
                // The check on isVisible skips a hide call when the sheet is already closed, for
                // example after the user swiped it away and onBottomSheetClosed cleared the
                // content.
                bottomSheetState.hide()
            }
        }
    }
}
