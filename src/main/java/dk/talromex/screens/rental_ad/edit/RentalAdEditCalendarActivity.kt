/*
 * Shows an owner's rental ad calendar as a scrollable seven-column grid of month headers and day
 * cells, where tapping dates builds a selection that the user can then act on. ScreenScaffold
 * passes the view model's RentalAdEditCalendarScreenContents to each slot. The top bar, the bottom
 * selection bar, the grid, the calendar-horizon dialog and the action bottom sheet are all drawn
 * from that single state object. The gestures handled here are sent back to the view model as
 * calls rather than changing local state. A sticky header reads the month from the grid's first
 * visible item, and an effect scrolls the grid whenever the view model publishes a new scroll
 * index. Helper functions turn occupancy periods into display text relative to a selected date,
 * and a matching activity result tells the view model that a block was created.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fasterxml.jackson.core.JsonProcessingException
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.rental_ad.calendar.OccupiedRentalAdCalendarDayOccupancy
import dk.talromex.domain.model.rental_ad.calendar.PlaceholderRentalAdCalendarDayOccupancy
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Hilt generates the Hilt_ base class from this annotation, and that class extends ScreenActivity
 * with the three type arguments given here. This activity supplies only the argument type, the
 * view model and the composable content.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditCalendarActivity :
    Hilt_RentalAdEditCalendarActivity<RentalAdEditCalendarScreenArgs, RentalAdEditCalendarScreenContents, RentalAdEditCalendarViewModel>() {

    /**
     * Exposes the argument type as a runtime Class object, because the generic type parameter is
     * erased at runtime and can't be read from it.
     */
    override val argsClass: Class<RentalAdEditCalendarScreenArgs> =
        RentalAdEditCalendarScreenArgs::class.java

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it scoped
     * to this activity, so it survives configuration changes.
     */
    override val viewModel: RentalAdEditCalendarViewModel by viewModels()

    @Composable
    override fun ScreenView(isUserScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The topBar slot receives a state that may not have contents yet. The title and the
        // actions are therefore drawn only once contents exist, while navigation is always shown.
        // The bottomBar and innerContents slots receive a state that already carries contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                val calendar = contents?.rentalAdCalendar
                TopAppBar(
                    title = {
                        calendar?.let {
                            RentalAdEditCalendarTitle(it)
                        }
                    },
                    navigationActions = {
                        RentalAdEditCalendarNavigation(this@RentalAdEditCalendarActivity)
                    },
                    actions = {
                        contents?.let {
                            RentalAdEditCalendarActions(it, this@RentalAdEditCalendarActivity)
                        }
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                if (contents.selectedDates.isNotEmpty()) {
                    // The whole bottom bar exists only while at least one date is selected. The
                    // list of selection items above the buttons is an extra part, shown only when
                    // the view model has produced entries for it.
                    val rentalAdCalendarSelectionItems = contents.rentalAdCalendarSelectionItems
                    // animateContentSize animates the bar's height when the selection list appears
                    // or disappears, or when the primary button row changes.
                    Column(
                        modifier = Modifier
                            .background(TalroMexTheme.colors.backgroundSecondary)
                            .animateContentSize()
                    ) {
                        Divider()

                        if (rentalAdCalendarSelectionItems.isNotEmpty()) {
                            // The list is capped at 160dp so that a long selection scrolls inside
                            // the bar instead of pushing the calendar grid up.
                            LazyColumn(
                                modifier = Modifier
                                    .heightIn(max = 160.dp) // Max height
                            ) {
                                // The spacers are list items with fixed string keys. They scroll
                                // together with the entries, and their keys can't clash with the
                                // entry keys built below, which have a different form.
                                item(key = "spacer-top") {
                                    // Top padding
                                    Box(modifier = Modifier.height(12.dp))
                                }

                                // LazyColumn keys must be unique within the list. The constant
                                // CalendarHorizon key therefore allows at most one such entry per
                                // list. Occupancy keys join the occupancy id with the recurring
                                // id, which prints as null when absent; for example, id 42 with no
                                // recurrence gives a key beginning "Occupancy 42, recurring null".
                                // contentType is the subtype's simple name, so Compose reuses
                                // compositions only between entries of the same subtype. Each row
                                // shows the entry's toString text.
                                items(
                                    items = rentalAdCalendarSelectionItems,
                                    key = { rentalAdCalendarSelectionItem ->
                                        when (rentalAdCalendarSelectionItem) {
                                            is RentalAdCalendarSelectionItem.CalendarHorizon -> "CalendarHorizon"
                                            is RentalAdCalendarSelectionItem.Occupancy ->
                                                "Occupancy ${rentalAdCalendarSelectionItem.occupancyId}, recurring ${rentalAdCalendarSelectionItem.recurring?.id} "
                                            is RentalAdCalendarSelectionItem.Rental ->
                                                "Rental ${rentalAdCalendarSelectionItem.rentalId}"
                                        }
                                    },
                                    contentType = { it::class.simpleName },
                                ) { item ->
                                    Text(text = item.toString())
                                }

                                item(key = "spacer-bottom") {
                                    // Bottom padding
                                    Box(modifier = Modifier.height(12.dp))
                                }
                            }

                            // This divider closes off the selection list and is drawn only
                            // together with it.
                            Divider()
                        }

                        // SpaceBetween puts cancel at the start and the edit button at the end.
                        // When the edit button is hidden, cancel stays at the start.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = SpacingTokens.spacing4,
                                    top = SpacingTokens.spacing3,
                                    end = SpacingTokens.spacing4,
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // Cancelling only reports the click; clearing the selection, and with
                            // it this bar, depends on the view model changing selectedDates.
                            SecondaryMediumButton(
                                onClick = { viewModel.onCancelSelectionClicked() },
                                text = L10n.Shared.cancel,
                                colors = ButtonDefaults.colors(
                                    style = SecondaryButtonStyle.Blue
                                )
                            )

                            // Today is taken in the calendar's own time zone rather than the
                            // device's, so "past" means past for the rental ad's location. At
                            // 23:30 on the device, the calendar's zone may already be on the next
                            // day.
                            val today = LocalDate.now(contents.rentalAdCalendar.timeZone)
                            // A single selected date strictly before today hides the edit button
                            // for the whole selection. Today itself still counts as editable
                            // because the comparison is strict.
                            val selectionHasPastDate = contents.selectedDates.any { it < today }
                            if (!selectionHasPastDate) {
                                PrimaryMediumButton(
                                    onClick = { viewModel.onActionButtonClicked() },
                                    text = if (contents.selectedDates.size == 1) {
                                        L10n.RentalAd.OwnerCalendar.Actions.editSingleDate
                                    } else {
                                        L10n.RentalAd.OwnerCalendar.Actions.editMultipleDates(contents.selectedDates.size.toString())
                                    },
                                    colors = ButtonDefaults.colors(
                                        style = PrimaryButtonStyle.Blue
                                    )
                                )
                            }
                        }
                    }
                }
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                val locale = contents.dateAndTimeLocale.javaLocale
                val calendar = contents.rentalAdCalendar
                val calendarItems = contents.rentalAdCalendarItems
                val scrollDateIndex = contents.scrollDateIndex

                val lazyGridState = rememberLazyGridState(scrollDateIndex ?: 0)

                Column(
                    modifier = Modifier.padding(innerPaddingModifier)
                ) {
                    // The sticky header and the grid share lazyGridState, so the header's month
                    // follows the scroll. rememberLazyGridState uses scrollDateIndex only on first
                    // composition; later index changes are handled by the effect below the grid.
                    StickyMonthView(lazyGridState, calendarItems, contents.dateAndTimeLocale, locale)

                    Divider()

                    // The grid is fixed at seven equal columns, one per weekday. It is drawn 1dp
                    // higher than its laid-out position, so it overlaps the divider above it.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(7),
                        modifier = Modifier
                            .offset(y = (-1).dp),
                        state = lazyGridState
                    ) {
                        // A day fills one cell and a month header spans the full row, so each
                        // month's days start on a fresh row. contentType groups days by what
                        // DayView draws for them: a plain cell, a striped cell or a tinted fill.
                        // This lets Compose reuse cells with the same drawing.
                        items(
                            items = calendarItems,
                            span = { rentalAdCalendarItem ->
                                when (rentalAdCalendarItem) {
                                    is RentalAdCalendarItem.Day -> GridItemSpan(1)
                                    is RentalAdCalendarItem.Month -> GridItemSpan(maxLineSpan)
                                }
                            },
                            contentType = { rentalAdCalendarItem ->
                                when (rentalAdCalendarItem) {
                                    is RentalAdCalendarItem.Day -> "Day-" + when (rentalAdCalendarItem.style) {
                                        RentalAdCalendarItem.Day.Style.FREE,
                                        RentalAdCalendarItem.Day.Style.INVISIBLE,
                                        RentalAdCalendarItem.Day.Style.UNAVAILABLE -> "simple_view"
                                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
                                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST -> "partial"
                                        // FREE_CALENDAR_HORIZON shares the "occupied" type because
                                        // DayView gives it the same solid tinted background as
                                        // occupied days.
                                        RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON,
                                        RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
                                        RentalAdCalendarItem.Day.Style.OCCUPIED_PAST -> "occupied"
                                    }
                                    is RentalAdCalendarItem.Month -> "Month"
                                }
                            }
                        ) { item ->
                            when (item) {
                                is RentalAdCalendarItem.Day -> DayView(item, calendar.timeZone, locale)
                                is RentalAdCalendarItem.Month -> MonthView(item.yearMonth, locale)
                            }
                        }
                    }

                    // The effect is keyed on the index, so it runs again each time the view model
                    // publishes a new one and jumps there without animation. A null index means no
                    // scroll was requested. On first run it scrolls to the position the state
                    // already started at.
                    LaunchedEffect(scrollDateIndex) {
                        scrollDateIndex?.let {
                            lazyGridState.scrollToItem(it)
                        }
                    }
                }

                contents.rentalAdCalendarHorizonSelectionEditAction?.let {
                    // The dialog is shown while the view model holds an edit action that is
                    // waiting on the calendar-horizon warning. The action is passed through so
                    // that confirming can forward it.
                    CalendarHorizonAlertDialog(it)
                }

                BottomSheet(contents.bottomSheetContent)
            }
        )
    }

    /**
     * Confirming first reports the dialog as dismissed and then forwards the pending action to the
     * view model. Cancel and outside dismissal only report the dismissal, so the action is
     * dropped.
     */
    @Composable
    private fun CalendarHorizonAlertDialog(
        action: RentalAdCalendarSelectionEditAction,
    ) {
        AlertDialog(
            onDismissRequest = {
                viewModel.onCalendarHorizonAlertDialogDismissed()
            },
            confirmButton = {
                SecondaryMediumButton(
                    onClick = {
                        viewModel.onCalendarHorizonAlertDialogDismissed()
                        viewModel.onRentalAdCalendarSelectionEditActionConfirmed(action)
                    },
                    text = L10n.Shared.ok,
                    colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
                )
            },
            dismissButton = {
                SecondaryMediumButton(
                    onClick = {
                        viewModel.onCalendarHorizonAlertDialogDismissed()
                    },
                    text = L10n.Shared.cancel,
                    colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue)
                )
            },
            title = {
                Text(text = L10n.RentalAd.OwnerCalendar.CalendarHorizonDialog.title)
            },
            text = {
                Text(text = L10n.RentalAd.OwnerCalendar.CalendarHorizonDialog.description)
            },
            containerColor = TalroMexTheme.colors.backgroundPlain,
        )
    }

    /**
     * The sheet state is remembered outside the null check, so it keeps its identity while content
     * switches between null and non-null. skipPartiallyExpanded makes the sheet open straight to
     * full height. Only the RentalAdCalendarEditActionSelection variant has a branch here.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalAdEditCalendarScreenContents.BottomSheetContent?) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        content?.let {
            when (it) {
                is RentalAdEditCalendarScreenContents.BottomSheetContent.RentalAdCalendarEditActionSelection -> {
                    ScreenModalBottomSheet(
                        onBottomSheetClosed = viewModel::onBottomSheetDismissed,
                        sheetState = sheetState,
                        topContent = {
                            ScreenModalBottomSheetTopBar(viewModel::onBottomSheetDismissed, sheetState, null)
                        },
                        bodyContent = {
                            for (action in RentalAdCalendarSelectionEditAction.entries) {
                                // One cell is added per entry of
                                // RentalAdCalendarSelectionEditAction, in enum declaration order.
                                // BottomSheetButton returns a function, which is called at once
                                // with the cell content's receiver.
                                Cell(
                                    style = Cell.Style.Regular(),
                                    content = {
                                        BottomSheetButton(this@RentalAdEditCalendarActivity, action)(this)
                                    },
                                )
                            }
                        }
                    )
                }
            }
        }

        // The effect runs again whenever content changes, and opens the sheet when new content
        // arrives. It never hides the sheet; closing goes through the dismiss callbacks passed
        // above.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            }
        }
    }

    /**
     * Draws one grid cell: a background chosen by style, separator borders worked out from the
     * day's week position, the day number, occupancy bars and an optional price label. INVISIBLE
     * cells draw at most borders, show no content and can't be clicked.
     */
    @Composable
    internal fun DayView(
        day: RentalAdCalendarItem.Day,
        timeZone: ZoneId,
        locale: Locale,
    ) {
        // now is compared against each occupancy's end below to decide whether to draw it in the
        // faded past colour.
        val now = BackendDateTime.now()

        // today uses the calendar's time zone, matching the past-date check in the bottom bar. It
        // drives the filled circle and bold text for the current date.
        val today = LocalDate.now(timeZone)

        val dayOfWeek = day.date.dayOfWeek
        // Week numbers follow the locale's week rules. With a Monday-first locale, every
        // Monday-to-Sunday run of days within one month shares one weekOfMonth value.
        val weekOfMonth = day.date.get(WeekFields.of(locale).weekOfMonth())
        // This is the last date of the month before the displayed one; for a displayed March 2024
        // it is 29 February. An invisible cell on that date still gets a right border, which draws
        // the line just before the displayed month's first day.
        val lastDateOfPrevMonth = day.displayedYearMonth.minusMonths(1).atEndOfMonth()
        // lastWeekOfMonth is the week number of the displayed month's last day.
        // firstWeekOfNextMonth is the week number of the next month's first day, counted within
        // that next month.
        val lastWeekOfMonth =
            day.displayedYearMonth.atEndOfMonth().get(WeekFields.of(locale).weekOfMonth())
        val firstWeekOfNextMonth =
            day.displayedYearMonth.plusMonths(1).atDay(1).get(WeekFields.of(locale).weekOfMonth())

        // Every cell that isn't INVISIBLE gets a top separator, so rows are divided by the top
        // edges of the cells below them.
        val topBorder = if (weekOfMonth != firstWeekOfNextMonth &&
            day.style == RentalAdCalendarItem.Day.Style.INVISIBLE
        ) {
            null // Invisible days get a top border only in the week that holds the next month's first day
        } else {
            TalroMexTheme.borders.separator
        }
        // A bottom border is drawn only on days that both belong to the displayed month and lie in
        // its last week, which closes off the month's final row. For January, the dates from that
        // week up to 31 January get one. Trailing cells dated in February do not.
        val bottomBorder = if (weekOfMonth == lastWeekOfMonth &&
            day.date.toYearMonth() == day.displayedYearMonth
        ) {
            TalroMexTheme.borders.separator
        } else {
            null
        }
        // Sunday cells never get a right border. INVISIBLE cells get one only when they fall on
        // the previous month's last date, which marks the left edge of the displayed month's first
        // day.
        val rightBorder = if (dayOfWeek != DayOfWeek.SUNDAY &&
            (day.style != RentalAdCalendarItem.Day.Style.INVISIBLE || day.date == lastDateOfPrevMonth)
        ) {
            TalroMexTheme.borders.separator
        } else {
            null
        }

        // The stripe bitmap is loaded from a drawable. The brush is remembered per bitmap, so the
        // shader is not rebuilt on every recomposition. Repeating the tile in both directions
        // covers a cell of any size.
        val stripes = ImageBitmap.imageResource(Assets.Rental.OwnerCalendar.stripes.drawableResId)
        val stripesBrush = remember(stripes) {
            ShaderBrush(ImageShader(stripes, TileMode.Repeated, TileMode.Repeated))
        }
        // An 11% alpha version of the darkest grey is used both to tint the stripes and as the
        // solid fill for occupied and horizon days.
        val stripesColor = TalroMexTheme.colors.foregroundGray100.copy(alpha = 0.11f)

        // Modifier order matters here. The background is drawn behind the full cell, borders go on
        // top of it, and padding by the border widths keeps content clear of them. The 82dp height
        // applies inside that padding, so a cell with both borders is 82dp plus both border widths
        // tall.
        Column(
            modifier = Modifier
                .drawBehind {
                    // Partially occupied days show a tinted stripe pattern, occupied days a tinted fill
                    when (day.style) {
                        RentalAdCalendarItem.Day.Style.FREE,
                        RentalAdCalendarItem.Day.Style.INVISIBLE,
                        RentalAdCalendarItem.Day.Style.UNAVAILABLE -> Unit

                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST ->
                            drawRect(brush = stripesBrush, colorFilter = ColorFilter.tint(stripesColor))

                        RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON,
                        RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
                        RentalAdCalendarItem.Day.Style.OCCUPIED_PAST ->
                            drawRect(color = stripesColor)
                    }
                }
                .border(
                    top = topBorder,
                    end = rightBorder,
                    bottom = bottomBorder,
                )
                .padding(
                    top = topBorder?.width ?: 0.dp,
                    bottom = bottomBorder?.width ?: 0.dp,
                )
                .height(82.dp)
                .then(
                    when (day.style) {
                        // INVISIBLE cells get no click handler and no selection ring.
                        RentalAdCalendarItem.Day.Style.INVISIBLE -> Modifier

                        RentalAdCalendarItem.Day.Style.UNAVAILABLE,
                        RentalAdCalendarItem.Day.Style.FREE,
                        RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON,
                        RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
                        RentalAdCalendarItem.Day.Style.OCCUPIED_PAST,
                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST -> {
                            // A click only reports the date to the view model, which decides the
                            // new selection. A selected cell gets a 1.5dp blue ring with 4dp
                            // corners.
                            Modifier
                                .clickable {
                                    viewModel.onDateClicked(day.date)
                                }
                                .then(
                                    if (day.selected) {
                                        Modifier.border(
                                            1.5.dp,
                                            TalroMexTheme.colors.foregroundBlue60,
                                            TalroMexTheme.shapes.custom(4.dp)
                                        )
                                    } else {
                                        Modifier
                                    }
                                )
                        }
                    }
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content layout from top to bottom is: day number, occupancy bars, then the price
            // label. SpaceBetween spreads these out over the fixed height.
            when (day.style) {
                RentalAdCalendarItem.Day.Style.INVISIBLE -> Unit

                RentalAdCalendarItem.Day.Style.FREE,
                RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON,
                RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
                RentalAdCalendarItem.Day.Style.OCCUPIED_PAST,
                RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
                RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST,
                RentalAdCalendarItem.Day.Style.UNAVAILABLE -> {
                    // The day number sits in a 24dp circle, which is filled blue only on today's
                    // date.
                    Row(
                        modifier = Modifier
                            .padding(top = SpacingTokens.spacing2)
                            .clip(TalroMexTheme.shapes.circle)
                            .background(
                                if (day.date == today) {
                                    TalroMexTheme.colors.backgroundBlue60
                                } else {
                                    Color.Transparent
                                }
                            )
                            .size(24.dp)
                    ) {
                        Text(
                            text = day.date.dayOfMonth.toString(),
                            modifier = Modifier.offset(y = 1.dp),
                            style = TalroMexTheme.typography.bodySStrong.copy(
                                color = if (day.date == today) {
                                    TalroMexTheme.colors.foregroundGray0
                                } else {
                                    // Only FREE days get the darkest text; all other styles are
                                    // dimmed. INVISIBLE can't reach this branch, because the outer
                                    // when draws nothing for it. It is listed because the when
                                    // expression must be exhaustive over the enum.
                                    when (day.style) {
                                        RentalAdCalendarItem.Day.Style.FREE,
                                        RentalAdCalendarItem.Day.Style.INVISIBLE -> TalroMexTheme.colors.foregroundGray100
                                        RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON,
                                        RentalAdCalendarItem.Day.Style.UNAVAILABLE,
                                        RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
                                        RentalAdCalendarItem.Day.Style.OCCUPIED_PAST,
                                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
                                        RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST -> TalroMexTheme.colors.foregroundGray70
                                    }
                                },
                                fontWeight = if (day.date == today) FontWeight.Bold else FontWeight.Normal,
                            )
                        )
                    }

                    Column(
                        modifier = Modifier.padding(bottom = SpacingTokens.spacing2),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // The list is reversed, so its last entry is drawn topmost and its first
                        // entry just above the price label. Each entry is a 6dp bar, with 2dp
                        // between bars. An occupancy that ends on this day gets a 1dp end gap,
                        // which separates it from one starting the next day. An occupancy that
                        // continues runs flush to the cell edge, so the bars join across
                        // neighbouring cells.
                        day.paddedRentalAdCalendarDayOccupancies.reversed()
                            .forEach { occupancy ->
                                val endPadding = when (occupancy) {
                                    is OccupiedRentalAdCalendarDayOccupancy ->
                                        if (!occupancy.rentalAdOccupancy.extendsAfter) 1.dp else 0.dp
                                    is PlaceholderRentalAdCalendarDayOccupancy -> 0.dp
                                }
                                // Occupancies continuing into neighbouring days get square corners on that side
                                val shape = when (occupancy) {
                                    is OccupiedRentalAdCalendarDayOccupancy -> {
                                        val startRadius = if (occupancy.rentalAdOccupancy.extendsBefore) 0.dp else 4.dp
                                        val endRadius = if (occupancy.rentalAdOccupancy.extendsAfter) 0.dp else 4.dp
                                        // For example, an occupancy with extendsBefore true and
                                        // extendsAfter false gets the radii 0, 4, 4 and 0 in this
                                        // argument order.
                                        TalroMexTheme.shapes.all(startRadius, endRadius, endRadius, startRadius)
                                    }
                                    is PlaceholderRentalAdCalendarDayOccupancy -> TalroMexTheme.shapes.custom(0.dp)
                                }
                                // An occupancy whose period ended strictly before now is drawn
                                // pale blue. One that ends exactly now or later keeps the strong
                                // blue.
                                val color = when (occupancy) {
                                    is OccupiedRentalAdCalendarDayOccupancy ->
                                        if (occupancy.rentalAdOccupancy.rentalAdCalendarPeriod.to < now) {
                                            TalroMexTheme.colors.backgroundBlue10
                                        } else {
                                            TalroMexTheme.colors.backgroundBlue60
                                        }
                                    // Space filler used to push the next occupancy to the correct position
                                    is PlaceholderRentalAdCalendarDayOccupancy -> Color.Transparent
                                }
                                Box(
                                    modifier = Modifier
                                        .padding(end = endPadding)
                                        .clip(shape)
                                        .fillMaxWidth()
                                        .height(6.dp)
                                        .background(color)
                                )
                            }
                    }

                    // The price label appears only when the day has dateInfo. EMPHASIZED adds a
                    // 1dp grey outline with 4dp corners; NORMAL uses no border. The text is the
                    // amount, a space, then the currency at 8sp. The outer bottom padding sits
                    // outside the border, and the horizontal padding inside it gives the text side
                    // room within the outline.
                    day.dateInfo?.let {
                        val borderForStyle = when (it.style) {
                            RentalAdCalendar.DateInfo.Style.EMPHASIZED ->
                                Borders.Border(1.dp, TalroMexTheme.colors.foregroundGray70)
                            RentalAdCalendar.DateInfo.Style.NORMAL -> TalroMexTheme.borders.none
                        }
                        Text(
                            text = buildAnnotatedString {
                                append(it.amount)
                                append(" ")
                                withStyle(SpanStyle(fontSize = 8.sp)) {
                                    append(it.currency)
                                }
                            },
                            modifier = Modifier
                                .padding(bottom = SpacingTokens.spacing2)
                                .border(borderForStyle, TalroMexTheme.shapes.custom(4.dp))
                                .padding(horizontal = SpacingTokens.spacing1),
                            style = TalroMexTheme.typography.bodyXs.copy(
                                color = when (day.style) {
                                    // The price colour follows the same rule as the day number:
                                    // darkest for FREE, dimmed for every other style.
                                    RentalAdCalendarItem.Day.Style.FREE,
                                    RentalAdCalendarItem.Day.Style.INVISIBLE -> TalroMexTheme.colors.foregroundGray100
                                    RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON,
                                    RentalAdCalendarItem.Day.Style.UNAVAILABLE,
                                    RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
                                    RentalAdCalendarItem.Day.Style.OCCUPIED_PAST,
                                    RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                                    RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
                                    RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST -> TalroMexTheme.colors.foregroundGray70
                                }
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws an in-grid month header as the locale's full month name, passed through
     * StringUtils.capitalize, followed by the year. Its padding matches StickyMonthView, so the
     * sticky header lines up with these headers.
     */
    @Composable
    internal fun MonthView(
        month: YearMonth,
        locale: Locale,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing4)
                .padding(top = SpacingTokens.spacing5, bottom = SpacingTokens.spacing3)
        ) {
            Text(
                text = with(StringUtils) { month.month.getDisplayName(TextStyle.FULL, locale).capitalize(locale) } + " " + month.year,
                style = TalroMexTheme.typography.titleS,
            )
        }
    }

    /**
     * Draws the month title that stays above the grid, plus a weekday label row. The month is read
     * from the grid's first visible item. For a Day item it uses displayedYearMonth rather than
     * the date's own month, so padding cells from a neighbouring month still show the month they
     * are displayed under.
     */
    @Composable
    private fun StickyMonthView(
        lazyGridState: LazyGridState,
        list: List<RentalAdCalendarItem>,
        locale: DateAndTimeLocale,
        javaLocale: Locale,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing4)
                    .padding(top = SpacingTokens.spacing5, bottom = SpacingTokens.spacing3)
            ) {
                // Month of the first visible grid item
                val month by remember(list) { derivedStateOf {
                    val e = list[lazyGridState.firstVisibleItemIndex]
                    when (e) {
                        is RentalAdCalendarItem.Day -> e.displayedYearMonth
                        is RentalAdCalendarItem.Month -> e.yearMonth
                    }
                } }
                Text(
                    text = with(StringUtils) { month.month.getDisplayName(TextStyle.FULL, javaLocale).capitalize(javaLocale) } + " " + month.year,
                    style = TalroMexTheme.typography.titleS,
                )
            }

            // The first day of the week depends on the locale, for example Monday for Denmark and
            // Sunday for the United States.
            val firstDayOfWeek = javaLocale.run(WeekFields::of).firstDayOfWeek

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SpacingTokens.spacing2),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Column i shows the weekday with value (i + first − 1) mod 7 + 1. With Sunday
                // first (value 7), column 0 gives 7 (Sunday) and column 1 gives 1 (Monday). With
                // Monday first, column i is simply weekday i + 1. Equal weights keep the labels
                // aligned with the grid's seven equal columns.
                for (i in 0..<DayOfWeek.entries.size) {
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = ((i + firstDayOfWeek.value - 1) % DayOfWeek.entries.size + 1)
                            .run(DayOfWeek::of)
                            .toPresentationString(FormattingSize.SMALL, locale),
                        textAlign = TextAlign.Center,
                        style = TalroMexTheme.typography.bodySStrong,
                    )
                }
            }
        }
    }

    /**
     * Returns an empty string when at most one date is selected, because the date is then already
     * implied. Otherwise it returns the selected date in medium format in the given zone, followed
     * by ", ".
     */
    internal fun buildDatePrefix(
        selectedDate: LocalDate,
        selectedDates: List<LocalDate>,
        timeZone: ZoneId,
    ): String {
        return if (selectedDates.size <= 1) {
            ""
        } else {
            selectedDate
                .toPresentationString(timeZone, FormattingSize.MEDIUM) + ", "
        }
    }

    /**
     * Chooses one of three formats. If the period lies within the selected date, both ends
     * inclusive, the result is the date prefix plus either the all-day text or the time range. If
     * the period both starts and ends at START_OF_DAY_TIME, the result is a date range plus the
     * all-day text. Otherwise it is the full date-time interval.
     */
    internal fun buildPeriodString(
        localizedPeriod: LocalizedDateTimeInterval,
        localizedPeriodTimeIntervalOnSelectedDate: BackendTimeInterval,
        selectedDate: LocalDate,
        selectedDates: List<LocalDate>,
        timeZone: ZoneId,
    ): String {
        // These two values bound the selected date. A period ending exactly at the next date's
        // start still counts as within one date.
        val startOfSelectedDate = LocalizedDateTime.of(selectedDate, DateAndTimeConstants.START_OF_DAY_TIME)
        val startOfNextDate = startOfSelectedDate.plusDays(1)

        return if (localizedPeriod.fromDateTime >= startOfSelectedDate
            && localizedPeriod.toDateTime <= startOfNextDate
        ) {
            // Within one date, no matter end of day or not
            buildDatePrefix(selectedDate, selectedDates, timeZone) +
            if (localizedPeriodTimeIntervalOnSelectedDate == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) {
                L10n.RentalAd.OwnerCalendar.Event.allDay
            } else {
                localizedPeriodTimeIntervalOnSelectedDate.toPresentationString(FormattingSize.SMALL)
            }
        } else if (localizedPeriod.fromDateTime.toBackendTime() == DateAndTimeConstants.START_OF_DAY_TIME &&
            localizedPeriod.toDateTime.toBackendTime() == DateAndTimeConstants.START_OF_DAY_TIME
        ) {
            // The end at START_OF_DAY_TIME marks an exclusive end, so the last covered date is the
            // day before. A period from 4 March to 7 March, both at START_OF_DAY_TIME, is shown as
            // 4–6 March.
            val from = localizedPeriod.fromDateTime.toBackendDate()
            val to = localizedPeriod.toDateTime.toBackendDate().minusDays(1)
            BackendDateInterval(from, to).toPresentationString(timeZone, FormattingSize.MEDIUM) + ", " + L10n.RentalAd.OwnerCalendar.Event.allDay
        } else {
            localizedPeriod.toPresentationString(timeZone, FormattingSize.MEDIUM)
        }
    }

    /**
     * Clips the period to one date. A period starting on an earlier date begins at
     * START_OF_DAY_TIME, and one ending on a later date ends at END_OF_DAY_TIME; otherwise the
     * period's own times are used. For 3 March 14:00 to 5 March 10:00, the result is 14:00 to
     * END_OF_DAY_TIME on 3 March, START_OF_DAY_TIME to END_OF_DAY_TIME on 4 March, and
     * START_OF_DAY_TIME to 10:00 on 5 March.
     */
    internal fun LocalizedDateTimeInterval.extractTimeIntervalForDate(date: LocalDate): BackendTimeInterval {
        return BackendTimeInterval(
            if (fromDateTime.toBackendDate().isBefore(date)) {
                DateAndTimeConstants.START_OF_DAY_TIME
            } else {
                fromDateTime.toBackendTime()
            },
            if (toDateTime.toBackendDate().isAfter(date)) {
                DateAndTimeConstants.END_OF_DAY_TIME
            } else {
                toDateTime.toBackendTime()
            },
        )
    }

    /**
     * Replaces every "23:59" in the string with "24:00", so "10:00 – 23:59" becomes "10:00 –
     * 24:00". This would also change a start time of 23:59.
     */
    internal fun String.withRoundedEndOfDayTimePresentationString(): String {
        return replace("23:59", "24:00")
    }

    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // 7812: request code of the block creation screen
        if (requestCode == 7812 && resultCode == RESULT_OK) {
            viewModel.onBlockCreated()
        }
    }
}
