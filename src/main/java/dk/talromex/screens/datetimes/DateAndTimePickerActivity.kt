/*
 * Renders the date-and-time picker as a Compose scaffold around a view-based calendar. The top bar
 * shows the picked date and time or add prompts, and the bottom bar holds a time cell and a save
 * button. The calendar is an inflated ViewCalendarOldBinding whose two adapters are created once,
 * at inflation, and refreshed from the view model's contents on each update. Every tap, whether on
 * a calendar item, the time cell, clear, save, sheet close or a time change, goes to the view
 * model, and the screen only draws what the contents hold. The time picker sheet is opened and
 * closed by an effect keyed on its content.
 */
package dk.talromex.screens.datetimes

import android.view.MenuItem

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ViewCalendarOldBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.screens.datetimes.DateAndTimePickerScreenLogic.canProceed
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

/**
 * Picks one date on the calendar and then a time in a bottom sheet; the result is a
 * [DateAndTimePickerScreenResult] (see [DateAndTimePickerViewModel]). Built like
 * [MultiDateSingleTimePickerActivity], for a single date.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class DateAndTimePickerActivity :
    Hilt_DateAndTimePickerActivity<DateAndTimePickerScreenArgs,
            DateAndTimePickerScreenContents,
            DateAndTimePickerViewModel>() {

    /**
     * Obtained with viewModels(), so the same instance is kept across configuration changes such
     * as rotation.
     */
    override val viewModel: DateAndTimePickerViewModel by viewModels()

    /**
     * Matches the activity's first type argument.
     */
    override val argsClass = DateAndTimePickerScreenArgs::class.java

    /**
     * Assigned in setupCalendarItemsListView during inflation; reading it before the
     * AndroidViewBinding factory has run throws UninitializedPropertyAccessException.
     */
    private lateinit var calendarItemsAdapter: CalendarItemsAdapter

    /**
     * Assigned in setupDaysOfWeekListView during inflation, with the same rule as
     * calendarItemsAdapter.
     */
    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter

    private fun setupCalendarItemsListView(binding: ViewCalendarOldBinding) {
        // Calendar item clicks go straight to the view model through a method reference.
        calendarItemsAdapter = CalendarItemsAdapter(viewModel::onCalendarItemClicked)
        binding.calendarItemsListView.adapter = calendarItemsAdapter
    }

    private fun setupDaysOfWeekListView(binding: ViewCalendarOldBinding) {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        binding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    /**
     * The top bar may get a state without contents and so uses contentsOrNull, while the bottom
     * bar and the body get a state that has contents.
     */
    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        if (contents != null) {
                            Column {
                                // Shows the picked date in small format, or the date add prompt
                                // when no date is set.
                                Title(
                                    text = contents.date?.toPresentationString(
                                        timeZone = contents.timeZone,
                                        formattingSize = FormattingSize.SMALL,
                                        locale = contents.dateAndTimeLocale,
                                    ) ?: L10n.DateAndTimeIntervalPicker.DateInterval.add,
                                )
                                // The time subtitle appears only once a date exists; with no time
                                // yet it shows the time add prompt.
                                if (contents.date != null) {
                                    Subtitle(
                                        text = contents.time?.toPresentationString(
                                            FormattingSize.SMALL,
                                            contents.dateAndTimeLocale
                                        ) ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add
                                    )
                                }
                            }
                        }
                    },
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
                    actions = {
                        if (contents != null && (contents.date != null || contents.time != null)) {
                            // Clear appears as soon as either a date or a time is set, and calls
                            // onClearClicked just as the options menu item does.
                            TextAction(
                                text = L10n.DateAndTimeIntervalPicker.clear,
                                onClick = { viewModel.onClearClicked() },
                            )
                        }
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column {
                    Divider()
                    // The time cell appears once a date is picked.
                    if (contents.date != null) {
                        // The empty trailing lambda gives the cell no main content, so only the
                        // supporting line shows, holding the time or its add prompt; a tap calls
                        // onTimeClicked.
                        InputCell(
                            modifier = Modifier.fillMaxWidth(),
                            supportingText = {
                                ReadOnlyTextLine(
                                    text = contents.time?.toPresentationString(
                                        FormattingSize.SMALL,
                                        contents.dateAndTimeLocale
                                    ) ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add
                                )
                            },
                            onClick = { viewModel.onTimeClicked() },
                        ) { }
                    }
                    // Save stays disabled until canProceed holds for the current state; loading is
                    // fixed to false.
                    FixedButton(
                        text = L10n.DateAndTimeIntervalPicker.save,
                        onClick = { viewModel.onActionButtonClicked() },
                        loading = false,
                        enabled = screenStateWithContents.canProceed,
                    )
                }
            },
        ) { padding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The factory lambda runs when the binding is inflated and sets up both adapters,
            // while the update block runs again whenever the body recomposes with new contents.
            AndroidViewBinding(
                { inflater, parent, attachToParent ->
                    ViewCalendarOldBinding.inflate(inflater, parent, attachToParent).apply {
                        // Both adapters must exist before the update block below reads them.
                        setupDaysOfWeekListView(this)
                        setupCalendarItemsListView(this)
                    }
                },
                Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(padding),
            ) {
                // Gives the week-day header the contents' locale on every update.
                daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
                showCalendarItems(this, contents)
            }
            // Draws the time picker sheet for the contents' bottomSheetContent; null draws none.
            BottomSheet(contents.bottomSheetContent)
        }
    }

    /**
     * Handles the clear menu item like the top bar's clear action; any other item goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear -> {
                viewModel.onClearClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on every update. A new span lookup is built for the current list because its positions
     * index that list, and an old lookup would size items by the wrong list.
     */
    private fun showCalendarItems(
        binding: ViewCalendarOldBinding,
        contents: DateAndTimePickerScreenContents,
    ) {
        (binding.calendarItemsListView.layoutManager as GridLayoutManager).spanSizeLookup =
            CalendarItemsPresentation.buildGridLayoutManagerSpanSizeLookup(contents.calendarItems)
        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems
        // An index of -1 skips scrolling; any other index scrolls the list there and then calls
        // onCalendarScrolledToIndex, since an index left set would scroll the list back on every
        // later update.
        if (contents.calendarScrollIndex != -1) {
            binding.calendarItemsListView.scrollToPosition(contents.calendarScrollIndex)
            viewModel.onCalendarScrolledToIndex()
        }
    }

    @Composable
    private fun BottomSheet(content: DateAndTimePickerScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes the sheet open straight to full height.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Closing the sheet calls onBottomSheetClosed, and each time change is passed to
        // onTimeChanged.
        when (content) {
            is DateAndTimePickerScreenContents.BottomSheetContent.TimePicker ->
                TimePickerScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    onTimeChanged = viewModel::onTimeChanged,
                    sheetState = bottomSheetState,
                    timePickerConfiguration = content.timePickerConfiguration,
                )
            null -> Unit
        }
        // Keyed on the content and the sheet state, so the effect restarts when the content
        // changes: non-null content animates the sheet open and null animates it closed.
        LaunchedEffect(content, bottomSheetState) {
            if (content != null) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }
}
