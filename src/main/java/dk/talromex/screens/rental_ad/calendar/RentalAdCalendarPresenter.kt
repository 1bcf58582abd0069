/*
 * Runs the calendar screen for one rental ad. It fetches the ad's calendar from Backend, turns it
 * into calendar items between a min and max date, and keeps a from/to selection that survives
 * reloads. Each backend change, whether freeing dates or stopping a recurrence, ends by calling
 * load again, which rebuilds the contents from the fresh response. Day taps only rewrite the
 * selection and rebuild the items from the stored occupancies manager, with no network call.
 * Blocking, freeing and the action menu need a complete selection, and the horizon check decides
 * whether a confirmation dialog comes before the chosen action runs.
 */
package dk.talromex.screens.rental_ad.calendar

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.toListEndInclusive
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.actionselection.ActionDescription
import dk.talromex.screens.actionselection.ActionSelectionScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditBookingSettingsScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.widget.component.color.TextColor
import java.time.LocalDate
import javax.inject.Inject

/**
 * Reads args.rentalAdId for every backend call and for the screens it opens. Screen data lives in
 * the inherited state, which changes only by assigning a new ScreenState, often through
 * onScreenStateEvent.
 */
class RentalAdCalendarPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalAdCalendarScreenArgs, RentalAdCalendarScreenContents, RentalAdCalendarScreenView>() {

