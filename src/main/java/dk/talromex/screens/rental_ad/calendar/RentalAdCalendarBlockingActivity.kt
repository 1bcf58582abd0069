/*
 * Lets the user edit a period during which a rental ad is blocked in the owner's calendar, shown
 * as a modal screen. onCreate binds the all-day toggle, the repeat cells and the delete button to
 * the presenter once. The presenter then sends each new draft back through showContents, which
 * redraws the start, end, repeat and delete sections every time. The date and time pickers opened
 * from the cells never change the views themselves; they pass the chosen value to a presenter
 * callback, and the view updates on the next showContents.
 */
package dk.talromex.screens.rental_ad.calendar

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.databinding.ActivityRentalAdCalendarBlockingInnerContentsBinding
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.dialogs.DateAndTimeDialogs
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle

/**
 * The annotation names ScreenActivity as the base, so the class extends the Hilt-generated Hilt_
 * class, which in turn extends ScreenActivity with the same five type arguments.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalAdCalendarBlockingActivity :
    Hilt_RentalAdCalendarBlockingActivity<
        RentalAdCalendarBlockingScreenArgs,
        RentalAdCalendarBlockingScreenContents,
        ActivityRentalAdCalendarBlockingInnerContentsBinding,
        RentalAdCalendarBlockingPresenter,
        RentalAdCalendarBlockingScreenView,
        >(),
    RentalAdCalendarBlockingScreenView {

    override val argsClass: Class<RentalAdCalendarBlockingScreenArgs> = RentalAdCalendarBlockingScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalAdCalendarBlockingScreenContents> at runtime, which a plain Class object
     * would lose through erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdCalendarBlockingScreenContents>> =
        object : TypeReference<ScreenState<RentalAdCalendarBlockingScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * setResult must come before finish, or the calling screen does not receive RESULT_OK.
     */
    override fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These listeners only forward events and never touch the UI, so the screen changes only
        // when the presenter publishes new contents.
        innerContentsBinding.allDayCell.checkedChangeListener = presenter::onAllDayChanged
        innerContentsBinding.repeatCell.setOnClickListener { presenter.onRepeatClicked() }
        innerContentsBinding.repeatUntilCell.setOnClickListener { presenter.onRepeatUntilClicked() }
        innerContentsBinding.deleteButton.setOnClickListener { presenter.onDeleteClicked() }

        // The inherited action button is relabelled as save in both cases, whether a new period is
        // created or an existing one is edited.
        actionButton.title = L10n.RentalAd.OwnerCalendar.Event.Create.save
    }

    /**
     * attachToRoot is true, so the inflated views are added straight into the base class's inner
     * contents container.
     */
    override fun inflateInnerContentsBinding(): ActivityRentalAdCalendarBlockingInnerContentsBinding =
        ActivityRentalAdCalendarBlockingInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdCalendarBlockingScreenContents) {
        super.showContents(contents)

        innerContentsBinding.allDayCell.setChecked(contents.rentalAdCalendarBlockingDraft.allDay, true)
        showStartDateTime(contents)
        showEndDateTime(contents)
        showRepeatSection(contents)
        // Delete is offered only when the screen was opened with an existing period; a new draft
        // has a null original period, so the button stays hidden.
        showDelete(presenter.args.originalRentalAdCalendarPeriod != null)
    }

    private fun showDelete(visible: Boolean) {
        innerContentsBinding.deleteButtonTopSpacing.isVisible = visible
        innerContentsBinding.deleteButton.isVisible = visible
    }

    /**
     * Sets the visibility of the four repeat views. All four are hidden when the args turn off
     * recurring events. The repeat-until cell appears only when a periodicity is set, and the
     * end-date cell appears only when an until date is also set.
     */
    private fun showRepeatSection(contents: RentalAdCalendarBlockingScreenContents) {
        if (presenter.args.supportRecurringEvents) {
            innerContentsBinding.repeatSectionTitle.isVisible = true

            // The draft's start date goes to the until picker in the argument position where the
            // start picker passes today's date.
            val originalStartDate = contents.rentalAdCalendarBlockingDraft.startDateTime.toLocalizedDateTime().toBackendDate()
            val repeat = contents.rentalAdCalendarBlockingDraft.recurring?.periodicity
            val repeatUntil = contents.rentalAdCalendarBlockingDraft.recurring?.until

            innerContentsBinding.repeatCell.isVisible = true
            // Because this when is used as an expression, it must cover null and every
            // periodicity, so a new periodicity will not compile until it has a label here.
            innerContentsBinding.repeatCell.setText(when (repeat) {
                null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.not
                RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly
                RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.biweekly
                RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.monthly
            })

            if (repeat != null) {
                // This cell shows only the choice between forever and until a date; the date
                // itself goes in repeatEndCell.
                innerContentsBinding.repeatUntilCell.setText(if (repeatUntil == null) {
                    L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilForever
                } else {
                    L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate
                })
                innerContentsBinding.repeatUntilCell.isVisible = true

                if (repeatUntil == null) {
                    innerContentsBinding.repeatEndCell.isVisible = false
                } else {
                    // The click listener is rebuilt on each redraw, so it captures the current
                    // repeatUntil and the picker opens on the latest value.
                    innerContentsBinding.repeatEndCell.apply {
                        setText(with(LegacyDateAndTimeFormattingExtensions) {
                            "${repeatUntil.toDayOfWeekPresentationString(TextStyle.SHORT)}, ${repeatUntil.toPresentationString()}"
                        })
                        setOnClickListener {
                            DateAndTimeDialogs.showDatePicker(
                                this@RentalAdCalendarBlockingActivity,
                                R.string.rental_ad_owner_calendar_event_create_repeat_end,
                                repeatUntil,
                                originalStartDate,
                                null,
                                presenter::onUntilChanged,
                                null,
                                null,
                            )
                        }
                        isVisible = true
                    }
                }
            } else {
                // With no periodicity, any until date left in the draft is hidden rather than
                // shown.
                innerContentsBinding.repeatUntilCell.isVisible = false
                innerContentsBinding.repeatEndCell.isVisible = false
            }
        } else {
            innerContentsBinding.repeatSectionTitle.isVisible = false
            innerContentsBinding.repeatCell.isVisible = false
            innerContentsBinding.repeatUntilCell.isVisible = false
            innerContentsBinding.repeatEndCell.isVisible = false
        }
    }

    /**
     * Builds the end cell from the draft. An end at 00:00 is shown as the previous day, so an
     * all-day block ending at 00:00 on the 10th reads as ending on the 9th.
     */
    private fun showEndDateTime(contents: RentalAdCalendarBlockingScreenContents) {
        val allDay = contents.rentalAdCalendarBlockingDraft.allDay
        val actualEndDateTime = contents.rentalAdCalendarBlockingDraft.endDateTime.toLocalizedDateTime()
        val originalEndDate = actualEndDateTime.toBackendDate()
        val actualStartDateTime = contents.rentalAdCalendarBlockingDraft.startDateTime.toLocalizedDateTime()
        val originalStartDate = actualStartDateTime.toBackendDate()
        // An end at the start of a day is shown as the day before
        val shownEndDate = if (actualEndDateTime.toBackendTime() == DateAndTimeConstants.START_OF_DAY_TIME) originalEndDate.minusDays(1) else originalEndDate

        // The weekday prefix always comes from the shown date. The rest is the date alone when
        // all-day, or the full end date-time otherwise.
        innerContentsBinding.endDateTimeCell.setText(with(LegacyDateAndTimeFormattingExtensions) {
            "${parseDate(shownEndDate)}, ${if (allDay) shownEndDate.toPresentationString() else actualEndDateTime.toPresentationString()}"
        })
        innerContentsBinding.endDateTimeCell.setOnClickListener {
            if (allDay) {
                // The all-day picker opens on the shown (previous-day) date, and the draft's start
                // date fills the same slot that the start picker fills with today.
                DateAndTimeDialogs.showDatePicker(
                    this,
                    R.string.rental_ad_owner_calendar_event_create_unavailable_to,
                    shownEndDate,
                    originalStartDate,
                    null,
                    presenter::onEndDateChanged,
                    null,
                    null,
                )
            } else {
                // The timed pickers open on the real end date-time, with the draft start in the
                // slot that the start picker fills with a default time near now. The picked value
                // is converted to its backend form before it reaches the presenter.
                DateAndTimeDialogs.showDateAndTimePickers(
                    this,
                    R.string.rental_ad_owner_calendar_event_create_unavailable_to,
                    R.string.rental_ad_owner_calendar_event_create_unavailable_to,
                    actualEndDateTime,
                    actualStartDateTime,
                    null,
                    5,
                    { presenter.onEndDateTimeChanged(it.toBackendDateTime()) },
                    null,
                )
            }
        }
    }

    /**
     * Builds the start cell in the same way as the end cell, but with no midnight adjustment,
     * because a start at 00:00 already belongs to its own day.
     */
    private fun showStartDateTime(contents: RentalAdCalendarBlockingScreenContents) {
        val allDay = contents.rentalAdCalendarBlockingDraft.allDay
        val actualStartDateTime = contents.rentalAdCalendarBlockingDraft.startDateTime.toLocalizedDateTime()
        val originalStartDate = actualStartDateTime.toBackendDate()

        innerContentsBinding.startDateTimeCell.setText(with(LegacyDateAndTimeFormattingExtensions) {
            "${parseDate(actualStartDateTime.toBackendDate())}, ${if (allDay) actualStartDateTime.toBackendDate().toPresentationString() else actualStartDateTime.toPresentationString()}"
        })
        innerContentsBinding.startDateTimeCell.setOnClickListener {
            if (allDay) {
                // In all-day mode, LocalDate.now() is passed in this slot and read at click time,
                // so it follows the current day even if the screen stays open past midnight.
                DateAndTimeDialogs.showDatePicker(
                    this,
                    R.string.rental_ad_owner_calendar_event_create_unavailable_from,
                    originalStartDate,
                    LocalDate.now(),
                    null,
                    presenter::onStartDateChanged,
                    null,
                    null,
                )
            } else {
                // now is read when the click happens, not when the cell is drawn. The same
                // instant, with a default time from getDefaultTime, fills the slot where the end
                // picker gets the draft start.
                val now = LocalizedDateTime.now(ZoneId.systemDefault())
                DateAndTimeDialogs.showDateAndTimePickers(
                    this,
                    R.string.rental_ad_owner_calendar_event_create_unavailable_from,
                    R.string.rental_ad_owner_calendar_event_create_unavailable_from,
                    actualStartDateTime,
                    now.withTime(DateAndTimeDialogs.getDefaultTime(now, null, 5)),
                    null,
                    5,
                    { presenter.onStartDateTimeChanged(it.toBackendDateTime()) },
                    null,
                )
            }
        }
    }

    /**
     * Despite its name, this only formats the date's short weekday text; both date cells use it as
     * the prefix of their label.
     */
    private fun parseDate(date: LocalDate): String =
        with(LegacyDateAndTimeFormattingExtensions) { date.toDayOfWeekPresentationString(TextStyle.SHORT) }

    /**
     * Only a positive answer reaches the presenter. The cancel button has an empty handler and
     * relies on AlertDialog dismissing itself, so the draft stays unchanged.
     */
    override fun showDeleteConfirmationDialog() {
        AlertDialog
            .Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.RentalAd.OwnerCalendar.Event.Delete.Confirmation.title)
            .setPositiveButton(
                L10n.RentalAd.OwnerCalendar.Event.Update.Action.delete,
                { _, _ -> presenter.onDeleteConfirmed() }
            )
            .setNegativeButton(
                L10n.Shared.cancel,
                { _, _ -> },
            )
            .show()
    }
}
