/*
 * Drives a screen for adding a calendar occupancy to a rental ad. On resume it fetches the ad's
 * occupancy data for the dates in the screen args, unless contents already exist. It then shows an
 * editable draft with these fields: all-day flag, dates, time interval and optional recurrence.
 * Each click handler either opens a picker or bottom sheet, or rewrites the draft through
 * updateExistingContentsIfNeeded with a change check and a copy producer. Saving snapshots the
 * draft and turns it into a RentalAdCalendarOccupancyCreate. It posts that through a suspend
 * wrapper around the callback-based Backend, and a progress HUD shows success or failure.
 */
package dk.talromex.screens.rental_ad.calendar

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity.BIWEEKLY
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity.MONTHLY
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity.WEEKLY
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DatePickerScreenArgs
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimeIntervalPickerScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.dialogs.ProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.LocalTime
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

/**
 * The navigation controller opens the pickers and the rental details screen. The single-choice
 * bottom sheet serves both the repeat menu and the repeat-until menu.
 */
class RentalAdCalendarEditPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage
) : ScreenPresenter<RentalAdCalendarEditScreenArgs, RentalAdCalendarEditScreenContents, RentalAdCalendarEditScreenView>() {

    /**
     * The failure branch applies UPDATE_FAILED to whatever state is current when the callback
     * runs. That is normally the state produced by UPDATE_INITIATED here.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // The Backend takes threeten dates, so the java.time dates are carried over by their
        // epoch-day count. Both types count days from the same epoch, so the calendar day stays
        // the same.
        Backend.getRentalAdCalendarOccupanciesCreate(
            rentalAdId = args.rentalAdId,
            fromDate = org.threeten.bp.LocalDate.ofEpochDay(args.fromDate.toEpochDay()),
            toDate = org.threeten.bp.LocalDate.ofEpochDay(args.toDate.toEpochDay()),
            callback = {
                state = when (it) {
                    is Response.Success -> {
                        // A fresh draft starts as an all-day, non-repeating occupancy over the
                        // requested dates. DEFAULT_TIME_INTERVAL is kept ready for when all-day is
                        // switched off.
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalAdCalendarEditScreenContents(
                                allDay = true,
                                fromDate = args.fromDate,
                                recurring = null,
                                rentalAdCalendarOccupanciesCreate = it.result,
                                timeInterval = DEFAULT_TIME_INTERVAL,
                                toDate = args.toDate
                            )
                        )
                    }
                    is Response.Failure -> {
                        // The previous contents are not replaced, so an earlier state with
                        // contents keeps them.
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        )
    }

    /**
     * Contents are read once, before the coroutine starts. The save therefore uses the draft as it
     * was at click time, and later edits are not included.
     */
    private fun save() {
        val screenContents = state.requireContents()

        view?.showProgressHUD()
        presenterCoroutineScope.launch {
            try {
                val fromTime = if (screenContents.allDay)
                    LocalizedDateTime.of(screenContents.fromDate, DateAndTimeConstants.START_OF_DAY_TIME)
                        .toBackendDateTime(screenContents.rentalAdCalendarOccupanciesCreate.timeZone)
                else
                    LocalizedDateTime.of(screenContents.fromDate, screenContents.timeInterval.fromTime)
                        .toBackendDateTime(screenContents.rentalAdCalendarOccupanciesCreate.timeZone)

                // An all-day occupancy ends at the start of the day after the end date
                val toTime = if (screenContents.allDay)
                    LocalizedDateTime.of(screenContents.toDate.plusDays(1), DateAndTimeConstants.START_OF_DAY_TIME)
                        .toBackendDateTime(screenContents.rentalAdCalendarOccupanciesCreate.timeZone)
                else
                    LocalizedDateTime.of(screenContents.toDate, screenContents.timeInterval.toTime)
                        .toBackendDateTime(screenContents.rentalAdCalendarOccupanciesCreate.timeZone)

                // Copies the screen's recurrence into the backend type field by field. A null
                // recurrence means no repeat and stays null.
                val recurring = screenContents.recurring
                    ?.run { RentalAdCalendarOccupancyCreate.Recurring(periodicity, until) }

                // Lists every day from fromDate through toDate inclusive. From day D to D+2 this
                // gives three dates. If toDate is before fromDate, takeWhile stops at the first
                // element and the list is empty.
                val rentalAdCalendarOccupancyCreate = RentalAdCalendarOccupancyCreate(
                    generateSequence(screenContents.fromDate) { it.plusDays(1) }.takeWhile { it <= screenContents.toDate }.toList(),
                    recurring,
                    if (screenContents.allDay) RentalAdCalendarOccupancyCreate.Time.AllDay else RentalAdCalendarOccupancyCreate.Time.Interval(screenContents.timeInterval.fromTime, screenContents.timeInterval.toTime)
                )

                // Suspends until the backend answers. A failure throws UpdateFailedException here,
                // so the success HUD below is skipped.
                postRentalAdCalendarOccupancy(rentalAdCalendarOccupancyCreate)
                // finishWithResult runs only after the success HUD has been dismissed. It re-reads
                // view at that moment because the screen may have detached in between.
                view?.let { screenView ->
                    screenView.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.SuccessMessage(message = L10n.RentalAd.OwnerCalendar.Event.Update.Result.success)) {
                        view?.finishWithResult()
                    }
                }
            } catch (exception: UpdateFailedException) {
                // If the presenter scope has been cancelled, no error HUD is shown. Exceptions
                // other than UpdateFailedException are not caught in this block.
                if (isActive) {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    /**
     * Turns the callback-based post into a suspend call that runs on Dispatchers.IO. It returns
     * Unit on success and throws the shared UpdateFailedException on failure. suspendCoroutine
     * allows only one resume, so the callback must fire exactly once.
     */
    internal suspend fun postRentalAdCalendarOccupancy(rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate) =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                Backend.postRentalAdCalendarOccupancy(
                    rentalAdId = args.rentalAdId,
                    rentalAdCalendarOccupancyCreate = rentalAdCalendarOccupancyCreate,
                    callback = { backendResponse ->
                        when (backendResponse) {
                            is Response.Success -> {
                                continuation.resume(Unit)
                            }
                            is Response.Failure -> {
                                continuation.resumeWithException(UpdateFailedException)
                            }
                        }
                    }
                )
            }
        }

    /**
     * The action button is the save trigger.
     */
    override fun onActionButtonClicked() {
        save()
    }

    /**
     * Loading only when no contents exist means that returning from a picker or the details screen
     * keeps the user's draft. After a failed load, each resume tries again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    /**
     * The checker skips the update when the toggle already matches the draft.
     */
    fun onAllDayChanged(allDay: Boolean) = updateExistingContentsIfNeeded(
        updateNeededChecker = { allDay != it.allDay },
        newContentsProducer = { contents ->
            contents.copy(allDay = allDay)
        }
    
    )

    /**
     * Opens the time interval picker with the FROM tab selected.
     */
    fun onFromDateTimeClicked() {
        val timeIntervalPickerConfiguration =
            buildTimeIntervalPickerConfiguration(TimeIntervalPickerConfiguration.Tab.FROM)
        navigationController.startScreen(args = TimeIntervalPickerScreenArgs("TimeIntervalPicker", timeIntervalPickerConfiguration))
    }

    /**
     * The configuration is built from the current draft: both dates with their times and
     * presentation strings, and the ad's time zone. It also gets bounds from the start of fromDate
     * to the end of toDate in that zone, and an empty set of restricted intervals. The selected
     * tab is the only thing that differs between the from and to handlers.
     */
    private fun buildTimeIntervalPickerConfiguration(selectedTab: TimeIntervalPickerConfiguration.Tab): TimeIntervalPickerConfiguration {
        val contents = state.requireContents()
        return TimeIntervalPickerConfiguration(
            DateAndTimeLocale.default,
            contents.fromDate,
            contents.timeInterval.fromTime,
            contents.fromDate.toPresentationString(
                timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
                formattingSize = FormattingSize.MEDIUM
            ),
            LocalizedDateTime.of(contents.toDate, DateAndTimeConstants.END_OF_DAY_TIME)
                .toBackendDateTime(contents.rentalAdCalendarOccupanciesCreate.timeZone),
            LocalizedDateTime.of(contents.fromDate, DateAndTimeConstants.START_OF_DAY_TIME)
                .toBackendDateTime(contents.rentalAdCalendarOccupanciesCreate.timeZone),
            15,
            DateTimeIntervalsManager(emptyList(), contents.rentalAdCalendarOccupanciesCreate.timeZone),
            selectedTab,
            contents.rentalAdCalendarOccupanciesCreate.timeZone,
            contents.toDate,
            contents.timeInterval.toTime,
            contents.toDate.toPresentationString(
                timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
                formattingSize = FormattingSize.MEDIUM
            )
        )
    }

    /**
     * Opens the details screen for the tapped rental by its id.
     */
    fun onRentalClicked(rental: RentalAdCalendarOccupanciesCreate.Rental) =
        navigationController.startScreen(args = RentalDetailsScreenArgs(rentalId = rental.rentalId))

    /**
     * Sheet positions line up with PERIODICITY_CHOICES, so position 0 is no repeat. Choosing none
     * clears recurrence. Choosing a periodicity keeps any existing recurrence and recomputes its
     * end only if one was set; otherwise it starts a recurrence with no end. For example, weekly
     * ending on a date switched to MONTHLY ends one month after fromDate. The change check
     * compares with the draft captured when the sheet opened, not the draft at selection time.
     */
    fun onRepeatClicked() {
        val contents = state.requireContents()
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.title,
            stringChoices = PERIODICITY_CHOICES.map {
                // This when covers null and exactly three enum constants, so PERIODICITY_CHOICES
                // holds four entries.
                when (it) {
                    null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.not
                    WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly
                    BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.biweekly
                    MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.monthly
                }
            },
            selectedPosition = PERIODICITY_CHOICES.indexOf(contents.recurring?.periodicity),
            selectedPositionListener = { choiceSelected ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { choiceSelected != PERIODICITY_CHOICES.indexOf(contents.recurring?.periodicity) },
                    newContentsProducer = { existingContents ->
                        existingContents.copy(
                            recurring = PERIODICITY_CHOICES[choiceSelected]?.let {
                                (existingContents.recurring?.copy(
                                    periodicity = it,
                                    until = if (existingContents.recurring?.until != null) computeNewUntil(
                                        fromDate = existingContents.fromDate,
                                        periodicity = it
                                    ) else null
                                ) ?: RentalAdCalendarEditScreenContents.Recurring(
                                    periodicity = it,
                                    until = null
                                ))
                            }
                        )
                    }
                
                )
            }
        )
    }

    /**
     * Default recurrence end: one period after fromDate. WEEKLY gives fromDate plus 7 days and
     * BIWEEKLY plus 14. MONTHLY uses plusMonths, which clamps to the last valid day, so a 31st
     * followed by a 30-day month ends on the 30th. A null periodicity yields null.
     */
    internal fun computeNewUntil(
        fromDate: LocalDate,
        periodicity: RentalAdCalendarOccupancyPeriodicity?
    ) = when (periodicity) {
        null -> null
        WEEKLY -> fromDate.plusWeeks(1)
        BIWEEKLY -> fromDate.plusWeeks(2)
        MONTHLY -> fromDate.plusMonths(1)
    }

    /**
     * The checker compares with the current draft. An end before fromDate leaves the draft
     * unchanged. If there is no recurrence, copy on null keeps it null, so the end only applies to
     * a repeating draft.
     */
    fun onRepeatEndChanged(until: LocalDate) = updateExistingContentsIfNeeded(
        updateNeededChecker = { until != it.recurring?.until },
        newContentsProducer = lambda@{ existingContents ->
            if (existingContents.fromDate > until)
                return@lambda existingContents

            existingContents.copy(recurring = existingContents.recurring?.copy(until = until))
        }
    
    )

    /**
     * The date picker allows dates from fromDate up to 370 days after today, where today is taken
     * in the ad's time zone. It starts on the current repeat end, if any. Request code 1600
     * identifies this result.
     */
    fun onRepeatEndClicked() {
        val contents = state.requireContents()
        val maxAllowedDate = LocalDate.now(contents.rentalAdCalendarOccupanciesCreate.timeZone).plusDays(370)
        navigationController.startScreenForResult(
            args = DatePickerScreenArgs(
                date = contents.recurring?.until,
                maxDate = maxAllowedDate,
                minDate = contents.fromDate,
                preferredCalendarStartDate = contents.fromDate,
                preferredCalendarEndDate = maxAllowedDate,
                restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(
                    dateTimeIntervals = emptyList(),
                    timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone
                ),
                timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone
            ),
            requestCode = 1600
        )
    }

    /**
     * Positions are RepeatUntilChoice ordinals: 0 means forever and 1 means a custom date.
     * Choosing forever clears the end. Choosing a custom date sets the default end from
     * computeNewUntil, which the user can then change through onRepeatEndClicked. Without a
     * recurrence the copy yields null, so nothing changes. As with the repeat sheet, the change
     * check uses the draft captured when the sheet opened.
     */
    fun onRepeatUntilClicked() {
        val contents = state.requireContents()
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.until,
            stringChoices = RepeatUntilChoice.values()
                .map {
                    when (it) {
                        RepeatUntilChoice.FOREVER -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilForever
                        RepeatUntilChoice.CUSTOM_DATE -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate
                    }
                },
            selectedPosition = if (contents.recurring?.until != null) RepeatUntilChoice.CUSTOM_DATE.ordinal
            else RepeatUntilChoice.FOREVER.ordinal,
            selectedPositionListener = { choiceSelected ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { choiceSelected != (if (contents.recurring?.until != null) RepeatUntilChoice.CUSTOM_DATE.ordinal else RepeatUntilChoice.FOREVER.ordinal) },
                    newContentsProducer = { existingContents ->
                        existingContents.copy(
                            recurring = existingContents.recurring?.copy(
                                until = when (choiceSelected) {
                                    // The selected position is an Int and is matched against the
                                    // enum ordinal. Any other position counts as a custom date.
                                    RepeatUntilChoice.FOREVER.ordinal -> null
                                    else -> computeNewUntil(
                                        fromDate = existingContents.fromDate,
                                        periodicity = existingContents.recurring?.periodicity
                                    )
                                }
                            )
                        )
                    }
                
                )
            }
        )
    }

    /**
     * Ignores an interval equal to the current one. Otherwise it replaces the whole interval, both
     * from and to times.
     */
    fun onTimeIntervalChanged(timeInterval: BackendTimeInterval) = updateExistingContentsIfNeeded(
        updateNeededChecker = { timeInterval != it.timeInterval },
        newContentsProducer = { contents ->
            contents.copy(timeInterval = timeInterval)
        }
    
    )

    /**
     * Same picker as onFromDateTimeClicked, but with the TO tab selected.
     */
    fun onToDateTimeClicked() {
        val timeIntervalPickerConfiguration =
            buildTimeIntervalPickerConfiguration(TimeIntervalPickerConfiguration.Tab.TO)
        navigationController.startScreen(args = TimeIntervalPickerScreenArgs("TimeIntervalPicker", timeIntervalPickerConfiguration))
    }

    /**
     * Declaration order sets the sheet positions and selection indexes used in
     * onRepeatUntilClicked.
     */
    private enum class RepeatUntilChoice {
        FOREVER,
        CUSTOM_DATE
    }

    companion object {
        /**
         * Runs from START_OF_DAY_TIME to 12:00. It is used for a timed occupancy until the user
         * picks an interval.
         */
        private val DEFAULT_TIME_INTERVAL = BackendTimeInterval(DateAndTimeConstants.START_OF_DAY_TIME, LocalTime.of(12, 0))
        /**
         * null comes first and is followed by the enum constants in declaration order. Index 0
         * means no repeat, and indexOf on a null periodicity returns 0.
         */
        internal val PERIODICITY_CHOICES = listOf<RentalAdCalendarOccupancyPeriodicity?>(null) + RentalAdCalendarOccupancyPeriodicity.values().toList()

        /**
         * A single shared instance is thrown on every failure. It carries no cause and its stack
         * trace is the one from its creation.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
