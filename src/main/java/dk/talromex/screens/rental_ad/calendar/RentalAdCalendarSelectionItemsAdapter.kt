/*
 * Binds four kinds of calendar-selection entries (blocked interval, rental, recurring occupancy
 * and calendar horizon) into one reusable row layout, setting each row's image, title, title
 * color, subtitle, trailing icon and click action. Rental and recurring-occupancy rows convert
 * their stored period into the item's time zone. They clamp that period to the selected date and
 * choose a subtitle format from how the period relates to that day. Clicks are reported to the
 * caller through the three constructor lambdas, and recurring rows first open a popup menu.
 */
package dk.talromex.screens.rental_ad.calendar

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu

import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedDateTimeInterval
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemRentalAdCalendarSelectionBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.color.TitleColor

import java.time.LocalDate
import java.time.ZoneId

/**
 * Rental rows report their rental id to the rental listener and horizon rows call the horizon
 * listener. The delete listener receives the occupancy and recurrence ids only after the popup's
 * stop-recurrences entry is chosen.
 */
class RentalAdCalendarSelectionItemsAdapter(
    private val calendarHorizonClickedListener: () -> Unit,
    private val deleteRecurringOccupancyClickedListener: (occupancyId: Long, recurrenceId: String) -> Unit,
    private val rentalClickedListener: (rentalId: Long) -> Unit,
) : GenericAdapter<RentalAdCalendarSelectionItem, ItemRentalAdCalendarSelectionBinding>() {

    /**
     * Both checks use full equality and ignore positions, so an item whose content changes is
     * treated as a different item, not as an updated one.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdCalendarSelectionItem>(
        areItemsTheSame = { oldItem, oldPosition, newItem, newPosition ->
            oldItem == newItem
        },
        areContentsTheSame = { oldItem, oldPosition, newItem, newPosition ->
            oldItem == newItem
        },
    )

    /**
     * The binding is inflated without attaching to the parent, because the RecyclerView attaches
     * item views itself.
     */
    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemRentalAdCalendarSelectionBinding = ItemRentalAdCalendarSelectionBinding.inflate(layoutInflater, parent, false)

    /**
     * Every branch sets all six row properties, because rows are recycled and any property left
     * unset would keep the value from the item bound before.
     */
    override fun bind(
        item: RentalAdCalendarSelectionItem,
        itemViewBinding: ItemRentalAdCalendarSelectionBinding,
        position: Int,
    ) {
        val context = itemViewBinding.root.context
        when (item) {
            is RentalAdCalendarSelectionItem.BlockedInterval -> {
                itemViewBinding.root.setImage(null)
                // A blocked interval counts as fully blocked only when its time interval equals
                // the full-day constant exactly; any other interval reads as partially blocked.
                itemViewBinding.root.setTitle(
                    if (item.timeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) {
                        L10n.RentalAd.OwnerCalendar.Event.Blocking.blocked
                    } else {
                        L10n.RentalAd.OwnerCalendar.Event.Blocking.partiallyBlocked
                    },
                )
                itemViewBinding.root.setTitleColor(TitleColor.RED_80)
                itemViewBinding.root.setSubtitle(
                    if (item.timeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) {
                        L10n.RentalAd.OwnerCalendar.Event.allDay
                    } else {
                        // END_OF_DAY_TIME is formatted with the same SMALL size that the
                        // end-of-day helper searches for, so an interval ending there is shown as
                        // ending at 24:00.
                        item.timeInterval
                            .toPresentationString(FormattingSize.SMALL)
                            .fixEndOfDayTimePresentationString()
                    },
                )
                itemViewBinding.root.setIcon(null)
                // This clears any click listener that a recycled row still holds from an earlier
                // item.
                itemViewBinding.root.setOnClickListener(null)
            }
            is RentalAdCalendarSelectionItem.Rental -> {
                val timeZone = item.timeZone
                // The period is localized first, so that the date comparisons in the clamping
                // helper happen in the item's own time zone.
                val localizedPeriod = item.period.toLocalizedDateTimeInterval(timeZone)
                // Clamping example: a rental from 20:00 the day before to 10:00 on the selected
                // date gives START_OF_DAY_TIME to 10:00.
                val localizedPeriodTimeIntervalOnSelectedDate = localizedPeriod.extractTimeIntervalForDate(item.selectedDate)
                itemViewBinding.root.setImage(
                    url = item.renterAvatar,
                    fallback = Assets.Avatar.Rounded.w32.getDrawable(itemViewBinding.root.context),
                )
                itemViewBinding.root.setTitle(item.renterName)
                itemViewBinding.root.setTitleColor(TitleColor.BLUE_60)
                itemViewBinding.root.setSubtitle(
                    buildPeriodString(
                        localizedPeriod = localizedPeriod,
                        localizedPeriodTimeIntervalOnSelectedDate = localizedPeriodTimeIntervalOnSelectedDate,
                        selectedDate = item.selectedDate,
                        timeZone = timeZone,
                    ).fixEndOfDayTimePresentationString(),
                )
                itemViewBinding.root.setIcon(Assets.Navigation.Cell.push.getDrawableWithTintColorRes(context, R.color.gm_gray70))
                // The rental id is captured from this item at bind time.
                itemViewBinding.root.setOnClickListener { rentalClickedListener(item.rentalId) }
            }
            is RentalAdCalendarSelectionItem.RecurringOccupancy -> {
                val timeZone = item.timeZone
                val localizedPeriod = item.period.toLocalizedDateTimeInterval(timeZone)
                val localizedPeriodTimeIntervalOnSelectedDate = localizedPeriod.extractTimeIntervalForDate(item.selectedDate)
                itemViewBinding.root.setImage(
                    null as Drawable?,
                )
                itemViewBinding.root.setTitle(
                    buildString {
                        // The full-day test uses the interval clamped to the selected date, not
                        // the whole period. An occupancy that covers the whole selected day
                        // therefore reads as blocked, even if it spans several days.
                        append(
                            if (localizedPeriodTimeIntervalOnSelectedDate == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) {
                                L10n.RentalAd.OwnerCalendar.Event.Blocking.blocked
                            } else {
                                L10n.RentalAd.OwnerCalendar.Event.Blocking.partiallyBlocked
                            },
                        )
                        append(" · ")
                        append(
                            when (item.recurring.periodicity) {
                                RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Repeats.weekly
                                RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Repeats.biweekly
                                RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Repeats.monthly
                            },
                        )
                    },
                )
                itemViewBinding.root.setTitleColor(TitleColor.RED_80)
                itemViewBinding.root.setSubtitle(
                    buildPeriodString(
                        localizedPeriod = localizedPeriod,
                        localizedPeriodTimeIntervalOnSelectedDate = localizedPeriodTimeIntervalOnSelectedDate,
                        selectedDate = item.selectedDate,
                        timeZone = timeZone,
                    ).fixEndOfDayTimePresentationString(),
                )
                itemViewBinding.root.setIcon(Assets.Navigation.Cell.more.getDrawableWithTintColorRes(context, R.color.gm_gray70))
                itemViewBinding.root.setOnClickListener {
                    // The ids are captured when the row is bound. The deletion callback runs only
                    // from the popup, never directly from the row click.
                    showDeleteRecurringOccupancyPopup(itemViewBinding.root.popupMenuAnchorView, item.occupancyId, item.recurring.id)
                }
            }
            is RentalAdCalendarSelectionItem.CalendarHorizon -> {
                itemViewBinding.root.setImage(null)
                itemViewBinding.root.setTitle(L10n.RentalAd.OwnerCalendar.Event.CalendarHorizon.title)
                itemViewBinding.root.setTitleColor(TitleColor.GRAY_100)
                // The horizon length in months is passed as text into the localized body string.
                itemViewBinding.root.setSubtitle(L10n.RentalAd.OwnerCalendar.Event.CalendarHorizon.body(item.calendarHorizon.months.toString()))
                itemViewBinding.root.setIcon(Assets.Navigation.Cell.push.getDrawableWithTintColorRes(context, R.color.gm_gray70))
                itemViewBinding.root.setOnClickListener { calendarHorizonClickedListener() }
            }
        }
    }

    private fun showDeleteRecurringOccupancyPopup(
        popupMenuAnchorView: View,
        occupancyId: Long,
        recurrenceId: String,
    ) {
        // The popup is anchored to the row's dedicated anchor view, with no gravity or default
        // style attribute, and is styled by the app's popup theme.
        PopupMenu(popupMenuAnchorView.context, popupMenuAnchorView, 0, 0, R.style.TalroMex_PopupMenu).apply {
            menuInflater.inflate(R.menu.rental_ad_calendar_stop_recurrences, menu)
            // The handler returns true for any menu item, marking the click as consumed, but only
            // the stop-recurrences item triggers the delete listener.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_rental_ad_calendar_stop_recurrences) {
                    deleteRecurringOccupancyClickedListener(occupancyId, recurrenceId)
                }
                true
            }
            show()
        }
    }

    // Clamps the interval to the given date: parts before or after it become the start or end of the day.
    private fun LocalizedDateTimeInterval.extractTimeIntervalForDate(
        localDate: LocalDate,
    ): BackendTimeInterval {
        // Only the date parts are compared, so a start on an earlier day becomes
        // START_OF_DAY_TIME, and a start on the selected day or later keeps its own time.
        val startTime = when {
            fromDateTime.toBackendDate().isBefore(localDate) -> DateAndTimeConstants.START_OF_DAY_TIME
            else -> fromDateTime.toBackendTime()
        }
        val endTime = when {
            // An end on a later day becomes END_OF_DAY_TIME, which the subtitle helper later
            // displays as 24:00.
            toDateTime.toBackendDate().isAfter(localDate) -> DateAndTimeConstants.END_OF_DAY_TIME
            else -> toDateTime.toBackendTime()
        }
        return BackendTimeInterval(
            fromTime = startTime,
            toTime = endTime,
        )
    }

    private fun buildPeriodString(
        localizedPeriod: LocalizedDateTimeInterval,
        localizedPeriodTimeIntervalOnSelectedDate: BackendTimeInterval,
        selectedDate: LocalDate,
        timeZone: ZoneId,
    ): String {
        // The selected day is treated as the span from its START_OF_DAY_TIME up to the same time
        // on the next day.
        val startOfDay = LocalizedDateTime.of(selectedDate, DateAndTimeConstants.START_OF_DAY_TIME)
        val tomorrowStartOfDay = startOfDay.plusDays(1)
        return when {
            // Periods within the selected day show only their times, or the all-day label when the
            // clamped interval is the full day. A period ending exactly at the next day's start
            // still counts as within the day.
            localizedPeriod.fromDateTime >= startOfDay && localizedPeriod.toDateTime <= tomorrowStartOfDay -> {
                if (localizedPeriodTimeIntervalOnSelectedDate == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) {
                    L10n.RentalAd.OwnerCalendar.Event.allDay
                } else {
                    localizedPeriodTimeIntervalOnSelectedDate
                        .toPresentationString(FormattingSize.SMALL)
                }
            }

            // When both ends fall on START_OF_DAY_TIME, the period covers whole days and its end
            // is exclusive. For example, from the 3rd at start of day to the 6th at start of day
            // is shown as the 3rd to the 5th, followed by ", " and the all-day label.
            localizedPeriod.fromDateTime.toBackendTime() == DateAndTimeConstants.START_OF_DAY_TIME &&
                localizedPeriod.toDateTime.toBackendTime() == DateAndTimeConstants.START_OF_DAY_TIME -> {
                BackendDateInterval(
                    fromDate = localizedPeriod.fromDateTime.toBackendDate(),
                    toDate = localizedPeriod.toDateTime.toBackendDate().minusDays(1),
                ).toPresentationString(
                    formattingSize = FormattingSize.MEDIUM,
                    timeZone = timeZone,
                ) + ", " + L10n.RentalAd.OwnerCalendar.Event.allDay
            }

            else -> {
                // Any other period, such as a stay with an arrival or departure time on different
                // days, is shown as a full date-time range in MEDIUM size, formatted in the item's
                // time zone.
                localizedPeriod
                    .toPresentationString(
                        formattingSize = FormattingSize.MEDIUM,
                        timeZone = timeZone,
                    )
            }
        }
    }

    // Shows the end of the day as 24:00.
    private fun String.fixEndOfDayTimePresentationString(): String = replace(
        DateAndTimeConstants.END_OF_DAY_TIME.toPresentationString(FormattingSize.SMALL),
        "24:00",
    )
}
