/*
 * Builds a demo screen in which each button asks the view model to open one kind of screen modal
 * bottom sheet, and the sheet shown is chosen from the state the scaffold passes back.
 * ScreenBottomSheetExamplesView lays out the buttons and hands
 * screenStateWithContents.contents.bottomSheetContent to BottomSheet. BottomSheet keeps a single
 * ModalBottomSheetState for every variant and composes the variant that matches the content type.
 * A LaunchedEffect then shows or hides that state whenever the content changes. Closing goes back
 * through the view model's onBottomSheetClosed, and values picked in the sheets are reported as
 * text through showMessage.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.DatePickerScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.EditTextScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TimeIntervalPickerScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import java.time.LocalTime
import java.time.MonthDay
import java.time.Year
import java.time.ZoneId

/**
 * Entry composable for the demo screen. showMessage receives the formatted results from the picker
 * sheets and the text sent from the edit sheet. navigationActions is passed unchanged to the top
 * bar.
 */
@Composable
public fun ScreenBottomSheetExamplesView(
    viewModel: ScreenModalBottomSheetExamplesViewModel,
    showMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
    navigationActions: (@Composable TopAppBarNavigationActionsScope.() -> Unit)? = null,
) {
    // One scroll state is given both to TopAppBar and to the column's verticalScroll, so the top
    // bar sees the same scroll position the list uses.
    val scrollState = rememberScrollState()

    // The content lambda receives the scaffold's inner padding and the current screen state.
    // BottomSheet is placed in that lambda after the Column, so it recomposes with the same state
    // that drives the screen.
    ScreenScaffold(
        viewModel = viewModel,
        messageChannel = null,
        modifier = modifier.navigationBarsPadding(),
        topBar = { tb ->
            TopAppBar(
                title = {
                    Text(text = "Screen Modal Bottom Sheets")
                },
                navigationActions = navigationActions,
                scrollState = scrollState,
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .padding(SpacingTokens.spacing4)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each button only calls a view model handler. A sheet appears only once the resulting
            // state carries a non-null bottomSheetContent, which BottomSheet below turns into a
            // sheet.
            SecondaryMediumButton(
                onClick = { viewModel.onOpenSheetWithMinimalContentClicked() },
                text = "Open sheet with minimal content",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            SecondaryMediumButton(
                onClick = { viewModel.onOpenSheetWithTitleClicked() },
                text = "Open sheet with Title",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            SecondaryMediumButton(
                onClick = { viewModel.onOpenSheetWithTitleNotCancelableClicked() },
                text = "Open sheet with Title + not cancellable",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            SecondaryMediumButton(
                onClick = { viewModel.onOpenSheetWithCloseOnlyClicked() },
                text = "Open sheet with Close only",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            SecondaryMediumButton(
                onClick = { viewModel.onOpenSheetWithParagraphItemsClicked() },
                text = "Open sheet with paragraph items",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            SecondaryMediumButton(
                onClick = { viewModel.onOpenSheetWithSingleChoiceItemsClicked() },
                text = "Open sheet with single choice items",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            // The "3 years ago" in the label matches threeYearsAgo, which the DatePicker branch of
            // BottomSheet computes from today's date.
            SecondaryMediumButton(
                onClick = { viewModel.onOpenDatePickerScreenModalBottomSheetClicked() },
                text = "Open DatePickerScreenModalBottomSheet at 3 years ago",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            SecondaryMediumButton(
                onClick = { viewModel.onOpenEditTextScreenModalBottomSheetClicked() },
                text = "Open EditTextScreenModalBottomSheet",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            // `it to it` pairs tomorrow with itself, so fromDate and toDate are the same day
            // despite the name aWeek. If today is day N, both are day N+1.
            SecondaryMediumButton(
                onClick = {
                    val (tomorrow, aWeek) = LocalDate.now()
                        .plusDays(1)
                        .let { it to it }
                    viewModel.onOpenTimeIntervalPickerScreenModalBottomSheetClicked(
                        fromDate = tomorrow,
                        toDate = aWeek,
                    )
                },
                text = "Open TimeIntervalPickerScreenModalBottomSheet (tomorrow)",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            // In this case the pair is tomorrow and the day after. If today is day N, fromDate is
            // N+1 and toDate is N+2, so the intervals built in BottomSheet span two days.
            SecondaryMediumButton(
                onClick = {
                    val (tomorrow, aWeek) = LocalDate.now()
                        .plusDays(1)
                        .let { tomorrow ->
                            tomorrow to tomorrow.plusDays(1)
                        }
                    viewModel.onOpenTimeIntervalPickerScreenModalBottomSheetClicked(
                        fromDate = tomorrow,
                        toDate = aWeek,
                    )
                },
                text = "Open TimeIntervalPickerScreenModalBottomSheet (tomorrow and the day after)",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
            // Opens the time picker. Its whole configuration is fixed inside BottomSheet and does
            // not depend on the click.
            SecondaryMediumButton(
                onClick = { viewModel.onOpenTimePickerScreenModalBottomSheetClicked() },
                text = "Open TimePickerScreenModalBottomSheet",
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // BottomSheet
        BottomSheet(
            bottomSheetContent = screenStateWithContents.contents.bottomSheetContent,
            onBottomSheetClosed = viewModel::onBottomSheetClosed,
            showMessage = showMessage,
            viewModel = viewModel,
        )
    }
}

/**
 * Turns the current content into at most one sheet. Every variant shares modalBottomSheetState, so
 * the cancel rule and the show/hide effect apply to all of them the same way.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun BottomSheet(
    bottomSheetContent: BottomSheetContent?,
    onBottomSheetClosed: () -> Unit,
    showMessage: (String) -> Unit,
    viewModel: ScreenModalBottomSheetExamplesViewModel,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height. The
    // confirmValueChange lambda is remembered with bottomSheetContent as its key, so a new lambda
    // is built for each new content and reads that content's cancelable flag. Without the key, the
    // lambda would keep checking the first content it saw.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = remember(bottomSheetContent) {
            { targetValue ->
                when (targetValue) {
                    // The sheet may go to Hidden only when there is no content or the content is
                    // cancelable. For a not-cancelable sheet, the move to Hidden is refused, so
                    // dismissing it by gesture is blocked.
                    SheetValue.Hidden ->
                        // Only allow hiding the sheet if its content is cancelable
                        bottomSheetContent == null || bottomSheetContent.cancelable

                    // Moving to Expanded is always allowed.
                    SheetValue.Expanded -> true

                    // This branch is needed because the when must cover every SheetValue. It also
                    // returns true, even though skipPartiallyExpanded is set.
                    SheetValue.PartiallyExpanded -> true
                }
            }
        },
    )

    // The when covers every variant of BottomSheetContent as a statement, and each branch passes
    // the same onBottomSheetClosed and sheet state.
    when (bottomSheetContent) {
        // No content means no sheet is composed. The effect at the end still calls hide() on the
        // shared state.
        null -> Unit

        is BottomSheetContent.Basic -> ScreenModalBottomSheet(
            onBottomSheetClosed = onBottomSheetClosed,
            sheetState = modalBottomSheetState,
            topContent = {
                ScreenModalBottomSheetTopBar(
                    onBottomSheetClosed = onBottomSheetClosed,
                    sheetState = modalBottomSheetState,
                    title = bottomSheetContent.title,
                )
            },
            bodyContent = {
            Text(
                """
                |# Screen Modal Bottom Sheet

                |## Description

                |screenmodalbottomsheet, screen_modal_bottom_sheet, postsharemodal, screen.postsharemodal, share, postshare
                |internal, external
                |n/a
                |n/a
                |n/a
                """.trimMargin(),
            )
        },
        )

        is BottomSheetContent.DatePicker -> {
            // The zone from here is used for today's date. The date picked in onDateChanged is
            // formatted in ZoneId.systemDefault() as well.
            val zoneId = ZoneId.systemDefault()
            val date = LocalDate.now(zoneId)
            // Year.now() reads the system clock, so only the year is used to build maxDate.
            val now = Year.now()
            // minusYears keeps the month and day. For a February 29 that falls in a non-leap
            // target year, java.time moves it to February 28.
            val threeYearsAgo = date.minusYears(3)
            // Gives March 15 of the next calendar year. If the current year is Y, maxDate is March
            // 15 of Y+1, whatever today's month is.
            val maxDate = now.plusYears(1).atMonthDay(MonthDay.of(3, 15))
            // DatePickerConfiguration takes its arguments by position: threeYearsAgo, the default
            // locale, maxDate, and a fixed date that does not depend on today. Each date change is
            // formatted in the SMALL size and passed to showMessage. Nothing is written back to
            // the view model.
            DatePickerScreenModalBottomSheet(
                onBottomSheetClosed = onBottomSheetClosed,
                onDateChanged = { newDate ->
                    "New date: ${
                        with(DateAndTimeFormattingExtensions) {
                            newDate.toPresentationString(
                                formattingSize = FormattingSize.SMALL,
                                timeZone = ZoneId.systemDefault(),
                            )
                        }
                    }"
                        .let(showMessage)
                },
                sheetState = modalBottomSheetState,
                datePickerConfiguration = DatePickerConfiguration(
                    threeYearsAgo,
                    DateAndTimeLocale.default,
                    maxDate,
                    LocalDate.of(
                        /* year = */ 2001,
                        /* month = */ 10,
                        /* dayOfMonth = */ 1,
                    ),
                ),
            )
        }

        is BottomSheetContent.Minimal -> ScreenModalBottomSheet(
            onBottomSheetClosed = onBottomSheetClosed,
            sheetState = modalBottomSheetState,
            bodyContent = {
            Text(
                """
                |# Screen Modal Bottom Sheet

                |## Description

                |screenmodalbottomsheet, screen_modal_bottom_sheet, postsharemodal, screen.postsharemodal, share, postshare
                |internal, external
                |n/a
                |n/a
                |n/a
                """.trimMargin(),
            )
        },
        )

        is BottomSheetContent.ParagraphItems -> TextParagraphsScreenModalBottomSheet(
            onBottomSheetClosed = onBottomSheetClosed,
            sheetState = modalBottomSheetState,
            title = bottomSheetContent.title,
            paragraphs = bottomSheetContent.paragraphs,
            onLinkClicked = { viewModel.onLinkClicked(it) },
            bottomContent = {
                if (bottomSheetContent.actionText != null) {
                    // This button appears only when actionText is not null. It only closes the
                    // sheet and reports nothing else.
                    SecondaryMediumButton(
                        onClick = { onBottomSheetClosed() },
                        text = bottomSheetContent.actionText,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing2,
                            ),
                    )
                }
            },
        )

        is BottomSheetContent.SingleChoiceItems -> {
            // The selection is local state seeded from the content. Keying the remember on
            // bottomSheetContent resets it to the new content's selectedPosition whenever
            // different content arrives. Without the key, a stale selection would carry over.
            var selectedPosition by remember(bottomSheetContent) {
                mutableIntStateOf(bottomSheetContent.selectedPosition)
            }
            SingleChoiceItemsScreenModalBottomSheet(
                onBottomSheetClosed = onBottomSheetClosed,
                sheetState = modalBottomSheetState,
                title = bottomSheetContent.title,
                choices = bottomSheetContent.choices,
                selectedPosition = selectedPosition,
                selectedPositionListener = {
                    selectedPosition = it
                    // If the new position is an even position - close the sheet
                    if (selectedPosition % 2 == 0) {
                        // Picking an even position closes the sheet through the view model. For
                        // example, positions 0 and 2 close it, while picking 1 updates the radio
                        // selection and the sheet stays open.
                        onBottomSheetClosed()
                    }
                },
            )
        }

        is BottomSheetContent.TimeIntervalPicker -> {
            // The system zone turns every local date-time here into a backend date-time. The
            // positional arguments give, in order: the locale, fromDate, a null, the "From" label,
            // 23:00 on toDate, 09:00 on fromDate passed through ceilToMinuteStep(15), a step of
            // 15, a DateTimeIntervalsManager with two intervals, the FROM tab, the zone, toDate, a
            // null and the "To" label. The first interval runs from 10:30 on fromDate to 12:00 on
            // toDate. For the "tomorrow" button both dates are the same, so it is 10:30–12:00 on
            // one day. For the two-day button it spans overnight.
            val zoneId = ZoneId.systemDefault()
            TimeIntervalPickerScreenModalBottomSheet(
                onBottomSheetClosed = onBottomSheetClosed,
                onTimeIntervalChanged = { newTimeInterval ->
                    "New time interval: ${
                        with(DateAndTimeFormattingExtensions) {
                            newTimeInterval.toPresentationString(
                                formattingSize = FormattingSize.SMALL,
                            )
                        }
                    }"
                        .let(showMessage)
                },
                sheetState = modalBottomSheetState,
                timeIntervalPickerConfiguration = TimeIntervalPickerConfiguration(
                    DateAndTimeLocale.default,
                    bottomSheetContent.fromDate,
                    null,
                    "From",
                    LocalizedDateTime.of(bottomSheetContent.toDate, LocalTime.of(23, 0))
                        .toBackendDateTime(zoneId),
                    with(DateAndTimeExtraExtensions) {
                        // ceilToMinuteStep is an extension taken from DateAndTimeExtraExtensions,
                        // so it can only be called inside this with block. The result is then
                        // converted with toBackendDateTime outside the block.
                        LocalizedDateTime.of(bottomSheetContent.fromDate, LocalTime.of(9, 0))
                            .ceilToMinuteStep(15)
                    }
                        .toBackendDateTime(zoneId),
                    15,
                    DateTimeIntervalsManager(
                        listOf(
                            BackendDateTimeInterval(
                                fromDateTime = LocalizedDateTime.of(bottomSheetContent.fromDate, LocalTime.of(10, 30))
                                    .toBackendDateTime(zoneId),
                                toDateTime = LocalizedDateTime.of(bottomSheetContent.toDate, LocalTime.of(12, 0))
                                    .toBackendDateTime(zoneId),
                            ),
                            BackendDateTimeInterval(
                                fromDateTime = LocalizedDateTime.of(bottomSheetContent.toDate, LocalTime.of(16, 30))
                                    .toBackendDateTime(zoneId),
                                toDateTime = LocalizedDateTime.of(bottomSheetContent.toDate, LocalTime.of(19, 0))
                                    .toBackendDateTime(zoneId),
                            ),
                        ),
                        zoneId,
                    ),
                    TimeIntervalPickerConfiguration.Tab.FROM,
                    zoneId,
                    bottomSheetContent.toDate,
                    null,
                    "To",
                ),
            )
        }

        is BottomSheetContent.TimePicker -> TimePickerScreenModalBottomSheet(
            onBottomSheetClosed = onBottomSheetClosed,
            onTimeChanged = { newTime ->
                "New time: ${
                    with(DateAndTimeFormattingExtensions) {
                        newTime.toPresentationString(
                            formattingSize = FormattingSize.SMALL,
                        )
                    }
                }"
                    .let(showMessage)
            },
            sheetState = modalBottomSheetState,
            timePickerConfiguration = TimePickerConfiguration(
                DateAndTimeLocale.default,
                TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                DateAndTimeConstants.END_OF_DAY_TIME,
                DateAndTimeConstants.START_OF_DAY_TIME,
                15,
                listOf(
                    BackendTimeInterval(
                        fromTime = LocalTime.of(12, 30),
                        toTime = LocalTime.of(16, 0),
                    ),
                    BackendTimeInterval(
                        fromTime = LocalTime.of(19, 0),
                        toTime = LocalTime.of(20, 30),
                    ),
                ),
                LocalTime.of(11, 0),
            ),
        )

        is BottomSheetContent.EditText -> {
            // The message is not keyed, so it lasts only while this EditText branch stays
            // composed. When the content becomes null or switches to another variant, the value is
            // dropped, and the next EditText sheet starts with an empty string.
            var message by remember { mutableStateOf("") }
            // Text typed into the field flows up through onValueChange into message and back in as
            // value. The Send button asks the view model to close the sheet, then reports the
            // message text held in state when it is clicked.
            EditTextScreenModalBottomSheet(
                onBottomSheetClosed = onBottomSheetClosed,
                onValueChange = { newValue ->
                    message = newValue
                },
                title = "Send us a message",
                placeholder = "Tell us what you need...",
                value = message,
                sheetState = modalBottomSheetState,
                bottomBar = {
                    SecondaryMediumButton(
                        onClick = {
                            viewModel.onBottomSheetClosed()
                            showMessage("Message received: $message")
                        },
                        text = "Send",
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing2,
                            ),
                    )
                },
            )
        }
    }
    // Show the sheet whenever there is content, hide it otherwise
    LaunchedEffect(bottomSheetContent) {
        // The effect restarts whenever bottomSheetContent changes, so it cancels a show or hide
        // still running for earlier content. The branch above has already composed the matching
        // sheet before show() runs.
        if (bottomSheetContent != null) {
            // show() suspends while the sheet animates open. skipPartiallyExpanded is set, so the
            // animation goes to Expanded.
            modalBottomSheetState.show()
        } else {
            // Once the content is null, the rebuilt confirmValueChange lambda returns true for
            // Hidden. Hiding is therefore never refused here for a cancel reason.
            modalBottomSheetState.hide()
        }
    }
}
