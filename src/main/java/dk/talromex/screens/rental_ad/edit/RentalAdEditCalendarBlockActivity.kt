/*
 * Shows and edits one block of calendar dates, reading all displayed state from the view model's
 * contents. Each cell only forwards its tap to a view model handler, and the screen re-renders
 * from whatever contents follow. contents.bottomSheetContent selects which modal sheet, if any, is
 * composed, and a launched effect then shows it; sheet choices and closing go back to the view
 * model. The repeat end date instead arrives as an activity result, is parsed from JSON and is
 * passed on to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TimeIntervalPickerScreenModalBottomSheet
import dk.talromex.screens_mvp.datetimes.DatePickerScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

/**
 * Label for a periodicity, with null meaning the block does not repeat; the when has no else
 * branch, so a new periodicity value needs a branch here before this compiles.
 */
val RentalAdCalendarOccupancyPeriodicity?.localizedTitle: String get() = when (this) {
    null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.not
    RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly
    RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.biweekly
    RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.monthly
}

/**
 * Blocks the dates chosen on the owner calendar: all day or for a time interval, once or
 * repeating. A successful save finishes with RESULT_OK, so the calendar reloads.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RentalAdEditCalendarBlockActivity :
    Hilt_RentalAdEditCalendarBlockActivity<RentalAdEditCalendarBlockScreenArgs, RentalAdEditCalendarBlockScreenContents, RentalAdEditCalendarBlockViewModel>() {

    /**
     * Tells the base screen class which type its arguments have.
     */
    override val argsClass: Class<RentalAdEditCalendarBlockScreenArgs> = RentalAdEditCalendarBlockScreenArgs::class.java

    /**
     * viewModels() scopes the view model to this activity's ViewModelStore, so it outlives
     * configuration changes together with its contents.
     */
    override val viewModel: RentalAdEditCalendarBlockViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One scroll state is shared by the top bar and the column's verticalScroll, so the bar
        // sees the same scroll position the content uses.
        val scrollState = rememberScrollState()
        // innerContents receives the inner padding and the current screen state; every value shown
        // below comes from screenStateWithContents.contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = { TopAppBarTitle(L10n.RentalAd.OwnerCalendar.Event.Create.blocked) },
                    scrollState = scrollState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close) },
                )
            },
            bottomBar = {
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = { viewModel.onActionButtonClicked() },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                ) {
                    // Tapping the cell and flipping the switch both call onToggleAllDay, so either
                    // path toggles the same flag; the switch only displays contents.allDay.
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = { viewModel.onToggleAllDay() },
                        trailingContent = {
                            Switch(
                                checked = contents.allDay,
                                onCheckedChange = { viewModel.onToggleAllDay() },
                                colors = TalroMexTheme.switchColors,
                            )
                        },
                        content = RentalAdEditCalendarBlockActivityComposables.allDayTitle,
                    )
                    // The times only matter when the block does not cover the whole day.
                    if (!contents.allDay) {
                        // The from and to cells call separate handlers, and each shows one end of
                        // contents.timeInterval formatted with FormattingSize.SMALL.
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = { viewModel.onFromDateTimeClicked() },
                            trailingContent = RentalAdEditCalendarBlockActivityComposables.fromChangeButton,
                        ) {
                            Title(L10n.RentalAd.OwnerCalendar.Event.Create.from)
                            Subtitle(contents.timeInterval.fromTime.toPresentationString(FormattingSize.SMALL))
                        }
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = { viewModel.onToDateTimeClicked() },
                            trailingContent = RentalAdEditCalendarBlockActivityComposables.toChangeButton,
                        ) {
                            Title(L10n.RentalAd.OwnerCalendar.Event.Create.to)
                            Subtitle(contents.timeInterval.toTime.toPresentationString(FormattingSize.SMALL))
                        }
                    }
                    // The frequency cell is always shown, unlike the repeat-until cell below,
                    // which needs contents.recurring to be non-null.
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = { viewModel.onPeriodicityClicked() },
                        trailingContent = RentalAdEditCalendarBlockActivityComposables.frequencyChangeButton,
                    ) {
                        Title(L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.frequency)
                        // With recurring null, the safe call yields a null periodicity, so
                        // localizedTitle shows the not-repeating label; recurring with WEEKLY
                        // shows the weekly label.
                        Subtitle(contents.recurring?.periodicity.localizedTitle)
                    }
                    // The end of a repetition is only chosen once the block repeats.
                    contents.recurring?.let { recurring ->
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = { viewModel.onRepeatUntilClicked() },
                        ) {
                            Title(L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.until)
                            // A null until means the repetition has no end and shows the forever
                            // label; otherwise the date is formatted in the occupancies-create
                            // time zone at MEDIUM size.
                            Subtitle(
                                recurring.until?.toPresentationString(
                                    contents.rentalAdCalendarOccupanciesCreate.timeZone,
                                    FormattingSize.MEDIUM,
                                ) ?: L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilForever
                            )
                        }
                    }
                }
                BottomSheet(contents.bottomSheetContent)
            },
        )
    }

    /**
     * The opt-in is needed because rememberModalBottomSheetState is experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalAdEditCalendarBlockScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes the sheet open straight to its fully expanded state; the
        // same state object serves whichever sheet is composed.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // One sheet is composed per content type and null composes none; each sheet reports
        // closing through onBottomSheetClosed.
        when (content) {
            is RentalAdEditCalendarBlockScreenContents.BottomSheetContent.PeriodicitySelection -> {
                // Row positions map to this list: null is 0, WEEKLY is 1 and BIWEEKLY is 2, so
                // picking row 2 calls onPeriodicityChanged(BIWEEKLY). A selected periodicity not
                // in the list, such as MONTHLY, gives indexOf -1.
                val choices = RentalAdEditCalendarBlockScreenConstants.PERIODICITY_CHOICES
                SingleChoiceItemsScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = sheetState,
                    title = L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.title,
                    choices = choices.map { SingleChoiceItem(null, it.localizedTitle, null, true) },
                    selectedPosition = choices.indexOf(content.selectedPeriodicity),
                    selectedPositionListener = { viewModel.onPeriodicityChanged(choices[it]) },
                )
            }
            is RentalAdEditCalendarBlockScreenContents.BottomSheetContent.RepeatUntilSelection -> {
                // Row order follows the enum's declaration order, with FOREVER at 0 and
                // CUSTOM_DATE at 1, so reordering the enum reorders the rows and their mapping
                // back through choices[it].
                val choices = RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.entries
                SingleChoiceItemsScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    sheetState = sheetState,
                    title = L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.end,
                    choices = choices.map { choice ->
                        val title = when (choice) {
                            // This when has no else branch, so a new RepeatUntilChoice needs its
                            // own title here.
                            RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.FOREVER -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilForever
                            RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice.CUSTOM_DATE -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate
                        }
                        SingleChoiceItem(null, title, null, true)
                    },
                    selectedPosition = choices.indexOf(content.selectedRepeatUntil),
                    selectedPositionListener = { viewModel.onRepeatUntilChanged(choices[it]) },
                )
            }
            is RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker -> {
                // The picker takes its configuration from the contents and sends changes to
                // onTimeIntervalChanged.
                TimeIntervalPickerScreenModalBottomSheet(
                    onBottomSheetClosed = viewModel::onBottomSheetClosed,
                    onTimeIntervalChanged = viewModel::onTimeIntervalChanged,
                    sheetState = sheetState,
                    timeIntervalPickerConfiguration = content.timeIntervalPickerConfiguration,
                )
            }
            // With no content nothing is composed, and the effect below does not call show.
            null -> Unit
        }

        // Keyed on content, the effect restarts whenever the sheet content changes, so each new
        // non-null content calls show() once after the sheet has been composed above.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            }
        }
    }

    /**
     * super runs first; after that, only the repeat-end picker's request code with RESULT_OK goes
     * further, so a cancelled picker is ignored here.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        // The end date of a repetition comes back from the date picker.
        if (requestCode == RentalAdEditCalendarBlockScreenConstants.REQUEST_CODE_REPEAT_END_DATE_PICKER && resultCode == RESULT_OK) {
            // requireNotNull throws IllegalArgumentException when data or its EXTRA_RESULT extra
            // is missing; the extra holds JSON that objectMapper reads into
            // DatePickerScreenResult.
            val result = objectMapper.readValue<DatePickerScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
            viewModel.onRepeatEndChanged(result.date)
        }
    }
}
