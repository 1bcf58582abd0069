/*
 * Shows a modal bottom sheet where the user picks a start time and an end time on two swipeable
 * tabs, then reports them together as a BackendTimeInterval. Two pieces of picker configuration
 * state are built from the incoming configuration through DateAndTimePickersLogic. The end
 * configuration is derived from the start configuration and rebuilt each time the start time
 * changes. A single pager state drives the tab row, the visible picker and the bottom button, with
 * the page index matching the Tab ordinal. The button moves from FROM to TO, and on TO it emits
 * the interval and closes the sheet.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.composables.TimePicker
import dk.talromex.screens.composables.rememberTimePickerState
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun TimeIntervalPickerScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    onTimeIntervalChanged: (BackendTimeInterval) -> Unit,
    sheetState: SheetState,
    timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration
) {
    // Keyed on the incoming configuration, so a new configuration resets both picker
    // configurations, while the user's edits survive ordinary recomposition.
    val fromTimePickerConfiguration =
        remember(timeIntervalPickerConfiguration) {
            mutableStateOf(DateAndTimePickersLogic.buildFromTimePickerConfiguration(timeIntervalPickerConfiguration))
        }
    // This must be declared after the start configuration, because the builder reads the start
    // configuration's current value to derive the end configuration.
    val toTimePickerConfiguration =
        remember(timeIntervalPickerConfiguration) {
            mutableStateOf(
                DateAndTimePickersLogic.buildToTimePickerConfiguration(timeIntervalPickerConfiguration, fromTimePickerConfiguration.value)
            )
        }
    val coroutineScope = rememberCoroutineScope()
    // The page count is the number of Tab entries and the initial page is the tab's ordinal, so
    // page index and Tab.ordinal map one to one. Every Tab.entries[page] lookup below relies on
    // this.
    val pagerState =
        rememberPagerState(
            initialPage = timeIntervalPickerConfiguration.tab.ordinal
        ) { TimeIntervalPickerConfiguration.Tab.entries.size }
    // Both picker states are held outside the pager, so each tab keeps its own selection even if
    // the pager disposes an offscreen page.
    val fromState = rememberTimePickerState(fromTimePickerConfiguration.value)
    val toState = rememberTimePickerState(toTimePickerConfiguration.value)
    ScreenModalBottomSheet(
        onBottomSheetClosed = onBottomSheetClosed,
        sheetState = sheetState,
        bodyContent = {
            TimeIntervalPickerTabRow(
                pagerState = pagerState,
                timeIntervalPickerConfiguration = timeIntervalPickerConfiguration
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                val tab = TimeIntervalPickerConfiguration.Tab.entries[page]
                // Each page binds its picker to the state for its own tab, so page 0 edits the
                // start time and page 1 the end time.
                val state = when (tab) {
                    TimeIntervalPickerConfiguration.Tab.FROM -> fromState
                    TimeIntervalPickerConfiguration.Tab.TO -> toState
                }
                TimePicker(
                    onTimeSelected = { selectedTime ->
                        when (tab) {
                            TimeIntervalPickerConfiguration.Tab.FROM -> {
                                // Changing the start time also invalidates the end configuration,
                                // so the start time is stored first and then read back when
                                // rebuilding the end configuration below.
                                fromTimePickerConfiguration.value =
                                    fromTimePickerConfiguration.value.copy(
                                        time = selectedTime
                                    )
                                // The builder gets a copy of the original configuration carrying
                                // the latest start and end times, not the initial ones. Its result
                                // replaces the whole end configuration, including any end time
                                // chosen earlier.
                                toTimePickerConfiguration.value =
                                    DateAndTimePickersLogic.buildToTimePickerConfiguration(
                                        timeIntervalPickerConfiguration.copy(
                                            fromTime = fromTimePickerConfiguration.value.time,
                                            toTime = toTimePickerConfiguration.value.time
                                        ),
                                        fromTimePickerConfiguration.value
                                    )
                            }

                            TimeIntervalPickerConfiguration.Tab.TO -> {
                                // Changing the end time only updates the end configuration; the
                                // start configuration is never recomputed from it.
                                toTimePickerConfiguration.value =
                                    toTimePickerConfiguration.value.copy(
                                        time = selectedTime
                                    )
                            }
                        }
                    },
                    state = state
                )
            }
        },
        bottomContent = {
            val tab = TimeIntervalPickerConfiguration.Tab.entries[pagerState.currentPage]
            val title = when (tab) {
                // The label follows the page currently shown: "next" while on FROM, "save" on TO.
                TimeIntervalPickerConfiguration.Tab.FROM -> L10n.DateAndTimeIntervalPicker.next
                TimeIntervalPickerConfiguration.Tab.TO -> L10n.DateAndTimeIntervalPicker.save
            }
            FixedButton(
                text = title,
                onClick = {
                    when (tab) {
                        TimeIntervalPickerConfiguration.Tab.FROM -> {
                            // animateScrollToPage suspends, so it runs in the composition's
                            // coroutine scope instead of directly in the click handler.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(TimeIntervalPickerConfiguration.Tab.TO.ordinal)
                            }
                        }

                        TimeIntervalPickerConfiguration.Tab.TO -> {
                            // The interval is handed to the caller before the sheet is closed, so
                            // the caller receives the times before any close handling runs.
                            onTimeIntervalChanged(
                                BackendTimeInterval(
                                    fromTime = fromTimePickerConfiguration.value.time,
                                    toTime = toTimePickerConfiguration.value.time
                                )
                            )
                            onBottomSheetClosed()
                        }
                    }
                },
                enabled =
                    when (tab) {
                        // On FROM, the button is enabled only when the start selection is valid
                        // and its picker is not still mid-change.
                        TimeIntervalPickerConfiguration.Tab.FROM ->
                            fromTimePickerConfiguration.value.selectionIsValid() && !fromState.isTimeChanging

                        // Saving uses both times, so TO also requires a valid start selection. If
                        // the start time is invalid, the user cannot save from the TO tab either,
                        // even when the end time is valid.
                        TimeIntervalPickerConfiguration.Tab.TO ->
                            fromTimePickerConfiguration.value.selectionIsValid() && toTimePickerConfiguration.value.selectionIsValid() &&
                                !toState.isTimeChanging
                    }
            )
        }
    )
}

/**
 * Draws one tab per Tab entry and keeps selection in sync with the pager. Tapping a tab animates
 * the pager, and the pager's current page decides which tab is highlighted.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
private fun TimeIntervalPickerTabRow(
    pagerState: PagerState,
    timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration
) {
    val coroutineScope = rememberCoroutineScope()
    // The divider and indicator are empty lambdas, so the selected tab is shown only by the bold
    // text style and the blue content color.
    TabRow(
        // Our selected tab is our current page
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 58.dp),
        containerColor = TalroMexTheme.colors.backgroundPlain,
        divider = {},
        indicator = {},
    ) {
        // Add tabs for all of our pages
        TimeIntervalPickerConfiguration.Tab.entries.forEachIndexed { index, tab ->
            Tab(
                selected = index == pagerState.currentPage,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                modifier =
                Modifier
                    .padding(top = SpacingTokens.spacing4)
                    .height(58.dp),
                icon = {
                    val text = when (tab) {
                        // Tab labels come from the caller's configuration, not from fixed strings.
                        TimeIntervalPickerConfiguration.Tab.FROM -> timeIntervalPickerConfiguration.fromTitle
                        TimeIntervalPickerConfiguration.Tab.TO -> timeIntervalPickerConfiguration.toTitle
                    }
                    val textStyle = if (index == pagerState.currentPage) TalroMexTheme.typography.bodyMStrong else TalroMexTheme.typography.bodyM
                    Text(
                        text = text,
                        style = textStyle.copy(color = LocalContentColor.current, fontSize = 20.sp)
                    )
                },
                selectedContentColor = TalroMexTheme.colors.foregroundBlue60,
                unselectedContentColor = TalroMexTheme.colors.foregroundGray40
            )
        }
    }
}

/**
 * Renders the sheet in the preview theme with a fully expanded sheet state and the refueling
 * sample configuration; both callbacks do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
private fun TimeIntervalPickerScreenModalBottomSheetPreview() {
    TalroMexThemePreview {
        TimeIntervalPickerScreenModalBottomSheet(
            onBottomSheetClosed = {},
            onTimeIntervalChanged = { },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            timeIntervalPickerConfiguration = TimeIntervalPickerConfiguration.Preview.REFUELING_TIME_INTERVAL_PICKER_CONFIGURATION
        )
    }
}
