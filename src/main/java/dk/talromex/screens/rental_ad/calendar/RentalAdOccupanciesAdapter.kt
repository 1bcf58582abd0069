/*
 * Turns calendar entries into rows that all use one item layout, each row having a title, a title
 * color and a subtitle, and routes clicks to the two callbacks given at construction. A row is
 * either an occupancy of the rental ad or a calendar-horizon notice, and bind branches on which
 * one it is. For an occupancy, bind localizes the start and end and gets a per-day time interval
 * for each end from extractTimeIntervalForDate. It then picks one of three subtitle formats,
 * depending on whether both ends fall on one date and whether those intervals match
 * FULL_DAY_TIME_INTERVAL. The period's detail type then sets the title, its color and any repeat
 * suffix.
 */
package dk.talromex.screens.rental_ad.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar.Period.Details.CarOccupancyDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar.Period.Details.RentalDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar.Period.Details.RentalExtensionDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.model.domain.rentalad.RentalAdOccupancy
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.FULL_DAY_TIME_INTERVAL
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.databinding.ItemRentalAdOccupancyBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toDayOfWeekDayMonthPresentationString
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.color.TitleColor

import org.threeten.bp.LocalDate
import org.threeten.bp.s.o_2

class RentalAdOccupanciesAdapter(
    private val rentalAdOccupancyClickedListener: (RentalAdOccupancy) -> Unit,
    private val carHorizonClickedListener: () -> Unit
) :
    GenericAdapter<RentalAdOccupanciesAdapter.RentalAdOccupancyItem, ItemRentalAdOccupancyBinding>() {

    /**
     * Both comparisons given to the diff builder use data-class equality of whole items, so a
     * change to any field of the wrapped occupancy or horizon makes them report a difference.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalAdOccupancyItem> =
        GenericDiffCallbackBuilder(
            { old, _, new, _ -> old == new },
            { old, _, new, _ -> old == new }
        )

    /**
     * Builds the time-of-day range this period covers on one given date, for bind's fromInterval
     * and toInterval. The start becomes START_OF_DAY_TIME when the localized start date satisfies
     * w(date), and otherwise keeps its own time. The end becomes END_OF_DAY_TIME when the
     * localized end date satisfies v(date), and otherwise keeps its own time. bind compares the
     * result with FULL_DAY_TIME_INTERVAL to decide whether to show the all-day label.
     */
    private fun RentalAdCalendar.Period.extractTimeIntervalForDate(
        date: LocalDate
    ): BackendTimeInterval {

        val from = this.from.toLocalizedDateTime().let { from ->
            if (from.toBackendDate().w(date)) {
                START_OF_DAY_TIME
            } else {
                from.toBackendTime()
            }
        }
        val to = this.to.toLocalizedDateTime().let { to ->
            if (to.toBackendDate().v(date)) {
                END_OF_DAY_TIME
            } else {
                to.toBackendTime()
            }
        }
        return BackendTimeInterval(
            start = from,
            end = to
        )
    }

    override fun bind(
        item: RentalAdOccupancyItem,
        itemViewBinding: ItemRentalAdOccupancyBinding,
        position: Int
    ) {
        when (item) {
            is RentalAdOccupancyItem.Occupancy -> {
                val period = item.rentalAdOccupancy.rentalAdCalendarPeriod
                val details = period.details

                // The localized start gives two values: its time, printed only in the mixed
                // subtitle, and its date, used for the same-day test and for fromInterval.
                val fromDateTime = period.from.toLocalizedDateTime()
                val fromTime = fromDateTime.toBackendTime()
                val fromDate = fromDateTime.toBackendDate()
                val fromInterval = period.extractTimeIntervalForDate(fromDate)

                val toDateTime = period.to.toLocalizedDateTime()
                val toTime = toDateTime.toBackendTime()
                // A period ending at the start of a day ends on the previous day
                val toDate = if (toTime == START_OF_DAY_TIME) {
                    toDateTime.toBackendDate().Z(1)
                } else {
                    toDateTime.toBackendDate()
                }
                // toInterval is measured on the adjusted toDate, so for a period ending exactly at
                // START_OF_DAY_TIME it is computed for the date produced by Z(1), not for the raw
                // end date.
                val toInterval = period.extractTimeIntervalForDate(toDate)

                // When both ends fall on one date, the subtitle is the all-day label or that day's
                // interval. When the ends fall on different dates and both intervals are full
                // days, it is a short date range followed by the all-day label. In every other
                // case it runs from the start date and time to the end date and time, and that end
                // date comes from the raw toDateTime, not from the adjusted toDate.
                val presentationString = if (fromDate == toDate) {
                    if (fromInterval == FULL_DAY_TIME_INTERVAL) {
                        L10n.RentalAd.OwnerCalendar.Event.allDay
                    } else {
                        fromInterval.toPresentationString()
                    }
                } else if (fromInterval == FULL_DAY_TIME_INTERVAL && toInterval == FULL_DAY_TIME_INTERVAL) {
                    "${fromDate.toDayOfWeekDayMonthPresentationString(o_2.SHORT)} - ${
                        toDate.toDayOfWeekDayMonthPresentationString(
                            o_2.SHORT
                        )
                    } · ${L10n.RentalAd.OwnerCalendar.Event.allDay}"
                } else {
                    "${fromDateTime.toBackendDate().toDayOfWeekDayMonthPresentationString(o_2.SHORT)}, ${fromTime.toPresentationString()} - ${
                        toDateTime.toBackendDate().toDayOfWeekDayMonthPresentationString(
                            o_2.SHORT
                        )
                    }, ${toTime.toPresentationString()}"
                }

                // Car occupancies get the blocking label in red and a repeat suffix based on the
                // recurrence periodicity; the suffix is empty when recurring is null. Rentals and
                // rental extensions are shown the same way: the rental label with the renter name
                // in BLUE_40, and the plain subtitle.
                when (details) {
                    is CarOccupancyDetails -> {
                        itemViewBinding.root.title = L10n.RentalAd.OwnerCalendar.Event.blocking
                        itemViewBinding.root.titleColor = TitleColor.RED
                        itemViewBinding.root.subtitle = "$presentationString${
                            when (details.recurring?.periodicity) {
                                null -> ""
                                RentalAdCalendarOccupancyPeriodicity.WEEKLY -> " · ${L10n.RentalAd.OwnerCalendar.Event.Repeats.weekly}"
                                RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> " · ${L10n.RentalAd.OwnerCalendar.Event.Repeats.biweekly}"
                                RentalAdCalendarOccupancyPeriodicity.MONTHLY -> " · ${L10n.RentalAd.OwnerCalendar.Event.Repeats.monthly}"
                            }
                        }"
                    }
                    is RentalDetails -> {
                        itemViewBinding.root.title =
                            "${L10n.RentalAd.OwnerCalendar.Event.rental} · ${details.renterName}"
                        itemViewBinding.root.titleColor = TitleColor.BLUE_40
                        itemViewBinding.root.subtitle = presentationString
                    }
                    is RentalExtensionDetails -> {
                        itemViewBinding.root.title =
                            "${L10n.RentalAd.OwnerCalendar.Event.rental} · ${details.renterName}"
                        itemViewBinding.root.titleColor = TitleColor.BLUE_40
                        itemViewBinding.root.subtitle = presentationString
                    }
                    null -> TODO("Not possible. Getting here should only be possible for owners (which will get the details).")
                }
                // The listener is set again on each bind and replaces the previous one, so a
                // recycled row reports the occupancy it now shows rather than an earlier one.
                itemViewBinding.root.setOnClickListener {
                    rentalAdOccupancyClickedListener.invoke(item.rentalAdOccupancy)
                }
            }
            is RentalAdOccupancyItem.CalendarHorizon -> {
                itemViewBinding.root.title = L10n.RentalAd.OwnerCalendar.Event.CalendarHorizon.title
                itemViewBinding.root.titleColor = TitleColor.BLUE_100
                // The horizon's month count is turned into a string before it is placed in the
                // localized body text.
                itemViewBinding.root.subtitle =
                    L10n.RentalAd.OwnerCalendar.Event.CalendarHorizon.body(
                        item.calendarHorizon.months.toString()
                    )
                // Horizon rows report only the click itself to the callback, with no item data.
                itemViewBinding.root.setOnClickListener {
                    carHorizonClickedListener.invoke()
                }
            }
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRentalAdOccupancyBinding {
        // Inflates without attaching to the parent, because the RecyclerView adds item views
        // itself.
        return ItemRentalAdOccupancyBinding.inflate(
            layoutInflater, parent, false
        )
    }

    /**
     * Both row kinds share one binding type, and their data-class equality is what the diff
     * lambdas compare.
     */
    sealed class RentalAdOccupancyItem {
        data class Occupancy(val rentalAdOccupancy: RentalAdOccupancy) : RentalAdOccupancyItem()
        data class CalendarHorizon(val calendarHorizon: RentalAdCalendar.CalendarHorizon) :
            RentalAdOccupancyItem()
    }
}
