/*
 * Drives a screen that creates, edits or deletes a blocked period on a rental ad's calendar.
 * onCreate turns the screen arguments into a RentalAdCalendarBlockingDraft and stores it in the
 * screen state. The draft is either copied from an existing car-occupancy period or set to cover
 * the whole selected day. The editing handlers then read that draft and write back updated copies
 * through updateExistingContentsIfNeeded, passing it a checker lambda and a lambda that returns
 * the new contents. Saving posts a new occupancy or patches the existing one, and deleting removes
 * it; each call runs behind a progress HUD and finishes the screen on success, and a recurring
 * period first gets a bottom sheet choosing between one occurrence and future ones.
 */
package dk.talromex.screens.rental_ad.calendar

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyDelete
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyEditType
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPatch
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.color.TextColor
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

/**
 * The handlers below read or update contents that onCreate sets, so onCreate must run before any
 * of them. Whether an existing period is being edited is decided only by
 * args.originalRentalAdCalendarPeriod.
 */
class RentalAdCalendarBlockingPresenter @Inject constructor(
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
) : ScreenPresenter<RentalAdCalendarBlockingScreenArgs, RentalAdCalendarBlockingScreenContents, RentalAdCalendarBlockingScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val originalPeriod = args.originalRentalAdCalendarPeriod

        val draft = if (originalPeriod != null) {
            // An edited period must carry car-occupancy details, because the cast throws for any
            // other details type.
            val details = originalPeriod.details as RentalAdCalendar.Period.Details.CarOccupancyDetails

            val startLocalizedDateTime = originalPeriod.from.toLocalizedDateTime()
            val endLocalizedDateTime = originalPeriod.to.toLocalizedDateTime()

            // A period is all-day when it spans from one start of day to a later start of day
            val allDay = when {
                // Equal start and end give a zero-length span, which is not treated as all-day
                // even when both fall at the start of a day. For example, 00:00 on day D to 00:00
                // on day D+2 is all-day, and 00:00 on D to 00:00 on D is not.
                startLocalizedDateTime == endLocalizedDateTime -> false
                else -> startLocalizedDateTime.toBackendTime() == START_OF_DAY_TIME &&
                    endLocalizedDateTime.toBackendTime() == START_OF_DAY_TIME
            }

            // The draft keeps the original backend start and end unchanged; only the all-day flag
            // is derived from them.
            RentalAdCalendarBlockingDraft(
                allDay = allDay,
                startDateTime = originalPeriod.from,
                endDateTime = originalPeriod.to,
                recurring = details.recurring?.let { recurring ->
                    RentalAdCalendarBlockingDraft.Recurring(
                        periodicity = recurring.periodicity,
                        until = recurring.until,
                    )
                },
            )
        } else {
            // A new blocking defaults to one whole day: from the start of the selected date to the
            // start of the next date, because end times are exclusive.
            RentalAdCalendarBlockingDraft(
                allDay = true,
                startDateTime = LocalizedDateTime.of(args.selectedDate, START_OF_DAY_TIME).toBackendDateTime(),
                endDateTime = LocalizedDateTime.of(args.selectedDate.plusDays(1), START_OF_DAY_TIME).toBackendDateTime(),
                recurring = null,
            )
        }

        val contents = RentalAdCalendarBlockingScreenContents(
            rentalAdCalendarBlockingDraft = draft,
        )

        // Publishing this state is what later calls to requireContents and
        // updateExistingContentsIfNeeded rely on.
        state = ScreenState.ScreenStateWithContents.Updated(contents = contents)
    }

    override fun onActionButtonClicked() {
        // The nullable cast yields null when there is no original period, so a new blocking is
        // always saved with edit type ONE.
        val details = args.originalRentalAdCalendarPeriod?.details as RentalAdCalendar.Period.Details.CarOccupancyDetails?

        if (details?.recurring == null) {
            saveBlocking(RentalAdCalendarOccupancyEditType.ONE)
        } else {
            // The sheet positions match RentalAdCalendarOccupancyEditType.values() order, so the
            // callback can index values() directly with the chosen position. ONE is preselected by
            // its ordinal.
            singleChoiceStringsBottomSheetPage.go(
                title = L10n.RentalAd.OwnerCalendar.Event.Update.title,
                actionText = L10n.RentalAd.OwnerCalendar.Event.Update.Action.title,
                stringChoices = RentalAdCalendarOccupancyEditType.values().map { type ->
                    when (type) {
                        // This when is an expression, so a new edit type constant must get a label
                        // branch here before this compiles.
                        RentalAdCalendarOccupancyEditType.FUTURE -> L10n.RentalAd.OwnerCalendar.Event.Update.EditType.future
                        RentalAdCalendarOccupancyEditType.ONE -> L10n.RentalAd.OwnerCalendar.Event.Update.EditType.one
                    }
                },
                selectedPosition = RentalAdCalendarOccupancyEditType.ONE.ordinal,
            ) { selectedPosition ->
                saveBlocking(RentalAdCalendarOccupancyEditType.values()[selectedPosition])
            }
        }
    }

    fun onAllDayChanged(allDay: Boolean) {
        // The checker skips the update when the flag has not changed, so the start and end are not
        // snapped again.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                allDay != oldContents.rentalAdCalendarBlockingDraft.allDay
            },
            { updateExistingContents ->
                val startDateTime = updateExistingContents.rentalAdCalendarBlockingDraft.startDateTime.toLocalizedDateTime()
                    .withTime(START_OF_DAY_TIME)
                    .toBackendDateTime()

                // The start is snapped to the start of its day in both directions. The end depends
                // on the direction of the switch.
                val oldEndDateTime = updateExistingContents.rentalAdCalendarBlockingDraft.endDateTime

                // End date times are exclusive: an all-day blocking ends at the start of the following day
                val endDateTime = if (allDay) {
                    val endLocalizedDateTime = oldEndDateTime.toLocalizedDateTime()

                    when {
                        // An end already at the start of a day is kept. Any other end moves to the
                        // start of the following day; for example, 15:00 on D becomes 00:00 on
                        // D+1.
                        endLocalizedDateTime.toBackendTime() == START_OF_DAY_TIME -> oldEndDateTime
                        else -> LocalizedDateTime.of(
                            endLocalizedDateTime.toBackendDate().plusDays(1),
                            START_OF_DAY_TIME,
                        ).toBackendDateTime()
                    }
                } else {
                    // Leaving all-day mode moves the end to the previous day at DEFAULT_END_TIME.
                    // For example, an all-day span from D to 00:00 on D+1 becomes 00:00 to 12:00
                    // on D.
                    LocalizedDateTime.of(
                        oldEndDateTime
                            .toLocalizedDateTime()
                            .toBackendDate()
                            .minusDays(1),
                        DEFAULT_END_TIME,
                    ).toBackendDateTime()
                }

                updateExistingContents.copy(
                    rentalAdCalendarBlockingDraft = updateExistingContents.rentalAdCalendarBlockingDraft.copy(
                        allDay = allDay,
                        startDateTime = startDateTime,
                        endDateTime = endDateTime,
                    ),
                )
            },
        )
    }

    /**
     * Requires an existing period, because casting a null details value to the non-null type
     * throws. A single period only gets a confirmation dialog; a recurring one gets the edit-type
     * sheet instead.
     */
    fun onDeleteClicked() {
        val details = args.originalRentalAdCalendarPeriod?.details as RentalAdCalendar.Period.Details.CarOccupancyDetails

        if (details.recurring == null) {
            view?.showDeleteConfirmationDialog()
        } else {
            // The choice labels reuse the Update edit-type strings, and positions map back through
            // values() the same way as in onActionButtonClicked.
            singleChoiceStringsBottomSheetPage.go(
                title = L10n.RentalAd.OwnerCalendar.Event.Delete.title,
                actionText = L10n.RentalAd.OwnerCalendar.Event.Delete.Action.title,
                actionTextColor = TextColor.RED,
                stringChoices = RentalAdCalendarOccupancyEditType.values().map { type ->
                    when (type) {
                        // Exhaustive over the edit types, like the labels in
                        // onActionButtonClicked.
                        RentalAdCalendarOccupancyEditType.FUTURE -> L10n.RentalAd.OwnerCalendar.Event.Update.EditType.future
                        RentalAdCalendarOccupancyEditType.ONE -> L10n.RentalAd.OwnerCalendar.Event.Update.EditType.one
                    }
                },
                selectedPosition = RentalAdCalendarOccupancyEditType.ONE.ordinal,
            ) { selectedPosition ->
                deleteOriginalBlocking(RentalAdCalendarOccupancyEditType.values()[selectedPosition])
            }
        }
    }

    /**
     * A confirmed delete of a single period always uses edit type ONE.
     */
    fun onDeleteConfirmed() {
        deleteOriginalBlocking(RentalAdCalendarOccupancyEditType.ONE)
    }

    /**
     * endDate is the last blocked day, counted inclusively, while the stored end is the exclusive
     * start of the next day. The checker therefore compares endDate with the stored end minus one
     * day.
     */
    fun onEndDateChanged(endDate: LocalDate) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                endDate != oldContents.rentalAdCalendarBlockingDraft.endDateTime
                    .toLocalizedDateTime()
                    .minusDays(1)
                    .toBackendDate()
            },
            { updateExistingContents ->
                val endDateTime = LocalizedDateTime.of(endDate.plusDays(1), START_OF_DAY_TIME).toBackendDateTime()

                // The new end is only taken when it stays after the start. For example, with the
                // start at 00:00 on D, picking last day D-1 gives an end of 00:00 on D, which is
                // not after the start, so the contents come back unchanged.
                if (updateExistingContents.rentalAdCalendarBlockingDraft.startDateTime < endDateTime) {
                    updateExistingContents.copy(
                        rentalAdCalendarBlockingDraft = updateExistingContents.rentalAdCalendarBlockingDraft.copy(
                            endDateTime = endDateTime,
                        ),
                    )
                } else {
                    updateExistingContents
                }
            },
        )
    }

    /**
     * Used for timed blockings, where the picked end is stored exactly as given.
     */
    fun onEndDateTimeChanged(endDateTime: BackendDateTime) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                endDateTime != oldContents.rentalAdCalendarBlockingDraft.endDateTime
            },
            { updateExistingContents ->
                if (updateExistingContents.rentalAdCalendarBlockingDraft.startDateTime < endDateTime) {
                    updateExistingContents.copy(
                        rentalAdCalendarBlockingDraft = updateExistingContents.rentalAdCalendarBlockingDraft.copy(
                            endDateTime = endDateTime,
                        ),
                    )
                } else {
                    updateExistingContents
                }
            },
        )
    }

    /**
     * The repeat sheet lists PERIODICITY_CHOICES, so position 0 means no repetition and the other
     * positions follow the periodicity enum order.
     */
    fun onRepeatClicked() {
        val contents = state.requireContents()

        val loweredPeriodicityChoices = PERIODICITY_CHOICES

        // A draft with no recurrence has periodicity null, which indexOf finds at position 0, so
        // "not repeating" is preselected.
        val selectedPosition = loweredPeriodicityChoices.indexOf(contents.rentalAdCalendarBlockingDraft.recurring?.periodicity)

        singleChoiceStringsBottomSheetPage.go(
            title = L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.title,
            stringChoices = loweredPeriodicityChoices.map { repeatPeriodicity ->
                when (repeatPeriodicity) {
                    // This branch and the ones below must cover null and every periodicity
                    // constant, because the when is an expression.
                    null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.not
                    RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly
                    RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.biweekly
                    RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.monthly
                }
            },
            selectedPosition = selectedPosition,
            selectedPositionListener = { newSelectedPosition ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { newSelectedPosition != selectedPosition },
                    { updateExistingContents ->
                        val recurring = updateExistingContents.rentalAdCalendarBlockingDraft.recurring

                        // An existing end date is recomputed as one period after the start of the
                        // new periodicity. A recurrence that repeats forever stays without an end
                        // date.
                        val until = if (recurring?.until != null) {
                            computeNewUntil(
                                startDateTime = updateExistingContents.rentalAdCalendarBlockingDraft.startDateTime,
                                periodicity = loweredPeriodicityChoices[newSelectedPosition],
                            )
                        } else {
                            null
                        }

                        // Choosing "not repeating" drops the recurrence. Any other choice updates
                        // the existing recurrence or creates a new one with that periodicity.
                        val loweredRecurring = when (val repeatPeriodicity = loweredPeriodicityChoices[newSelectedPosition]) {
                            null -> null
                            else -> recurring?.copy(
                                periodicity = repeatPeriodicity,
                                until = until,
                            ) ?: RentalAdCalendarBlockingDraft.Recurring(
                                periodicity = repeatPeriodicity,
                                until = until,
                            )
                        }

                        updateExistingContents.copy(
                            rentalAdCalendarBlockingDraft = updateExistingContents.rentalAdCalendarBlockingDraft.copy(
                                recurring = loweredRecurring,
                            ),
                        )
                    },
                )
            },
        )
    }

    /**
     * The until sheet offers FOREVER and CUSTOM_DATE, and its positions are the RepeatUntilChoice
     * ordinals.
     */
    fun onRepeatUntilClicked() {
        val contents = state.requireContents()

        // An existing end date preselects CUSTOM_DATE; otherwise FOREVER is preselected.
        val selectedPosition = if (contents.rentalAdCalendarBlockingDraft.recurring?.until != null) {
            RepeatUntilChoice.CUSTOM_DATE.ordinal
        } else {
            RepeatUntilChoice.FOREVER.ordinal
        }

        singleChoiceStringsBottomSheetPage.go(
            title = L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.until,
            stringChoices = RepeatUntilChoice.values().map { choice ->
                when (choice) {
                    RepeatUntilChoice.FOREVER -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilForever
                    RepeatUntilChoice.CUSTOM_DATE -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate
                }
            },
            selectedPosition = selectedPosition,
            selectedPositionListener = { newSelectedPosition ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { newSelectedPosition != selectedPosition },
                    { updateExistingContents ->
                        val recurring = updateExistingContents.rentalAdCalendarBlockingDraft.recurring

                        // Choosing a custom date seeds the end date with one period after the
                        // start, for example start D weekly gives D+7. With no recurrence,
                        // computeNewUntil gets null and returns null, and the copy below also
                        // stays null.
                        val until = when (newSelectedPosition) {
                            RepeatUntilChoice.FOREVER.ordinal -> null
                            else -> computeNewUntil(
                                startDateTime = updateExistingContents.rentalAdCalendarBlockingDraft.startDateTime,
                                periodicity = recurring?.periodicity,
                            )
                        }

                        updateExistingContents.copy(
                            rentalAdCalendarBlockingDraft = updateExistingContents.rentalAdCalendarBlockingDraft.copy(
                                recurring = recurring?.copy(
                                    until = until,
                                ),
                            ),
                        )
                    },
                )
            },
        )
    }

    /**
     * The checker compares only the date part of the stored start, so picking the same day does
     * nothing.
     */
    fun onStartDateChanged(startDate: LocalDate) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                startDate != oldContents.rentalAdCalendarBlockingDraft.startDateTime
                    .toLocalizedDateTime()
                    .toBackendDate()
            },
            { updateExistingContents ->
                val startDateTime = LocalizedDateTime.of(startDate, START_OF_DAY_TIME).toBackendDateTime()

                // The new start is always midnight of the picked date. It is only taken when it
                // stays strictly before the current end.
                if (startDateTime < updateExistingContents.rentalAdCalendarBlockingDraft.endDateTime) {
                    updateExistingContents.copy(
                        rentalAdCalendarBlockingDraft = updateExistingContents.rentalAdCalendarBlockingDraft.copy(
                            startDateTime = startDateTime,
                        ),
                    )
                } else {
                    updateExistingContents
                }
            },
        )
    }

    /**
     * Used for timed blockings; a start that is not strictly before the end is ignored.
     */
    fun onStartDateTimeChanged(startDateTime: BackendDateTime) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                startDateTime != oldContents.rentalAdCalendarBlockingDraft.startDateTime
            },
            { updateExistingContents ->
                if (startDateTime < updateExistingContents.rentalAdCalendarBlockingDraft.endDateTime) {
                    updateExistingContents.copy(
                        rentalAdCalendarBlockingDraft = updateExistingContents.rentalAdCalendarBlockingDraft.copy(
                            startDateTime = startDateTime,
                        ),
                    )
                } else {
                    updateExistingContents
                }
            },
        )
    }

    /**
     * The checker compares with the current end date. A draft without a recurrence always passes
     * it, but then the copy below leaves the recurrence null.
     */
    fun onUntilChanged(until: LocalDate) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                until != oldContents.rentalAdCalendarBlockingDraft.recurring?.until
            },
            { updateExistingContents ->
                var loweredContents = updateExistingContents

                // The end date is accepted when it falls on or after the start date, so an end
                // date equal to the start date is allowed. An earlier date leaves the contents
                // unchanged.
                if (loweredContents.rentalAdCalendarBlockingDraft.startDateTime
                        .toLocalizedDateTime()
                        .toBackendDate()
                        .compareTo(until) <= 0
                ) {
                    loweredContents = loweredContents.copy(
                        rentalAdCalendarBlockingDraft = loweredContents.rentalAdCalendarBlockingDraft.copy(
                            recurring = loweredContents.rentalAdCalendarBlockingDraft.recurring?.copy(
                                until = until,
                            ),
                        ),
                    )
                }

                loweredContents
            },
        )
    }

    /**
     * These lifecycle overrides only delegate to the base presenter.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Gives the default end date of a recurrence: one period after the start's date, or null when
     * there is no periodicity. For MONTHLY, plusMonths clamps to the last valid day, so the 31st
     * of a month followed by a 30-day month gives the 30th.
     */
    internal fun computeNewUntil(
        startDateTime: BackendDateTime,
        periodicity: RentalAdCalendarOccupancyPeriodicity?,
    ): LocalDate? {
        val startDate = startDateTime.toLocalizedDateTime().toBackendDate()

        return when (periodicity) {
            null -> null
            RentalAdCalendarOccupancyPeriodicity.WEEKLY -> startDate.plusWeeks(1)
            RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> startDate.plusWeeks(2)
            RentalAdCalendarOccupancyPeriodicity.MONTHLY -> startDate.plusMonths(1)
        }
    }

    /**
     * Builds the request from the current draft, shows the HUD and sends either a create or a
     * patch. Both paths share the response handling in onResult.
     */
    private fun saveBlocking(editType: RentalAdCalendarOccupancyEditType) {
        val rentalAdCalendarBlockingDraft = state.requireContents().rentalAdCalendarBlockingDraft

        view?.showProgressHUD()

        // On success, the HUD shows a success message and the screen finishes only in its
        // completion callback. On failure, the default error is shown and the screen stays open
        // with the draft intact.
        fun onResult(
            response: Response<Unit, Unit>,
        ) {
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(
                        progressHUDResult = ProgressHUD.Result.SuccessMessage(
                            message = L10n.RentalAd.OwnerCalendar.Event.Update.Result.success,
                        ),
                    ) {
                        view?.finishWithResult()
                    }
                }

                is Response.Failure -> {
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.DefaultError)
                }
            }
        }

        when (args.originalRentalAdCalendarPeriod) {
            null -> {
                // A create is sent whenever there is no original period. The editType argument is
                // then ignored.
                Backend.postRentalAdCalendarOccupancy(
                    rentalAdId = args.rentalAdId,
                    rentalAdCalendarOccupancyCreate = RentalAdCalendarOccupancyCreate(
                        // The create call takes the blocked days (end exclusive) and one time of day for each.
                        dates = generateSequence(rentalAdCalendarBlockingDraft.startDateTime.toLocalizedDateTime().toBackendDate()) { it.plusDays(1) }
                            .takeWhile { it < rentalAdCalendarBlockingDraft.endDateTime.toLocalizedDateTime().toBackendDate() }.toList()
                            .ifEmpty { listOf(rentalAdCalendarBlockingDraft.startDateTime.toLocalizedDateTime().toBackendDate()) },
                        time = if (rentalAdCalendarBlockingDraft.allDay) RentalAdCalendarOccupancyCreate.Time.AllDay else RentalAdCalendarOccupancyCreate.Time.Interval(
                            rentalAdCalendarBlockingDraft.startDateTime.toLocalizedDateTime().toBackendTime(),
                            rentalAdCalendarBlockingDraft.endDateTime.toLocalizedDateTime().toBackendTime(),
                        ),
                        recurring = rentalAdCalendarBlockingDraft.recurring?.let { recurring ->
                            RentalAdCalendarOccupancyCreate.Recurring(
                                periodicity = recurring.periodicity,
                                until = recurring.until,
                            )
                        },
                    ),
                ) { response ->
                    onResult(response)
                }
            }

            else -> {
                // Editing path: the occupancy id comes from the original details, and the full
                // start and end of the draft are sent.
                val details = args.originalRentalAdCalendarPeriod?.details as RentalAdCalendar.Period.Details.CarOccupancyDetails

                Backend.patchRentalAdCalendarOccupancy(
                    rentalAdId = args.rentalAdId,
                    occupancyId = details.id,
                    rentalAdCalendarOccupancyPatch = RentalAdCalendarOccupancyPatch(
                        startDateTime = rentalAdCalendarBlockingDraft.startDateTime,
                        endDateTime = rentalAdCalendarBlockingDraft.endDateTime,
                        editType = editType,
                        recurring = details.recurring?.let { originalRecurring ->
                            RentalAdCalendarOccupancyPatch.Recurring(
                                id = originalRecurring.id,
                                periodicity = rentalAdCalendarBlockingDraft.recurring?.periodicity,
                                until = rentalAdCalendarBlockingDraft.recurring?.until,
                            )
                        } ?: rentalAdCalendarBlockingDraft.recurring?.let { recurring ->
                            RentalAdCalendarOccupancyPatch.Recurring(
                                id = null,
                                periodicity = recurring.periodicity,
                                until = recurring.until,
                            )
                        },
                    ),
                ) { response ->
                    onResult(response)
                }
            }
        }
    }

    /**
     * Requires an existing period, like onDeleteClicked. The recurrence id is sent only when the
     * original period repeats, and null otherwise.
     */
    private fun deleteOriginalBlocking(editType: RentalAdCalendarOccupancyEditType) {
        val details = args.originalRentalAdCalendarPeriod?.details as RentalAdCalendar.Period.Details.CarOccupancyDetails

        view?.showProgressHUD()

        Backend.deleteRentalAdCalendarOccupancy(
            rentalAdId = args.rentalAdId,
            occupancyId = details.id,
            rentalAdCalendarOccupancyDelete = RentalAdCalendarOccupancyDelete(
                editType = editType,
                recurring_id = details.recurring?.id,
            ),
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // Success and failure are handled the same way as in saveBlocking, except for
                    // the delete success message.
                    view?.dismissProgressHUD(
                        progressHUDResult = ProgressHUD.Result.SuccessMessage(
                            message = L10n.RentalAd.OwnerCalendar.Event.Delete.Result.success,
                        ),
                    ) {
                        view?.finishWithResult()
                    }
                }

                is Response.Failure -> {
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    /**
     * The ordinals are used as sheet positions in onRepeatUntilClicked, so reordering these
     * constants changes which choice each position means.
     */
    internal enum class RepeatUntilChoice {
        FOREVER,
        CUSTOM_DATE,
    }

    companion object {
        /**
         * The end time given to a blocking when it leaves all-day mode, placed on the day before
         * the old exclusive end.
         */
        internal val DEFAULT_END_TIME: LocalTime = LocalTime.of(12, 0)
        /**
         * Null comes first to stand for "not repeating", and the enum values follow.
         * onRepeatClicked relies on this order for both the labels and the preselected position.
         */
        internal val PERIODICITY_CHOICES = listOf<RentalAdCalendarOccupancyPeriodicity?>(
            null,
        ) + RentalAdCalendarOccupancyPeriodicity.values().toList()
    }
}
