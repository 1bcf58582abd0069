/*
 * Renders a showcase screen that runs fixed and randomly generated dates, times, durations and
 * intervals through the app's formatting extensions and shows each result under a descriptive
 * title. ScreenView builds a scaffold. Its top bar holds two configuration inputs, and its body is
 * a scrolling column of six sections that each read formattingSize and locale from the current
 * screen contents. Clicking an input calls the view model, and the bottomSheetContent that the
 * contents carry decides which choice sheet BottomSheet shows. Picking an entry closes the sheet
 * and reports the new value to the view model, and the next contents redraw every sample with it.
 */
package dk.talromex.screens.internal.datetimes

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedDateTimeInterval
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString as toLegacyPresentationString
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.random.Random
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen activity parameterised by its args, contents and view model types. The Hilt entry point
 * annotation lets the view model and the messaging manager used in ScreenView be injected.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class ShowcaseDateTimesActivity : Hilt_ShowcaseDateTimesActivity<
    ShowcaseDateTimesScreenArgs,
    ShowcaseDateTimesScreenContents,
    ShowcaseDateTimesViewModel>() {

    /**
     * Gives the base screen class the args type as a Class object, because the generic type
     * parameter is not available at runtime.
     */
    override val argsClass = ShowcaseDateTimesScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes. Every click and selection handler below
     * calls into this single instance.
     */
    override val viewModel by viewModels<ShowcaseDateTimesViewModel>()

    /**
     * Draws the whole screen from the current screen state. The body and the top bar each call
     * requireContents, so both draw from the same contents object.
     */
    @Composable
    protected override fun ScreenView(isActive: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by three consumers: the top divider, the bottom divider and
        // the column's verticalScroll. The dividers therefore react to the position of the same
        // column the user scrolls.
        val scrollState = rememberScrollState()
        // The configuration inputs sit in topBar rather than in the scrolling column, so they stay
        // visible while the samples scroll underneath. imePadding keeps the content clear of the
        // on-screen keyboard.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                val contents = screenState.requireContents()
                TopAppBar(
                    title = { Text(text = "Date times") },
                    navigationActions = {
                        IconButton(onClick = { finish() }) {
                            // The back arrow only calls finish, so it closes this activity without
                            // going through the view model.
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
                ConfigurationSection(contents)

                DividerOnScrollTop(scrollState)
            },
            bottomBar = {
                DividerOnScrollBottom(scrollState)
            },
            innerContents = { _, screenState ->
                val contents = screenState.requireContents()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The order of these calls is the on-screen order of the sections. Each
                    // section reads the same contents, so a change of size or locale reformats all
                    // of them together.
                    SingleDateSection(contents)
                    SingleTimeSection(contents)
                    SingleDateTimeSection(contents)
                    DateIntervalsSection(contents)
                    TimeIntervalsSection(contents)
                    DateTimeIntervalsSection(contents)
                }
                BottomSheet(content = contents.bottomSheetContent)
            }
        )
    }

    /**
     * Shows the two current settings as input cells. Clicks only notify the view model, and the
     * selected values come back through contents.
     */
    @Composable
    private fun ConfigurationSection(contents: ShowcaseDateTimesScreenContents) {
        // Read once per composition. These are the values that every section's cells use when they
        // do not pass a fixed FormattingSize.
        val formattingSize = contents.formattingSize
        val locale = contents.locale

        // Formatting Size
        InputCell(
            title = "Formatting size",
            content = {
                description = formattingSize.presentationString
            },
            onClick = { viewModel.onFormattingSizeClicked() }
        )

        // Locale
        InputCell(
            title = "Locale",
            content = {
                description = with(StringUtils) { locale.javaLocale.displayName.capitalize(locale.javaLocale) }
            },
            onClick = { viewModel.onLocaleClicked() }
        )
    }

    /**
     * Formats today's date on its own and then at three fixed clock times (14:42, 09:42 and
     * 12:00), so afternoon, morning and noon can be compared under the chosen size and locale.
     */
    @Composable
    internal fun SingleDateSection(contents: ShowcaseDateTimesScreenContents) {
        // Inside apply, formattingSize and locale resolve to the contents' properties. Inside each
        // Cell lambda, title and description resolve to ShowcaseCellScope, the innermost receiver.
        // If that scope ever gained a property with either name, it would shadow the contents
        // value.
        contents.apply {
            SectionTitle("Single Date")

            // The system zone is read on every composition, and today's date is taken in that
            // zone. The result can therefore change if the device zone or the date changes while
            // the screen is open.
            val timeZone = ZoneId.systemDefault()
            val now = LocalDate.now(timeZone)

            // The first cell passes the LocalDate straight to its extension with the zone. The
            // next three wrap a LocalDateTime in LocalizedDateTime before formatting.
            Cell(Cell.Style.Regular(), content = {
                title = "untyped local date"

                val parsedDate = now.toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })

            // For example, if now is 2024-03-05, the value formatted here is 2024-03-05T14:42. The
            // title shows only the date part.
            Cell(Cell.Style.Regular(), content = {
                title = "Dot-separated afternoon local datetime: '$now'"

                val parsedDate = LocalizedDateTime(
                    now.atTime(14, 42),
                ).toPresentationString(
                    timeZone,
                    formattingSize,
                    locale
                )
                description = parsedDate
            })

            Cell(Cell.Style.Regular(), content = {
                title = "Dot-separated morning local datetime: '$now'"

                val parsedDate = LocalizedDateTime(
                    now.atTime(9, 42),
                ).toPresentationString(
                    timeZone,
                    formattingSize,
                    locale
                )
                description = parsedDate
            })

            Cell(Cell.Style.Regular(), content = {
                title = "Dot-separated noon local datetime: '$now'"

                val parsedDate = LocalizedDateTime(
                    now.atTime(12, 0),
                ).toPresentationString(
                    timeZone,
                    formattingSize,
                    locale
                )
                description = parsedDate
            })
        }
    }

    /**
     * Formats two kotlin Durations with the legacy formatter. These cells use neither
     * formattingSize nor locale from contents.
     */
    @Composable
    internal fun SingleTimeSection(contents: ShowcaseDateTimesScreenContents) {
        contents.apply {
            SectionTitle("Single Time")

            // 123 minutes is 2 h 3 min. toJavaDuration converts it to java.time.Duration because
            // the legacy extension takes that type.
            Cell(Cell.Style.Regular(), content = {
                title = "123 minute duration"

                val durationInMinutes = 123.minutes
                val durationString = durationInMinutes.toJavaDuration().toLegacyPresentationString()
                description = durationString
            })

            // 123 minutes plus 45 seconds is 7425 seconds, that is 2 h 3 min 45 s, built with
            // Duration arithmetic before the conversion.
            Cell(Cell.Style.Regular(), content = {
                title = "123 minute and 45 seconds duration"

                val durationString = 123.minutes.plus(45.seconds).toJavaDuration().toLegacyPresentationString()
                description = durationString
            })
        }
    }

    /**
     * Combines today's date with one random clock time. It formats that moment three times with a
     * fixed size and once with the configured size.
     */
    @Composable
    internal fun SingleDateTimeSection(contents: ShowcaseDateTimesScreenContents) {
        contents.apply {
            SectionTitle("Single Date+Time")

            val timeZone = ZoneId.systemDefault()
            val now = LocalDate.now(timeZone)
            val random = Random.Default
            // nextInt(24) gives an hour from 0 to 23 and nextInt(60) a minute from 0 to 59, so
            // LocalTime.of always gets valid values. The time is drawn when this function runs and
            // is not remembered, so it can differ from one composition to the next.
            val randomTime = LocalTime.of(random.nextInt(24), random.nextInt(60))

            // This cell and the next use FormattingSize.SMALL regardless of the configured size.
            // Only locale comes from contents.
            Cell(Cell.Style.Regular(), content = {
                title = "abbreviated shifted day time: '$now'"

                val parsedDate = LocalizedDateTime(
                    now.atTime(randomTime),
                ).toPresentationString(
                    timeZone,
                    FormattingSize.SMALL,
                    locale
                )
                description = parsedDate
            })

            Cell(Cell.Style.Regular(), content = {
                title = "abbreviated fixed day time: '$now'"

                val parsedDate = LocalizedDateTime(
                    now.atTime(randomTime),
                ).toPresentationString(
                    timeZone,
                    FormattingSize.SMALL,
                    locale
                )
                description = parsedDate
            })

            // Unlike the other cells, this one attaches the zone with atZone and wraps the
            // resulting ZonedDateTime in BackendDateTime, which is the other formatting entry
            // point.
            Cell(Cell.Style.Regular(), content = {
                title = "Relative time: '$now'"

                val parsedDate = BackendDateTime(
                    now.atTime(randomTime).atZone(timeZone),
                ).toPresentationString(
                    timeZone,
                    formattingSize,
                    locale
                )
                description = parsedDate
            })

            // Fixed at FormattingSize.MEDIUM, so this line does not follow the size setting.
            Cell(Cell.Style.Regular(), content = {
                title = "Dot-separated local datetime: '$now'"

                val parsedDate = LocalizedDateTime(
                    now.atTime(randomTime),
                ).toPresentationString(
                    timeZone,
                    FormattingSize.MEDIUM,
                    locale
                )
                description = parsedDate
            })
        }
    }

    /**
     * Builds three BackendDateIntervals around a chosen day of the current month and formats each
     * one with the configured size and locale.
     */
    @Composable
    internal fun DateIntervalsSection(contents: ShowcaseDateTimesScreenContents) {
        contents.apply {
            SectionTitle("Date intervals")

            val timeZone = ZoneId.systemDefault()
            val today = LocalDate.now(timeZone)
            // Day 10 is chosen in the second half of the month and day 20 in the first half. For
            // example, on the 22nd the chosen day is the 10th, and on the 5th it is the 20th. Both
            // days exist in every month, so LocalDate.of cannot fail.
            val endOfMonth = if (today.dayOfMonth > 15) {
                LocalDate.of(today.year, today.month, 10)
            } else {
                LocalDate.of(today.year, today.month, 20)
            }
            // The interval spans four days after the chosen day. For example, from the 10th it
            // runs to the 14th, and from the 20th it runs to the 24th, so it never leaves the
            // month.
            val intervalEnd = endOfMonth.plusDays(4)
            val backendDateInterval = BackendDateInterval(
                fromDate = endOfMonth,
                toDate = intervalEnd
            )

            Cell(Cell.Style.Regular(), content = {
                title = "Date interval from '${backendDateInterval.fromDate}' to '${backendDateInterval.toDate}'"

                val parsedDate = backendDateInterval.toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })

            // Interval between today and the chosen day, always in ascending order
            val orderedDateInterval = if (today < endOfMonth) {
                BackendDateInterval(
                    fromDate = today,
                    toDate = endOfMonth
                )
            } else {
                BackendDateInterval(
                    fromDate = endOfMonth,
                    toDate = today
                )
            }

            Cell(Cell.Style.Regular(), content = {
                title = "Date interval from '${orderedDateInterval.fromDate}' to '${orderedDateInterval.toDate}'"

                val parsedDate = orderedDateInterval.toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })

            // The same four-day interval, moved one year ahead. Days 10 to 24 exist in every
            // month, so plusYears does not need to clamp the day of the month.
            val nextYear = endOfMonth.plusYears(1)
            val nextYearIntervalEnd = intervalEnd.plusYears(1)
            val nextYearDateInterval = BackendDateInterval(
                fromDate = nextYear,
                toDate = nextYearIntervalEnd
            )

            Cell(Cell.Style.Regular(), content = {
                title = "Date interval from '${nextYearDateInterval.fromDate}' to '${nextYearDateInterval.toDate}'"

                val parsedDate = nextYearDateInterval.toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })
        }
    }

    /**
     * Formats fixed BackendTimeIntervals. Their toPresentationString takes only size and locale,
     * with no zone, because the values are plain LocalTimes.
     */
    @Composable
    internal fun TimeIntervalsSection(contents: ShowcaseDateTimesScreenContents) {
        contents.apply {
            SectionTitle("Date intervals")

            val time = LocalTime.of(1, 24)
            val otherTime = LocalTime.of(10, 45)
            val evening = LocalTime.of(18, 30)
            val eveningTime = LocalTime.of(23, 57)

            // 01:24 to 10:45: a span within the morning.
            Cell(Cell.Style.Regular(), content = {
                title = "Time interval from '${time.hour}:${time.minute}' to '${otherTime.hour}:${otherTime.minute}'"

                description = BackendTimeInterval(time, otherTime).toPresentationString(formattingSize, locale)
            })

            // 01:24 to 23:57: a span covering almost the whole day.
            Cell(Cell.Style.Regular(), content = {
                title = "Time interval from '${time.hour}:${time.minute}' to '${eveningTime.hour}:${eveningTime.minute}'"

                description = BackendTimeInterval(time, eveningTime).toPresentationString(formattingSize, locale)
            })

            // 18:30 to 23:57: a span within the evening.
            Cell(Cell.Style.Regular(), content = {
                title =
                    "Time interval from '${evening.hour}:${evening.minute}' to '${eveningTime.hour}:${eveningTime.minute}'"

                description = BackendTimeInterval(evening, eveningTime).toPresentationString(formattingSize, locale)
            })
        }
    }

    /**
     * Builds six BackendDateTimeIntervals from today and random times. Each interval is converted
     * with toLocalizedDateTimeInterval in the system zone and then formatted with the configured
     * size and locale. The cells differ in whether start and end fall on the same day and in which
     * of them comes first.
     */
    @Composable
    internal fun DateTimeIntervalsSection(contents: ShowcaseDateTimesScreenContents) {
        contents.apply {
            SectionTitle("Date+time intervals")

            val timeZone = ZoneId.systemDefault()
            val today = LocalDate.now(timeZone)
            val random = Random.Default
            // Morning hours come from 0 to 9 and night hours from 10 to 23. On the same date, a
            // morning time is therefore always earlier than a night time.
            val morningTime = LocalTime.of(random.nextInt(10), random.nextInt(60))
            val nightTime = LocalTime.of(random.nextInt(10, 24), random.nextInt(60))

            // Same-day interval. By the hour ranges above, its start is always before its end.
            Cell(Cell.Style.Regular(), content = {
                title = "Date time interval from '$today' @ ${morningTime.hour}:${morningTime.minute} to near '$today' @ ${nightTime.hour}:${nightTime.minute}"

                val start = today.atTime(morningTime)
                val end = today.atTime(nightTime)
                val backendDateTimeInterval = BackendDateTimeInterval(
                    fromDateTime = BackendDateTime(start.atZone(timeZone)),
                    toDateTime = BackendDateTime(end.atZone(timeZone))
                )
                val parsedDate = backendDateTimeInterval.toLocalizedDateTimeInterval(timeZone).toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })

            // The end adds 0 to 59 minutes to a morning time whose latest value is 09:59, so it
            // stays on the same date, at most 10:58. A draw of 0 makes start and end equal.
            Cell(Cell.Style.Regular(), content = {
                title = "Date time interval from '$today' @ ${morningTime.hour}:${morningTime.minute} to same time and date"

                val start = today.atTime(morningTime)
                val end = today.atTime(morningTime).plusMinutes(Random.nextInt(60).toLong())
                val backendDateTimeInterval = BackendDateTimeInterval(
                    fromDateTime = BackendDateTime(start.atZone(timeZone)),
                    toDateTime = BackendDateTime(end.atZone(timeZone))
                )
                val parsedDate = backendDateTimeInterval.toLocalizedDateTimeInterval(timeZone).toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })

            // The other day lies 1 to 5 days before or after today with equal chance. When it lies
            // after today, the start falls later than the end.
            Cell(Cell.Style.Regular(), content = {
                val anotherDay = today.let {
                    if (Random.nextBoolean()) {
                        it.minusDays(Random.nextInt(1, 6).toLong())
                    } else {
                        it.plusDays(Random.nextInt(1, 6).toLong())
                    }
                }
                title = "Date time interval from '$anotherDay' @ ${nightTime.hour}:${nightTime.minute} to '$today' @ ${morningTime.hour}:${morningTime.minute}"

                val start = anotherDay.atTime(nightTime)
                val end = today.atTime(morningTime)
                val backendDateTimeInterval = BackendDateTimeInterval(
                    fromDateTime = BackendDateTime(start.atZone(timeZone)),
                    toDateTime = BackendDateTime(end.atZone(timeZone))
                )
                val parsedDate = backendDateTimeInterval.toLocalizedDateTimeInterval(timeZone).toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })

            Cell(Cell.Style.Regular(), content = {
                val anotherDay = today.let {
                    // One day count is drawn and then applied in either direction, so the offset
                    // size does not depend on the direction.
                    val daysToLater = Random.nextInt(1, 6).toLong()
                    if (Random.nextBoolean()) {
                        it.minusDays(daysToLater)
                    } else {
                        it.plusDays(daysToLater)
                    }
                }
                val anotherDayEnd = anotherDay.plusDays(((anotherDay.atTime(23, 59).hour + 1) / 24).toLong())
                title = "Date time interval from '$anotherDay' @ ${nightTime.hour}:${nightTime.minute} to '$anotherDayEnd' @ ${morningTime.hour}:${morningTime.minute}"

                val start = anotherDay.atTime(nightTime)
                val end = anotherDayEnd.atTime(morningTime)
                val backendDateTimeInterval = BackendDateTimeInterval(
                    fromDateTime = BackendDateTime(start.atZone(timeZone)),
                    toDateTime = BackendDateTime(end.atZone(timeZone))
                )
                val parsedDate = backendDateTimeInterval.toLocalizedDateTimeInterval(timeZone).toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })

            // Here the start is 01:02 on the day after anotherDay, and the end is a night time
            // (10:00 or later) on anotherDay. The start is therefore always later than the end.
            Cell(Cell.Style.Regular(), content = {
                val anotherDay = today.let {
                    val daysToLater = Random.nextInt(1, 6).toLong()
                    if (Random.nextBoolean()) {
                        it.plusDays(daysToLater)
                    } else {
                        it.minusDays(daysToLater)
                    }
                }
                val anotherDayEnd = anotherDay.plusDays(((anotherDay.atTime(23, 59).hour + 1) / 24).toLong())
                val morning = LocalTime.of(1, 2)
                title = "Date time interval from '$anotherDayEnd' @ ${morning.hour}:${morning.minute} to '$anotherDay' @ ${nightTime.hour}:${nightTime.minute}"

                val start = anotherDayEnd.atTime(morning)
                val end = anotherDay.atTime(nightTime)
                val backendDateTimeInterval = BackendDateTimeInterval(
                    fromDateTime = BackendDateTime(start.atZone(timeZone)),
                    toDateTime = BackendDateTime(end.atZone(timeZone))
                )
                val parsedDate = backendDateTimeInterval.toLocalizedDateTimeInterval(timeZone).toPresentationString(timeZone, formattingSize, locale)
                description = parsedDate
            })
        }
    }

    /**
     * Texts of one showcase cell: its content lambda sets them, and the cell draws them.
     */
    internal class ShowcaseCellScope {
        /**
         * Starts empty. A content lambda that does not set this leaves the line blank.
         */
        var title: String = ""
        var description: String = ""
    }

    /**
     * A components Cell that shows the sample's title above its formatted value.
     */
    @Composable
    private fun Cell(style: Cell.Style, content: ShowcaseCellScope.() -> Unit) {
        // apply runs the content lambda right away, once per composition, and fills in both texts
        // before the library cell is built. The lambda is not composable, so it can only set
        // values and cannot emit UI.
        val cell = ShowcaseCellScope().apply(content)
        dk.talromex.components.composables.Cell(style, content = {
            Title(cell.title)
            Subtitle(cell.description)
        })
    }

    /**
     * An input cell that shows the current value (set as description) read-only; a click opens its
     * selection.
     */
    @Composable
    private fun InputCell(title: String, content: ShowcaseCellScope.() -> Unit, onClick: () -> Unit) {
        // Only description is read from the scope here. The title is passed in as a parameter.
        val cell = ShowcaseCellScope().apply(content)
        dk.talromex.components.composables.text.InputCell(
            title = title,
            supportingText = { ReadOnlyTextLine(text = cell.description) },
            onClick = onClick
        )
    }

    /**
     * Shows the choice sheet selected by the contents. It closes or applies a choice only through
     * view model calls.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: ShowcaseDateTimesScreenContents.BottomSheetContent?) {
        // Remembered across compositions and shared by both branches. skipPartiallyExpanded makes
        // the sheet open fully, with no half-expanded step.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        when (content) {
            is ShowcaseDateTimesScreenContents.BottomSheetContent.FormattingSizeSelection -> {
                SingleChoiceItemsScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = "Formatting size",
                    choices = FormattingSize.entries.map {
                        // One item per enum entry, in entries order. A tapped index therefore maps
                        // straight back through FormattingSize.entries[index], and the ordinal of
                        // the selected value gives the highlighted position.
                        SingleChoiceItem(null, it.presentationString, null, true)
                    },
                    selectedPosition = content.selectedFormattingSize.ordinal,
                    selectedPositionListener = { index ->
                        viewModel.onBottomSheetClosed()

                        val formattingSize = FormattingSize.entries[index]
                        viewModel.onFormattingSizeChanged(formattingSize)
                    }
                )
            }

            is ShowcaseDateTimesScreenContents.BottomSheetContent.LocaleSelection -> {
                SingleChoiceItemsScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = "Locale",
                    choices = DateAndTimeLocale.entries.map {
                        // Uses the same capitalised display-name text as the Locale input cell, so
                        // the list and the cell show matching labels. Positions follow
                        // DateAndTimeLocale.entries, just as selectedPosition uses the ordinal.
                        SingleChoiceItem(null, with(StringUtils) { it.javaLocale.displayName.capitalize(it.javaLocale) }, null, true)
                    },
                    selectedPosition = content.selectedLocale.ordinal,
                    selectedPositionListener = { index ->
                        viewModel.onBottomSheetClosed()

                        val locale = DateAndTimeLocale.entries[index]
                        viewModel.onLocaleChanged(locale)
                    }
                )
            }

            // No sheet is requested, so nothing is drawn. This branch is required because the
            // parameter is nullable.
            null -> {
                // Do nothing
            }
        }
    }
}
