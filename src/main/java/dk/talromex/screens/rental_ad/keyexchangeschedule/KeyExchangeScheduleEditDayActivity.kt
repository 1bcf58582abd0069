/*
 * Edits a single day of a key exchange schedule: a Compose scaffold hosts an XML layout through
 * AndroidViewBinding, and that layout holds three availability cells, add and remove interval
 * buttons and a list of partial time intervals. Every user action in the layout is forwarded to
 * the view model, and the UI changes only when new screen contents come back. The binding's update
 * block then calls showContents to redraw the layout. Tapping an interval's from or to time leads
 * the view model to publish time picker content, which BottomSheet shows, and the chosen time or
 * the dismissal is reported back to the view model.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.view.View

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityKeyExchangeScheduleEditDayInnerContentsBinding
import dk.talromex.presentation.toPresentationString
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TimePickerScreenModalBottomSheet
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.PartialTimeIntervalsAdapter
import dk.talromex.utils.L10n

import androidx.compose.foundation.layout.navigationBarsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation argument gives ScreenActivity as the real superclass, and Hilt generates
 * Hilt_KeyExchangeScheduleEditDayActivity between them to inject dependencies.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class KeyExchangeScheduleEditDayActivity : Hilt_KeyExchangeScheduleEditDayActivity<KeyExchangeScheduleEditDayScreenArgs, KeyExchangeScheduleEditDayScreenContents, KeyExchangeScheduleEditDayViewModel>() {
    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this activity, so
     * it survives configuration changes.
     */
    override val viewModel: KeyExchangeScheduleEditDayViewModel by viewModels()
    override val argsClass = KeyExchangeScheduleEditDayScreenArgs::class.java

    /**
     * This field is assigned only in setupTimeIntervalsList, which runs from the binding factory.
     * showContents reads it from the update block, so the factory has to run before any update or
     * the read throws.
     */
    private lateinit var adapter: PartialTimeIntervalsAdapter

    @Composable
    override fun ScreenView(
        isScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // The top bar and the column share one scroll state, so the bar can react to how far the
        // content has scrolled.
        val scrollState = rememberScrollState()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        TopAppBarTitle(
                            text = viewModel.args.day.dayName.toPresentationString(),
                        )
                    },
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.KeyExchange.save,
                    onClick = {
                        viewModel.onActionButtonClicked()
                    },
                    enabled = with(KeyExchangeScheduleEditDayScreenLogic) {
                        // canProceed is an extension from KeyExchangeScheduleEditDayScreenLogic
                        // that is brought into scope by with, and the save button stays disabled
                        // while it is false.
                        screenStateWithContents.canProceed
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The factory runs once when the layout is inflated and wires up the adapter and
                // the click listeners. The update block runs again whenever the captured contents
                // change, which is why all visible state is applied there.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        ActivityKeyExchangeScheduleEditDayInnerContentsBinding.inflate(
                            inflater,
                            parent,
                            attachToParent,
                        )
                            .also {
                                setupTimeIntervalsList(it)
                                setupListeners(it)
                            }
                    },
                    update = {
                        showContents(this, contents)
                    },
                )
            }

            // A null bottomSheetContent means no sheet is composed, and the effect in BottomSheet
            // hides the sheet state.
            BottomSheet(contents.bottomSheetContent)
        }
    }

    @Composable
    fun BottomSheet(contentWrapper: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent?) {
        // The sheet state is remembered across recompositions, so the show and hide calls below
        // act on the same sheet. skipPartiallyExpanded makes the sheet open straight to its full
        // height.
        val state =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            )

        // Only the TimePicker variant exists in this when, so any non-null content composes a time
        // picker.
        contentWrapper?.let { contentWrapper ->
            when (contentWrapper) {
                is KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker -> {
                    TimePickerScreenModalBottomSheet(
                        onBottomSheetClosed = {
                            viewModel.onBottomSheetClosed()
                        },
                        onTimeChanged = { time ->
                            viewModel.onPartialTimeIntervalTimeSelected(
                                contentWrapper.side,
                                contentWrapper.timePickerConfiguration.id,
                                time,
                            )
                        },
                        sheetState = state,
                        timePickerConfiguration = contentWrapper.timePickerConfiguration,
                    )
                }
            }
        }

        // The effect restarts each time contentWrapper changes, so it shows the sheet when content
        // appears and hides it when content is cleared.
        LaunchedEffect(contentWrapper) {
            if (contentWrapper != null) {
                state.show()
            } else {
                state.hide()
            }
        }
    }

    /**
     * These listeners only report what the user chose. They never set the checked state
     * themselves; that state comes back through the view model and showContents.
     */
    fun setupListeners(binding: ActivityKeyExchangeScheduleEditDayInnerContentsBinding) {
        with(binding) {
            fullAvailabilityCell.setOnClickListener {
                viewModel.onAvailabilityChanged(KeyExchangeSchedule.Day.Availability.FULL)
            }
            noAvailabilityCell.setOnClickListener {
                viewModel.onAvailabilityChanged(KeyExchangeSchedule.Day.Availability.NONE)
            }
            partialAvailabilityCell.setOnClickListener {
                viewModel.onAvailabilityChanged(KeyExchangeSchedule.Day.Availability.PARTIAL)
            }
            removeTimeIntervalButton.setOnClickListener {
                viewModel.onRemoveTimeIntervalClicked()
            }
            addTimeIntervalButton.setOnClickListener {
                viewModel.onAddTimeIntervalClicked()
            }
        }
    }

    /**
     * The adapter's from-time and to-time callbacks go straight to the view model, and that is
     * what ends with a time picker bottom sheet.
     */
    fun setupTimeIntervalsList(binding: ActivityKeyExchangeScheduleEditDayInnerContentsBinding) {
        adapter =
            PartialTimeIntervalsAdapter(
                viewModel::onPartialTimeIntervalFromTimeClicked,
                viewModel::onPartialTimeIntervalToTimeClicked,
            )
        binding.timeIntervalsListView.setAdapter(adapter)
    }

    fun showContents(
        binding: ActivityKeyExchangeScheduleEditDayInnerContentsBinding,
        contents: KeyExchangeScheduleEditDayScreenContents,
    ) {
        with(binding) {
            // Each of the three cells compares itself with the same availability value, so exactly
            // one of them is checked after every update.
            fullAvailabilityCell.setChecked(
                contents.day.availability == KeyExchangeSchedule.Day.Availability.FULL,
                true,
            )
            noAvailabilityCell.setChecked(
                contents.day.availability == KeyExchangeSchedule.Day.Availability.NONE,
                true,
            )
            partialAvailabilityCell.setChecked(
                contents.day.availability == KeyExchangeSchedule.Day.Availability.PARTIAL,
                true,
            )

            // The interval editor is shown only for PARTIAL availability, while FULL and NONE
            // collapse it with GONE.
            partialAvailabilityIntervalsLayout.visibility =
                if (contents.day.availability == KeyExchangeSchedule.Day.Availability.PARTIAL) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The adapter gets the whole current interval list on every update and does not patch
            // individual items.
            adapter.items = contents.partialTimeIntervals

            overlappingTimesNoticeCell.visibility =
                if (contents.overlappingIntervals) View.VISIBLE else View.GONE

            // The remove button is shown whenever the day has at least one interval. For example,
            // a day with one interval shows it and a day with none hides it.
            removeTimeIntervalButton.visibility =
                if (contents.day.intervals.isNotEmpty()) View.VISIBLE else View.GONE

            // Adding is only offered below three intervals and when every current interval is complete
            if (contents.day.intervals.size < 3 && contents.partialTimeIntervals.all { intervalsItem ->
                    with(DateAndTimeConversionExtensions) {
                        // An item whose conversion returns null is taken as incomplete. For
                        // example, with two intervals where one has no end time yet, all() is
                        // false and the add button is hidden. With three intervals the button is
                        // hidden no matter what the items hold.
                        intervalsItem.toBackendTimeIntervalOption()
                    } != null
                }
            ) {
                addTimeIntervalButton.visibility = View.VISIBLE
            } else {
                addTimeIntervalButton.visibility = View.GONE
            }
        }
    }
}
