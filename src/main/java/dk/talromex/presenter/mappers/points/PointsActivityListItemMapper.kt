package dk.talromex.presenter.mappers.points

import dk.talromex.backend.model.legacy.payment.PointBalanceEvent
import dk.talromex.view.recycler.entity.PointsActivityListItem
import java.time.format.TextStyle
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import javax.inject.Inject

class PointsActivityListItemMapper @Inject constructor() {

    private fun getEventsHeader(date: LocalDate) = PointsActivityListItem(
        title = "${date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${date.year}"
    )

    private fun isInvalidType(event: PointBalanceEvent): Boolean {
        return isUndefinedSourceType(event)
                || isUndefinedActivityType(event)
    }

    private fun isUndefinedActivityType(event: PointBalanceEvent): Boolean {
        return event.activityType == PointBalanceEvent.ActivityType.UNDEFINED
    }

    /**
     * An undefined source type is invalid only for ALLOCATION events. Other activity types keep an
     * undefined source.
     */
    private fun isUndefinedSourceType(event: PointBalanceEvent): Boolean {
        return event.activityType == PointBalanceEvent.ActivityType.ALLOCATION
                && event.sourceType == PointBalanceEvent.SourceType.UNDEFINED
    }

    /**
     * Drops events of invalid type and puts pending events on top of the list.
     * Pending events are preserved in relative order.
     */
    private fun sanitizeAndReorder(source: List<PointBalanceEvent>): List<PointBalanceEvent> {
        // Invalid events are removed before the split, so they never reach either part. Both parts
        // keep the input order.
        val ret = source.filterNot { isInvalidType(it) }
        val pending = ret.filter { it.pending }
        val rest = ret.filter { it.pending.not() }
        return pending + rest
    }

    fun map(pointsActivity: List<PointBalanceEvent>): List<PointsActivityListItem> =
        sanitizeAndReorder(pointsActivity).map { PointsActivityListItem(event = it) }

    fun mapAddingHeaders(pointsActivity: List<PointBalanceEvent>): List<PointsActivityListItem> {
        var latestHeaderDate: LocalDate? = null
        val today = LocalDate.now(ZoneId.systemDefault())
        val activityItems = sanitizeAndReorder(pointsActivity).flatMap { event ->
            val eventDate: LocalDate = (event.timestamp?.toLocalizedDateTime(
                ZoneId.systemDefault()
            )?.toBackendDate() ?: latestHeaderDate)
            ?: today
            // A header is emitted only when the year or month differs from the last header's date, so
            // adjacent events matching on both share one header. Grouping follows list order, so
            // matching events that are not adjacent each get their own header.
            if (eventDate.year == latestHeaderDate?.year
                && eventDate.monthValue == latestHeaderDate?.monthValue
            ) {
                listOf(PointsActivityListItem(event = event))
            } else {
                latestHeaderDate = eventDate
                listOf(
                    getEventsHeader(date = eventDate),
                    PointsActivityListItem(event = event)
                )
            }
        }
        return activityItems
    }
}
