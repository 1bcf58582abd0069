/*
 * Shows a full-screen picker where the user chooses the pickup and return dates and times of a
 * rental. Every part is drawn from the view model's contents: a summary row for the two ends, a
 * weekday header, a scrolling month-by-month calendar, a time row and a confirm button. Taps are
 * forwarded to the view model, which publishes new contents, and the screen then recomposes from
 * them. Which end is being edited (rentalPeriodSide) decides the title, the highlighted summary
 * cell, the time shown and the unavailable intervals listed. Time entry happens in a modal bottom
 * sheet that opens and closes as contents.bottomSheetContent becomes non-null or null.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Hilt generates Hilt_RentalPeriodPickerActivity as a subclass of ScreenActivity, so this activity
 * gets injection while keeping the generic screen base with its args, contents and view-model
 * types.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalPeriodPickerActivity : Hilt_RentalPeriodPickerActivity<RentalPeriodPickerScreenArgs, RentalPeriodPickerScreenContents, RentalPeriodPickerViewModel>() {

    /**
     * Tells the generic base which arguments type this screen takes; viewModel.args.mode below
     * reads one of these arguments.
     */
    override val argsClass: Class<RentalPeriodPickerScreenArgs> = RentalPeriodPickerScreenArgs::class.java

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes;
     * Hilt supplies the factory.
     */
    override val viewModel: RentalPeriodPickerViewModel by viewModels()

    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // The top-bar lambda may run before contents exist, hence contentsOrNull, while the
        // trailing content lambda always gets a state that carries contents.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            { it.shouldUserInteractionBeEnabled(true) },
            { it.toScreenWorkInProgressIndicationMinimal() },
            { screenState ->
                val contents = screenState.contentsOrNull()
                // The title names the end currently being edited.
                TopAppBar(
                    title = {
                        Text(
                            text = when (contents?.rentalPeriodSide) {
                                RentalPeriodSide.PICKUP -> L10n.Rental.Search.Datetime.Pickup.title
                                RentalPeriodSide.RETURN -> L10n.Rental.Search.Datetime.Return.title
                                // Contents are not loaded yet, so the title stays empty.
                                null -> ""
                            },
                        )
                    },
                    navigationActions = {
                        IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = { finish() }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Summary, weekday row and calendar stack from the top, and the button and time row
            // stack from the bottom. The calendar is stretched to fill whatever height remains
            // between them.
            ConstraintLayout(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier),
            ) {
                val (rentalPeriodView, daysOfWeekView, calendarView, timesView, actionButton) = createRefs()
                RentalPeriodView(
                    contents,
                    Modifier.constrainAs(rentalPeriodView) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                )
                DaysOfWeekView(
                    contents,
                    Modifier.constrainAs(daysOfWeekView) {
                        top.linkTo(rentalPeriodView.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                )
                CalendarView(
                    contents,
                    Modifier.constrainAs(calendarView) {
                        top.linkTo(daysOfWeekView.bottom)
                        bottom.linkTo(timesView.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Without fillToConstraints the lazy grid would be measured at its own
                        // content height instead of the gap between the weekday row and the time
                        // row.
                        height = Dimension.fillToConstraints
                    },
                )
                TimesView(
                    contents,
                    Modifier.constrainAs(timesView) {
                        bottom.linkTo(actionButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                )
                // Confirms the period once both ends have a date and a time: back to the caller, or on to the results
                FixedButton(
                    text = when (viewModel.args.mode) {
                        // A modal picker confirms back to its caller, while the search flow's
                        // label invites finding cars.
                        RentalPeriodPickerMode.MODAL -> L10n.Shared.confirm
                        RentalPeriodPickerMode.RENTAL_SEARCH_FLOW -> L10n.DateAndTimeIntervalPicker.findCars
                    },
                    onClick = ActionButtonClick(this@RentalPeriodPickerActivity),
                    modifier = Modifier.constrainAs(actionButton) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    enabled = with(RentalPeriodPickerScreenLogic) { screenStateWithContents.canProceed },
                )
            }
            // Placed after the layout so the sheet is drawn over the whole screen.
            BottomSheet(contents.bottomSheetContent)
        }
    }

    /**
     * The sheet content is in composition only while bottomSheetContent is non-null. The effect
     * below animates the shared sheetState to match, so open and close are driven entirely by the
     * view model's contents.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun BottomSheet(
        bottomSheetContent: RentalPeriodPickerScreenContents.BottomSheetContent?,
    ) {
        // skipPartiallyExpanded makes show() go straight to the fully expanded state. remember
        // keeps the same state across the recompositions between opening and closing.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        if (bottomSheetContent != null) {
            // The TimePicker variant routes dismissal to onBottomSheetClosed and a picked time to
            // onTimeChanged.
            when (bottomSheetContent) {
                is RentalPeriodPickerScreenContents.BottomSheetContent.TimePicker -> TimePickerScreenModalBottomSheet(
                    { viewModel.onBottomSheetClosed() },
                    viewModel::onTimeChanged,
                    sheetState,
                    bottomSheetContent.timePickerConfiguration,
                )
            }
        }

        // Keyed on the content, so the effect restarts whenever the view model swaps, opens or
        // clears the sheet; show and hide suspend while they animate.
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    /**
     * Builds one lazy grid spanning every month from today's month through the month of today plus
     * 365 days. Each month gets a full-width header followed by whole weeks of day cells. The
     * first month starts at the week containing today rather than at the 1st. The grid also
     * records which cell holds contents.scrollDate and scrolls to it.
     */
    @Composable
    private fun CalendarView(
        contents: RentalPeriodPickerScreenContents,
        modifier: Modifier = Modifier,
    ) {
        val locale = contents.dateAndTimeLocale.javaLocale
        // The week-start rule follows the locale, so padding rows begin on Monday or Sunday just
        // as the weekday header does.
        val dayOfWeekField = WeekFields.of(locale).dayOfWeek()
        // "Today" is taken in the rental's time zone, not the device's, so the first selectable
        // day matches the rental location.
        val today = LocalDate.now(contents.rentalAvailability.timeZone)
        val lastDate = today.plusDays(365L)
        val firstMonth = with(DateAndTimeConversionExtensions) { today.toYearMonth() }
        // until counts whole months exclusively, hence the 1: when lastDate falls in the same
        // month a year on, until gives 12 and 13 months are rendered.
        val numberOfMonths = 1L + firstMonth.until(
            with(DateAndTimeConversionExtensions) { lastDate.toYearMonth() },
            ChronoUnit.MONTHS,
        )
        val gridState = rememberLazyGridState()

        // Index of the next grid item while the grid content is built, and the index of the scroll date's cell.
        var itemIndex by remember { mutableIntStateOf(0) }
        var scrollItemIndex by remember { mutableIntStateOf(-1) }
        // Counting restarts on every composition; the grid builder below adds one per item, so
        // itemIndex tracks each item's position in the grid.
        itemIndex = 0
        // Stays -1 when no in-month cell matches scrollDate, and in that case the effect below
        // does not scroll.
        scrollItemIndex = -1

        // Seven fixed columns make each week one row. Headers span all seven columns, so every
        // month starts on a fresh row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(NUM_DAYS_IN_WEEK),
            modifier = modifier,
            state = gridState,
            contentPadding = PaddingValues(SpacingTokens.spacing4),
        ) {
            (0 until numberOfMonths).forEach { monthIndex ->
                val month = firstMonth.plusMonths(monthIndex)
                // Lazy keys must be unique and stable; the month in the key keeps the headers
                // distinct. contentType lets headers and day cells reuse compositions separately.
                item(
                    key = "month_header_$month",
                    span = { GridItemSpan(NUM_DAYS_IN_WEEK) },
                    contentType = "month_header_view",
                ) {
                    MonthHeaderView(locale, month)
                }
                itemIndex++

                val firstDateOfMonth = if (monthIndex == 0L) today else month.atDay(1)
                val lastDateOfMonth = month.atEndOfMonth()
                // The range is widened to whole weeks. Cells before the 1st or after the month's
                // end belong to neighbouring months and are drawn blank by DayCell. For example,
                // with Monday-first weeks a month ending on a Tuesday gets five filler cells,
                // Wednesday to Sunday.
                val firstCellDate = with(DateAndTimeExtraExtensions) {
                    firstDateOfMonth.computeBeginningOfWeek(dayOfWeekField)
                }
                val lastCellDate = with(DateAndTimeExtraExtensions) {
                    lastDateOfMonth.computeEndOfWeek(dayOfWeekField)
                }
                (0 until firstCellDate.until(lastCellDate, ChronoUnit.DAYS) + 1L).forEach { dayIndex ->
                    val date = firstCellDate.plusDays(dayIndex)
                    // A date at a month edge appears twice, once as a blank filler and once as a
                    // real cell in its own month. The month check makes only the real cell the
                    // scroll target.
                    if (date == contents.scrollDate &&
                        with(DateAndTimeConversionExtensions) { date.toYearMonth() } == month
                    ) {
                        scrollItemIndex = itemIndex
                    }
                    item(
                        key = "day_cell_${month}_$date",
                        contentType = "day_cell",
                    ) {
                        DayCell(contents, date, lastDate, month)
                    }
                    // Incremented after item() so that scrollItemIndex, set just before, points at
                    // this cell.
                    itemIndex++
                }
            }
        }

        val density = LocalDensity.current
        // The negative offset leaves spacing4 above the target cell, matching the grid's content
        // padding, instead of pinning the cell to the very top edge.
        LaunchedEffect(scrollItemIndex) {
            if (scrollItemIndex >= 0) {
                gridState.scrollToItem(
                    scrollItemIndex,
                    with(density) { -SpacingTokens.spacing4.roundToPx() },
                )
            }
        }
    }

    /**
     * Derives a DayCellStyle for one date, then paints in two layers. The first is an unclipped
     * half- or full-square band that links range cells together. The second is a circle clip
     * carrying the fill, the ring and the click target.
     */
    @Composable
    private fun DayCell(
        contents: RentalPeriodPickerScreenContents,
        date: LocalDate,
        lastDate: LocalDate,
        month: YearMonth,
    ) {
        val rentalAvailability = contents.rentalAvailability
        // False for the padding cells borrowed from adjacent months; those are never selectable,
        // highlighted or labelled.
        val isInsideVisibleMonth = with(DateAndTimeConversionExtensions) { date.toYearMonth() } == month

        val style = DayCellStyle(
            enabled = isInsideVisibleMonth &&
                with(RentalPeriodPickerScreenLogic) { contents.isDateSelectable(date) },
            selection = when {
                !isInsideVisibleMonth -> DayCellStyle.Selection.NONE
                date == contents.pickupDate && contents.returnDate == null &&
                    contents.rentalPeriodSide == RentalPeriodSide.RETURN -> DayCellStyle.Selection.PARTIAL
                date == contents.pickupDate && (
                    date == contents.returnDate ||
                        contents.returnDate == null && contents.rentalPeriodSide == RentalPeriodSide.PICKUP
                    ) -> DayCellStyle.Selection.STANDALONE
                date == contents.pickupDate -> DayCellStyle.Selection.INTERVAL_START
                contents.pickupDate != null && contents.returnDate != null &&
                    date > contents.pickupDate && date < contents.returnDate -> DayCellStyle.Selection.INTERVAL_MIDDLE
                date == contents.returnDate -> DayCellStyle.Selection.INTERVAL_END
                else -> DayCellStyle.Selection.NONE
            },
            visible = isInsideVisibleMonth,
        )

        // Applied before the circle clip, so it fills square area. The end cell fills its left
        // half and the start cell its right half, joining the full-square middle cells into one
        // band with round caps.
        val intervalBackgroundModifier = when (style.selection) {
            DayCellStyle.Selection.INTERVAL_END -> Modifier.background(
                TalroMexTheme.colors.backgroundBlue5,
                SELECTION_INTERVAL_END_BACKGROUND_SHAPE,
            )
            DayCellStyle.Selection.INTERVAL_MIDDLE -> Modifier.background(TalroMexTheme.colors.backgroundBlue5)
            DayCellStyle.Selection.INTERVAL_START -> Modifier.background(
                TalroMexTheme.colors.backgroundBlue5,
                SELECTION_INTERVAL_START_BACKGROUND_SHAPE,
            )
            DayCellStyle.Selection.NONE,
            DayCellStyle.Selection.PARTIAL,
            DayCellStyle.Selection.STANDALONE,
            -> Modifier
        }

        // Modifier order sets the drawing: the band above is outside the clip, while the border,
        // fill and click ripple come after clip and so stay inside the circle.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .then(intervalBackgroundModifier)
                .clip(TalroMexTheme.shapes.circle)
                .then(
                    if (style.selection == DayCellStyle.Selection.PARTIAL) {
                        // PARTIAL is shown only as a 2dp ring, marking a pickup still waiting for
                        // its return date.
                        Modifier.border(
                            BorderStroke(2.dp, TalroMexTheme.colors.backgroundBlue60),
                            TalroMexTheme.shapes.circle,
                        )
                    } else {
                        Modifier
                    },
                )
                .background(
                    when (style.selection) {
                        DayCellStyle.Selection.INTERVAL_END,
                        DayCellStyle.Selection.INTERVAL_START,
                        DayCellStyle.Selection.STANDALONE,
                        -> TalroMexTheme.colors.backgroundBlue60
                        DayCellStyle.Selection.INTERVAL_MIDDLE -> TalroMexTheme.colors.backgroundBlue5
                        DayCellStyle.Selection.NONE,
                        DayCellStyle.Selection.PARTIAL,
                        -> Color.Transparent
                    },
                )
                .clickable(enabled = style.enabled) { viewModel.onDaySelected(date) },
        ) {
            val dayText = createRef()
            // Filler cells keep their square footprint so the week columns stay aligned, but show
            // no number.
            if (style.visible) {
                Text(
                    text = date.dayOfMonth.toString(),
                    modifier = Modifier.constrainAs(dayText) { centerTo(parent) },
                    style = TalroMexTheme.typography.bodyM.copy(
                        color = if (style.enabled && !date.isAfter(lastDate)) {
                            TalroMexTheme.colors.foregroundGray100
                        } else {
                            TalroMexTheme.colors.foregroundGray40
                        },
                        fontWeight = if (date == LocalDate.now(rentalAvailability.timeZone)) FontWeight.Bold else null,
                    ),
                )
            }
        }
    }

    /**
     * CalendarView model class that cells can inspect to decide how to render themselves.
     */
    data class DayCellStyle(val enabled: Boolean, val selection: Selection, val visible: Boolean) {
        /**
         * Describes where the date fits in the selection interval.
         * A single date selection is considered a [STANDALONE] selection.
         */
        enum class Selection {
            INTERVAL_END,
            INTERVAL_MIDDLE,
            INTERVAL_START,
            NONE,
            /**
             * Pickup date while the return end is being edited and no return date exists yet.
             */
            PARTIAL,
            STANDALONE,
        }
    }

    /**
     * Weight 1 with a square aspect makes each header cell as wide as a grid column. Both the row
     * and the grid are inset by spacing4, so labels line up over their columns.
     */
    @Composable
    private fun RowScope.DayOfWeekCell(
        dayOfWeek: DayOfWeek,
        dateAndTimeLocale: DateAndTimeLocale,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = with(DateAndTimeFormattingExtensions) {
                    dayOfWeek.toPresentationString(FormattingSize.SMALL, dateAndTimeLocale)
                },
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing1),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SubtitleDefaults.style,
            )
        }
    }

    @Composable
    private fun DaysOfWeekView(
        contents: RentalPeriodPickerScreenContents,
        modifier: Modifier = Modifier,
    ) {
        // value is 1 for Monday through 7 for Sunday. The formula rotates from there: with Sunday
        // first (7), index 0 gives (0+6)%7+1 = 7, Sunday, and index 1 gives 7%7+1 = 1, Monday.
        val firstDayOfWeek = WeekFields.of(contents.dateAndTimeLocale.javaLocale).firstDayOfWeek.value
        Column(modifier = modifier) {
            Row(modifier = Modifier.padding(horizontal = SpacingTokens.spacing4)) {
                (0 until NUM_DAYS_IN_WEEK).forEach { weekDayIndex ->
                    DayOfWeekCell(
                        // Modulus is 0 based.
                        DayOfWeek.of((weekDayIndex + firstDayOfWeek - 1) % NUM_DAYS_IN_WEEK + 1),
                        contents.dateAndTimeLocale,
                    )
                }
            }
            // Separates the fixed weekday row from the scrolling calendar.
            Divider()
        }
    }

    @Composable
    private fun MonthHeaderView(locale: Locale, month: YearMonth) {
        // Month names from getDisplayName come lowercase in some locales, such as Danish, so the
        // name is capitalized with the same locale.
        val monthName = with(StringUtils) { month.month.getDisplayName(TextStyle.FULL, locale).capitalize(locale) }

        Text(
            text = "$monthName ${month.year}",
            modifier = Modifier.padding(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing3,
            ),
            style = TalroMexTheme.typography.titleS.copy(color = TalroMexTheme.colors.foregroundGray100),
        )
    }

    @Composable
    private fun RentalPeriodView(
        contents: RentalPeriodPickerScreenContents,
        modifier: Modifier = Modifier,
    ) {
        // The cell for the end being edited is passed true for its highlight flag. Pickup can be
        // turned off by contents.pickupSelectionDisabled. Return is enabled only once a pickup
        // date and time both exist.
        Row(modifier = modifier.padding(horizontal = SpacingTokens.spacing4)) {
            DateTimeCell(
                contents.pickupDate,
                contents.dateAndTimeLocale,
                !contents.pickupSelectionDisabled,
                { viewModel.onPickupDateTimeClicked() },
                contents.rentalPeriodSide == RentalPeriodSide.PICKUP,
                contents.pickupTime,
                contents.rentalAvailability.timeZone,
                L10n.Rental.Search.Datetime.Pickup.title,
            )
            Spacer(
                modifier = Modifier.size(SpacingTokens.spacing3),
            )
            DateTimeCell(
                contents.returnDate,
                contents.dateAndTimeLocale,
                contents.pickupDate != null && contents.pickupTime != null,
                { viewModel.onReturnDateTimeClicked() },
                contents.rentalPeriodSide == RentalPeriodSide.RETURN,
                contents.returnTime,
                contents.rentalAvailability.timeZone,
                L10n.Rental.Search.Datetime.Return.title,
            )
        }
    }

    @Composable
    private fun TimesView(
        contents: RentalPeriodPickerScreenContents,
        modifier: Modifier = Modifier,
    ) {
        // Shows and edits the time of whichever end is being edited.
        val selectedTime = when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.pickupTime
            RentalPeriodSide.RETURN -> contents.returnTime
        }
        val unavailableRentalTimeIntervals = when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.rentalAvailability.unavailablePickupTimeIntervals
            RentalPeriodSide.RETURN -> {
                // If the earliest allowed return moment, converted to the rental's time zone,
                // falls on the chosen return date, its time becomes the floor; otherwise the floor
                // is start of day.
                val minTimeOnReturnDate = contents.rentalAvailability.minReturnDateTime
                    ?.toLocalizedDateTime(contents.rentalAvailability.timeZone)
                    ?.takeIf { it.toBackendDate() == contents.returnDate }
                    ?.toBackendTime()
                    ?: DateAndTimeConstants.START_OF_DAY_TIME
                // Intervals ending at or before the floor are already ruled out by it and are not
                // listed. With a 14:00 floor, 08:00–12:00 is dropped and 13:00–15:00 kept.
                contents.rentalAvailability.unavailableReturnTimeIntervals
                    .filter { it.toTime > minTimeOnReturnDate }
            }
        }
        // The time row stays greyed and untappable until that end has a date.
        val enabled = when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.pickupDate != null
            RentalPeriodSide.RETURN -> contents.returnDate != null
        }

        Column(modifier = modifier) {
            if (unavailableRentalTimeIntervals.isNotEmpty()) {
                // Lists all remaining unavailable intervals on one line, separated by middle dots,
                // with 23:59 shown as 24:00.
                Text(
                    text = L10n.RentalAd.Calendar.Period.unavailable + ": " +
                        unavailableRentalTimeIntervals.joinToString(" \u00b7 ") { unavailableTimeInterval ->
                            with(DateAndTimeFormattingExtensions) {
                                unavailableTimeInterval.toPresentationString(
                                    FormattingSize.SMALL,
                                    contents.dateAndTimeLocale,
                                )
                            }.withRoundedEndOfDayTimePresentationString()
                        },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = SpacingTokens.spacing4,
                            top = SpacingTokens.spacing4,
                            end = SpacingTokens.spacing4,
                        )
                        .clip(TalroMexTheme.shapes.inner)
                        .background(TalroMexTheme.colors.backgroundYellow5)
                        .padding(horizontal = SpacingTokens.spacing3, vertical = SpacingTokens.spacing1),
                    textAlign = TextAlign.Center,
                    style = SubtitleDefaults.style.copy(color = TalroMexTheme.colors.foregroundYellow100),
                )
            }

            // The whole row is the tap target; tapping reports onTimeClicked to the view model. A
            // disabled row gets a grey fill instead of a transparent one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = SpacingTokens.spacing4,
                        top = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing2,
                    )
                    .clip(TalroMexTheme.shapes.inner)
                    .background(if (enabled) Color.Transparent else TalroMexTheme.colors.backgroundGray10)
                    .border(
                        BorderStroke(1.dp, TalroMexTheme.colors.backgroundGray30),
                        TalroMexTheme.shapes.inner,
                    )
                    .clickable(enabled = enabled) { viewModel.onTimeClicked() }
                    .padding(SpacingTokens.spacing4),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The placeholder appears until a time is set for this end.
                Text(
                    text = selectedTime?.let {
                        with(DateAndTimeFormattingExtensions) {
                            it.toPresentationString(FormattingSize.SMALL, contents.dateAndTimeLocale)
                        }
                    } ?: L10n.RentalAd.Calendar.Time.placeholder,
                    modifier = Modifier.weight(1f),
                    style = if (enabled) {
                        TalroMexTheme.typography.bodyM
                    } else {
                        TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundGray40)
                    },
                )

                Image(
                    painter = painterResource(id = Assets.Navigation.Cell.down.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
                )
            }
        }
    }

    /**
     * Plain text replacement of every occurrence, e.g. "22:00–23:59" becomes "22:00–24:00", so an
     * interval running to the end of the day reads as ending at midnight.
     */
    private fun String.withRoundedEndOfDayTimePresentationString(): String = replace("23:59", "24:00")

    companion object {
        // Column count of the calendar grid and the weekday header, and the modulus for weekday
        // rotation.
        private const val NUM_DAYS_IN_WEEK = 7

        // Backgrounds covering the half of a day cell that faces the neighbouring days of a selected interval.
        private val SELECTION_INTERVAL_END_BACKGROUND_SHAPE = object : Shape {
            // Left half of the cell, e.g. a 48px-wide cell gives a rectangle from 0 to 24,
            // reaching back toward the previous day of the range.
            override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
                return Outline.Rectangle(
                    Rect(
                        left = 0f,
                        top = 0f,
                        right = size.width / 2,
                        bottom = size.height,
                    ),
                )
            }
        }
        // Right half of the cell, e.g. 24 to 48 for a 48px cell, reaching forward toward the next
        // day of the range.
        private val SELECTION_INTERVAL_START_BACKGROUND_SHAPE = object : Shape {
            override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
                return Outline.Rectangle(
                    Rect(
                        left = size.width / 2,
                        top = 0f,
                        right = size.width,
                        bottom = size.height,
                    ),
                )
            }
        }
    }
}
