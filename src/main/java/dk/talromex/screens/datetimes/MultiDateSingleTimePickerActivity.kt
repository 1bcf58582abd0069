/*
 * Android screen where the user picks several calendar dates and one time of day, built in Compose
 * around an older view-based calendar. Each state update from the view model redraws the top bar,
 * which summarizes the selection, and the bottom bar, which holds a time cell and a save button.
 * The calendar is an inflated view binding: its two adapters are created once at inflation and
 * then fed locale, items and a span lookup on every update. User actions go straight to the view
 * model, and a pending scroll index is reported back once it has been applied.
 */
package dk.talromex.screens.datetimes

import android.view.MenuItem

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import dk.talromex.screens.datetimes.DaysOfWeekAdapter
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Hilt-injected activity whose generated base class is built on ScreenActivity and typed by this
 * screen's args, contents and view model, all three of which the activity supplies.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class MultiDateSingleTimePickerActivity :
    Hilt_MultiDateSingleTimePickerActivity<MultiDateSingleTimePickerScreenArgs,
            MultiDateSingleTimePickerScreenContents,
            MultiDateSingleTimePickerViewModel>() {

    /**
     * Lazily created view model scoped to this activity, so it outlives recomposition and
     * configuration changes.
     */
    override val viewModel: MultiDateSingleTimePickerViewModel by viewModels()

    override val argsClass = MultiDateSingleTimePickerScreenArgs::class.java

    /**
     * Assigned in the binding factory and read in the update block, which Compose runs only after
     * the factory, so it is set before first use.
     */
    private lateinit var calendarItemsAdapter: CalendarItemsAdapter

    private fun setupCalendarItemsListView(binding: ViewCalendarOldBinding) {
        // Calendar item taps are passed by method reference straight to the view model.
        calendarItemsAdapter = CalendarItemsAdapter(viewModel::onCalendarItemClicked)
        binding.calendarItemsListView.apply { adapter = calendarItemsAdapter }
    }

    private lateinit var daysOfWeekAdapter: DaysOfWeekAdapter
    private fun setupDaysOfWeekListView(binding: ViewCalendarOldBinding) {
        daysOfWeekAdapter = DaysOfWeekAdapter()
        binding.daysOfWeekListView.adapter = daysOfWeekAdapter
    }

    /**
     * Top bar, bottom bar and body are drawn from the same screen state; the top bar takes
     * contents that may be null, while the bottom bar and body receive state that already has
     * contents.
     */
    @Composable
    override fun ScreenView(scrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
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
                                Title(
                                    text = when {
                                        // Title choice, for example: no dates gives the add
                                        // prompt, one date gives that date in the screen's time
                                        // zone and locale, and five dates give the multiple text
                                        // built from "5".
                                        contents.dates.isNotEmpty() ->
                                            when (contents.dates.size) {
                                                1 -> contents.dates.first().toPresentationString(
                                                    timeZone = contents.timeZone,
                                                    formattingSize = FormattingSize.SMALL,
                                                    locale = contents.dateAndTimeLocale,
                                                )
                                                else -> L10n.DateAndTimeIntervalPicker.DateInterval.multiple(contents.dates.size.toString())
                                            }
                                        else -> L10n.DateAndTimeIntervalPicker.DateInterval.add
                                    },
                                )
                                // The time subtitle only appears once a date exists; a null time
                                // shows the add-time prompt instead.
                                if (contents.dates.isNotEmpty()) {
                                    Subtitle(
                                        text = contents.time?.toPresentationString(
                                            FormattingSize.SMALL,
                                            contents.dateAndTimeLocale
                                        )
                                            ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add
                                    )
                                }
                            }
                        }
                    },
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
                    actions = {
                        if (contents != null &&
                            (contents.dates.isNotEmpty() || contents.time != null)
                        ) {
                            // Clear is offered only when there are contents and at least a date or
                            // a time is set.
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
                    // The time cell appears only after at least one date is chosen, matching the
                    // subtitle rule in the top bar.
                    if (contents.dates.isNotEmpty()) {
                        InputCell(
                            modifier = Modifier.fillMaxWidth(),
                            supportingText = {
                                ReadOnlyTextLine(text = contents.time?.toPresentationString(
                                    FormattingSize.SMALL,
                                    contents.dateAndTimeLocale
                                )
                                    ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add)
                            },
                            onClick = { viewModel.onTimeClicked() },
                        ) { }
                    }
                    // Loading is always false here; enabled comes from the canProceed extension,
                    // which is only reachable inside the screen logic object's scope.
                    FixedButton(
                        text = L10n.DateAndTimeIntervalPicker.save,
                        onClick = { viewModel.onActionButtonClicked() },
                        loading = false,
                        enabled = with(MultiDateSingleTimePickerScreenLogic) { screenStateWithContents.canProceed },
                    )
                }
            },
        ) { padding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // The factory lambda inflates the calendar and wires both adapters once; the trailing
            // update lambda reruns with the latest contents on each recomposition.
            AndroidViewBinding(
                { inflater, parent, attachToParent ->
                    ViewCalendarOldBinding.inflate(inflater, parent, attachToParent).apply {
                        setupDaysOfWeekListView(this)
                        setupCalendarItemsListView(this)
                    }
                },
                Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(padding),
            ) {
                showWeekDays(contents)
                showCalendarItems(this, contents)
            }
            BottomSheet(contents.bottomSheetContent)
        }
    }

    /**
     * The menu's clear item routes to the same view model call as the top bar's clear action;
     * other items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_clear -> {
                viewModel.onClearClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Only the locale is passed to the weekday row; its items do not depend on the contents.
     */
    private fun showWeekDays(contents: MultiDateSingleTimePickerScreenContents) {
        daysOfWeekAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
    }

    /**
     * The cast expects the list's layout manager to already be a GridLayoutManager, or it throws;
     * the span lookup is rebuilt from the current items so that spans match them.
     */
    private fun showCalendarItems(
        binding: ViewCalendarOldBinding,
        contents: MultiDateSingleTimePickerScreenContents,
    ) {
        (binding.calendarItemsListView.layoutManager as GridLayoutManager).spanSizeLookup = CalendarItemsPresentation.buildGridLayoutManagerSpanSizeLookup(contents.calendarItems)

        calendarItemsAdapter.dateAndTimeLocale = contents.dateAndTimeLocale
        calendarItemsAdapter.items = contents.calendarItems
        // Scroll if we need to...
        if (contents.calendarScrollIndex != -1) {
            binding.calendarItemsListView.scrollToPosition(contents.calendarScrollIndex)
            viewModel.onCalendarScrolledToIndex()
        }
    }

    /**
     * Sheet state is remembered with the partially expanded stop skipped, so show() opens the
     * sheet fully.
     */
    @Composable
    private fun BottomSheet(
        content: MultiDateSingleTimePickerScreenContents.BottomSheetContent?,
    ) {
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Only the time picker variant draws a sheet; it returns the picked time and close events
        // to the view model.
        when (content) {
            is MultiDateSingleTimePickerScreenContents.BottomSheetContent.TimePicker ->
                TimePickerScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    onTimeChanged = viewModel::onTimeChanged,
                    sheetState = bottomSheetState,
                    timePickerConfiguration = content.timePickerConfiguration,
                )
            null -> Unit
        }
        // Show or hide the sheet whenever the requested content changes
        LaunchedEffect(content, bottomSheetState) {
            // Changing content restarts this effect and cancels any show or hide animation still
            // running from the previous value.
            if (content != null) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

}