    override fun onActionButtonClicked() {
        // Do nothing
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)

    }

    override fun onStart(lifecycleOwner: LifecycleOwner) {
        super.onStart(lifecycleOwner)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // A state that is already Updated keeps the current calendar and selection on return from
        // another screen. Any other state triggers a fresh fetch.
        if (state is ScreenState.ScreenStateWithContents.Updated) return

        load()
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
        super.onPause(lifecycleOwner)
    }

    override fun onStop(lifecycleOwner: LifecycleOwner) {
        super.onStop(lifecycleOwner)
    }

    /**
     * Sets a loading event, fetches the calendar, then replaces state with new contents on success
     * or applies UPDATE_FAILED on failure. It is the one path that builds contents from the
     * network.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // No explicit bounds are sent. The dates shown come from the calendarPeriod in the
        // response, not from the request.
        Backend.getRentalAdCalendar(
            rentalAdId = args.rentalAdId,
            from = null,
            to = null
        ) { response ->
            state = when (response) {
                is Response.Success -> {
                    // Read before state is reassigned, so the user's fromDate and toDate carry
                    // over into the rebuilt contents.
                    val oldContents = state.contentsOrNull()

                    val dateAndTimeLocale = DateAndTimeLocale.default
                    val rentalAdCalendar = response.result
                    val timeZone = rentalAdCalendar.timeZone

                    val firstRentalAdCalendarOccupanciesUpdateMomentLocalizedDateTime =
                        rentalAdCalendar.calendarPeriod.from.toLocalizedDateTime(timeZone)
                    val lastRentalAdCalendarOccupanciesUpdateMomentLocalizedDateTime =
                        rentalAdCalendar.calendarPeriod.to.toLocalizedDateTime(timeZone)

                    // Midnight on the first day of the month that holds the period's last moment.
                    // It is used only to spot a period that ends exactly on a month boundary.
                    val firstLocalizedDateTimePermissible = LocalizedDateTime.of(
                        date = lastRentalAdCalendarOccupanciesUpdateMomentLocalizedDateTime.toBackendDate().withDayOfMonth(1),
                        time = DateAndTimeConstants.START_OF_DAY_TIME
                    )

                    val rentalAdOccupanciesManager =
                        RentalAdOccupanciesManager(rentalAdCalendar)

                    val oldestOccupancyDate = firstRentalAdCalendarOccupanciesUpdateMomentLocalizedDateTime.toBackendDate()

                    // A period ending exactly at the start of a month does not include that month
                    val latestOccupancyDate =
                        if (lastRentalAdCalendarOccupanciesUpdateMomentLocalizedDateTime == firstLocalizedDateTimePermissible) {
                            // If the period ends at midnight on the 1st of a month, the last day
                            // shown is the final day of the previous month. Otherwise it is the
                            // date of the end moment itself.
                            lastRentalAdCalendarOccupanciesUpdateMomentLocalizedDateTime.minusDays(1L).toBackendDate()
                        } else {
                            lastRentalAdCalendarOccupanciesUpdateMomentLocalizedDateTime.toBackendDate()
                        }

                    // Builds the highlight from the kept dates. A null result, when nothing is
                    // selected, is passed through as is.
                    val selectedDatesInterval = RentalAdCalendarLogic.buildSelectedDatesInterval(
                        fromDate = oldContents?.fromDate,
                        toDate = oldContents?.toDate
                    )

                    // Both the hard bounds and the preferred start and end are the same oldest and
                    // latest dates, so the calendar spans the whole fetched period.
                    val calendarItems = RentalAdCalendarItemsPresentation.buildRentalAdCalendarItems(
                        dateAndTimeLocale = dateAndTimeLocale,
                        maxDate = latestOccupancyDate,
                        minDate = oldestOccupancyDate,
                        preferredCalendarEndDate = latestOccupancyDate,
                        preferredCalendarStartDate = oldestOccupancyDate,
                        rentalAdOccupanciesManager = rentalAdOccupanciesManager,
                        selectedDatesInterval = selectedDatesInterval
                    )

                    val contents = RentalAdCalendarScreenContents(
                        dateAndTimeLocale = dateAndTimeLocale,
                        fromDate = oldContents?.fromDate,
                        maxDate = latestOccupancyDate,
                        minDate = oldestOccupancyDate,
                        rentalAdCalendarItems = calendarItems,
                        rentalAdOccupanciesManager = rentalAdOccupanciesManager,
                        toDate = oldContents?.toDate
                    )

                    ScreenState.ScreenStateWithContents.Updated(contents)
                }

                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * The first lambda reports whether any end of the selection is set. The second resets both
     * ends and rebuilds the items without a network call.
     */
    private fun clearSelectedDates() {
        updateExistingContentsIfNeeded(
            { oldContents ->
                oldContents.fromDate != null || oldContents.toDate != null
            },
            { oldContents ->
                val fromDate: LocalDate? = null
                val toDate: LocalDate? = null

                val selectedDatesInterval = RentalAdCalendarLogic.buildSelectedDatesInterval(
                    fromDate = fromDate,
                    toDate = toDate
                )

                val rentalAdCalendarItems = RentalAdCalendarItemsPresentation.buildRentalAdCalendarItems(
                    dateAndTimeLocale = oldContents.dateAndTimeLocale,
                    maxDate = oldContents.maxDate,
                    minDate = oldContents.minDate,
                    preferredCalendarEndDate = oldContents.maxDate,
                    preferredCalendarStartDate = oldContents.minDate,
                    rentalAdOccupanciesManager = oldContents.rentalAdOccupanciesManager,
                    selectedDatesInterval = selectedDatesInterval
                )

                // The locale, the bounds and the occupancies manager stay the same. Only the
                // selection and the items derived from it change.
                oldContents.copy(
                    fromDate = fromDate,
                    rentalAdCalendarItems = rentalAdCalendarItems,
                    toDate = toDate
                )
            }
        )
    }

    /**
     * Covers every enum value, so adding an action to RentalAdCalendarSelectionEditAction requires
     * a branch here.
     */
    private fun processRentalAdCalendarSelectionEditAction(rentalAdCalendarSelectionEditAction: RentalAdCalendarSelectionEditAction) {
        when (rentalAdCalendarSelectionEditAction) {
            RentalAdCalendarSelectionEditAction.BLOCK -> blockSelectedDates()
            RentalAdCalendarSelectionEditAction.FREE -> freeSelectedDates()
        }
    }

    /**
     * Blocking is done on a separate edit screen for the selected range, not by a direct backend
     * call here.
     */
    private fun blockSelectedDates() {
        // This local value shadows the presenter's state, so state below refers to the contents.
        val state = state.requireContents()

        // Throws IllegalArgumentException when the builder returns null, for example when the
        // selection is not complete.
        val selectedDatesInterval = RentalAdCalendarLogic.buildSelectedDatesInterval(
            fromDate = state.fromDate,
            toDate = state.toDate
        ) ?: throw IllegalArgumentException("Required value was null.")

        navigationController.startScreenForResult(
            args = RentalAdCalendarEditScreenArgs(
                fromDate = selectedDatesInterval.fromDate,
                rentalAdId = args.rentalAdId,
                toDate = selectedDatesInterval.toDate
            ),
            requestCode = 7812
        )
    }

    /**
     * Sends every selected day to the backend to be cleared, then reloads whatever the outcome.
     */
    private fun freeSelectedDates() {
        // Contents are read before the state moves to the loading event, so the selection is
        // captured first.
        val contents = state.requireContents()

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        val selectedDatesInterval = RentalAdCalendarLogic.buildSelectedDatesInterval(
            fromDate = contents.fromDate,
            toDate = contents.toDate
        ) ?: throw IllegalArgumentException("Required value was null.")

        // The list holds every day of the interval, both ends included. A selection from the 4th
        // to the 6th sends three dates.
        Backend.postRentalAdCalendarOccupanciesClearDates(
            rentalAdId = args.rentalAdId,
            rentalAdCalendarOccupanciesClearDates = RentalAdCalendarOccupanciesClearDates(
                dates = selectedDatesInterval.toListEndInclusive()
            )
        ) { response ->
            when (response) {
                is Response.Success -> {
                    load()
                }

                is Response.Failure -> {
                    // The calendar is reloaded even after a failure, so the screen shows what the
                    // server actually holds.
                    showMessageErrorUnknown()
                    load()
                }
            }
        }
    }

    /**
     * Moving the state away from Updated makes onResume reload when the user returns, so changes
     * to the booking settings show up.
     */
    fun onCalendarHorizonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        navigationController.startScreen(
            RentalAdEditBookingSettingsScreenArgs(args.rentalAdId)
        )
    }

    /**
     * Reloads fully, and the current selection is kept through load.
     */
    fun onCalendarChanged() = load()

    /**
     * Runs the chosen action once the user has confirmed the horizon warning dialog.
     */
    fun onCalendarHorizonDialogConfirmed(
        rentalAdCalendarSelectionEditAction: RentalAdCalendarSelectionEditAction
    ) {
        processRentalAdCalendarSelectionEditAction(rentalAdCalendarSelectionEditAction)
    }

    /**
     * Asks the backend to stop the given recurrence of an occupancy, then reloads. A failure also
     * shows an error message.
     */
    fun onDeleteRecurringOccupancyClicked(occupancyId: Long, recurrenceId: String) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.postRentalAdCalendarOccupanciesStopRecurrences(
            rentalAdId = args.rentalAdId,
            rentalAdCalendarOccupanciesStopRecurrences = RentalAdCalendarOccupanciesStopRecurrences(
                occupancyId = occupancyId,
                recurrenceId = recurrenceId
            )
        ) { response ->
            when (response) {
                is Response.Success -> {
                    load()
                }

                is Response.Failure -> {
                    showMessageErrorUnknown()
                    load()
                }
            }
        }
    }

    /**
     * Checks the chosen action against the calendar horizon. A selection that reaches the horizon
     * first shows a confirmation dialog, and any other selection runs the action at once.
     */
    fun onRentalAdCalendarEditActionSelected(
        rentalAdCalendarSelectionEditAction: RentalAdCalendarSelectionEditAction
    ) {
        val state = state.requireContents()

        val rentalAdCalendarHorizon =
            state.rentalAdOccupanciesManager.rentalAdCalendar.calendarHorizon

        val selectedDatesInterval = RentalAdCalendarLogic.buildSelectedDatesInterval(
            fromDate = state.fromDate,
            toDate = state.toDate
        ) ?: throw IllegalArgumentException("Required value was null.")

        // Uses the end of the last selected day in the ad's time zone, so the comparison with the
        // horizon start counts that whole day.
        val selectedDatesIntervalEndBackendDateTime = LocalizedDateTime.of(
            date = selectedDatesInterval.toDate,
            time = DateAndTimeConstants.END_OF_DAY_TIME
        ).toBackendDateTime(timeZone = state.rentalAdOccupanciesManager.rentalAdCalendar.timeZone)

        // If the horizon starts at 10:00 on the last selected day, the end of that day falls after
        // it, so the dialog is shown. With no horizon, the action always runs directly.
        if (rentalAdCalendarHorizon != null && selectedDatesIntervalEndBackendDateTime >= rentalAdCalendarHorizon.from) {
            // If no view is attached, nothing happens and the action does not run.
            view?.showCalendarHorizonDialog(
                rentalAdCalendarSelectionEditAction = rentalAdCalendarSelectionEditAction
            )
        } else {
            processRentalAdCalendarSelectionEditAction(rentalAdCalendarSelectionEditAction)
        }
    }

    /**
     * Tapping a day moves the selection through its states: none, start only, then a full range.
     * Month items ignore taps.
     */
    fun onRentalAdCalendarItemClicked(rentalAdCalendarItem: RentalAdCalendarItem) {
        when (rentalAdCalendarItem) {
            is RentalAdCalendarItem.Day -> {
                // Unavailable and invisible days cannot be selected. Every other style is allowed.
                val isClickable = rentalAdCalendarItem.style != RentalAdCalendarItem.Day.Style.UNAVAILABLE &&
                    rentalAdCalendarItem.style != RentalAdCalendarItem.Day.Style.INVISIBLE

                if (isClickable) {
                    // The condition always permits the update, because every tap on an allowed day
                    // changes the selection in some way.
                    updateExistingContentsIfNeeded(
                        { true },
                        { oldContents ->
                            val fromDate = if (
                                oldContents.fromDate != null && oldContents.toDate == null && rentalAdCalendarItem.date > oldContents.fromDate
                            ) {
                                // A start is already set with no end, and the tapped day is later,
                                // so the start is kept and the range is completed. For example, a
                                // start on the 10th and a tap on the 15th give the 10th to the
                                // 15th.
                                oldContents.fromDate
                            } else if (oldContents.toDate == null && rentalAdCalendarItem.date == oldContents.fromDate) {
                                // Tapping the lone start day again clears the selection.
                                null
                            } else {
                                // In every other case the tapped day becomes a new start. This
                                // covers an empty selection, a full range, or an earlier day than
                                // the start.
                                rentalAdCalendarItem.date
                            }

                            val toDate = if (
                                oldContents.fromDate != null && oldContents.toDate == null && rentalAdCalendarItem.date > oldContents.fromDate
                            ) {
                                // Only the completing case sets an end, so a range always has its
                                // end after its start.
                                rentalAdCalendarItem.date
                            } else {
                                null
                            }

                            val selectedDatesInterval = RentalAdCalendarLogic.buildSelectedDatesInterval(
                                fromDate = fromDate,
                                toDate = toDate
                            )

                            val calendarItems =
                                RentalAdCalendarItemsPresentation.buildRentalAdCalendarItems(
                                    dateAndTimeLocale = oldContents.dateAndTimeLocale,
                                    maxDate = oldContents.maxDate,
                                    minDate = oldContents.minDate,
                                    preferredCalendarEndDate = oldContents.maxDate,
                                    preferredCalendarStartDate = oldContents.minDate,
                                    rentalAdOccupanciesManager = oldContents.rentalAdOccupanciesManager,
                                    selectedDatesInterval = selectedDatesInterval
                                )

                            oldContents.copy(
                                fromDate = fromDate,
                                rentalAdCalendarItems = calendarItems,
                                toDate = toDate
                            )
                        }
                    )
                }
            }

            is RentalAdCalendarItem.Month -> {
                // Do nothing
            }
        }
    }

    fun onRentalAdCalendarSelectionClearClicked() {
        clearSelectedDates()
    }

    /**
     * Offers the edit actions for the selected range on a generic action selection screen, titled
     * with the range as formatted text.
     */
    fun onRentalAdCalendarSelectionEditButtonClicked() {
        val state = state.requireContents()

        // One entry per action, in enum declaration order. The enum name is passed as the id.
        val actionDescriptions = RentalAdCalendarSelectionEditAction.values().map { value ->
            ActionDescription(
                id = value.name,
                text = when (value) {
                    RentalAdCalendarSelectionEditAction.BLOCK -> L10n.RentalAd.OwnerCalendar.Actions.block
                    RentalAdCalendarSelectionEditAction.FREE -> L10n.RentalAd.OwnerCalendar.Actions.free
                },
                textColor = when (value) {
                    RentalAdCalendarSelectionEditAction.BLOCK -> TextColor.RED_80
                    RentalAdCalendarSelectionEditAction.FREE -> TextColor.BLUE_60
                }
            )
        }

        // Throws IllegalArgumentException if the builder returns null.
        val selectedDatesInterval = RentalAdCalendarLogic.buildSelectedDatesInterval(
            fromDate = state.fromDate,
            toDate = state.toDate
        ) ?: throw IllegalArgumentException("Required value was null.")

        // The request key identifies the selection when the chosen action is returned.
        navigationController.startScreen(
            args = ActionSelectionScreenArgs(
                actionDescriptions = actionDescriptions,
                requestKey = "RentalAdCalendarEditActionSelection",
                title = selectedDatesInterval.toPresentationString(
                    timeZone = state.rentalAdOccupanciesManager.rentalAdCalendar.timeZone,
                    formattingSize = FormattingSize.MEDIUM
                )
            )
        )
    }

    /**
     * Opens the details screen for a rental, using only its id.
     */
    fun onRentalClicked(rentalId: Long) {
        navigationController.startScreen(
            RentalDetailsScreenArgs(rentalId)
        )
    }

}
