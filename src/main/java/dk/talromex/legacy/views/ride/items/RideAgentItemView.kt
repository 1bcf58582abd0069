/*
 * Fills a BaseCell with one ride alert: its waypoints joined by arrows as the title and its dates
 * as a comma-separated subtitle.
 */
package dk.talromex.legacy.views.ride.items

import android.content.Context
import android.util.AttributeSet
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.view.widget.component.BaseCell
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * One ride alert: its route as title and its dates as subtitle.
 */
class RideAgentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    fun bind(rideAgent: RideAgent) {
        // Each waypoint shows its city, else its name, and one with neither is dropped; waypoints
        // Aarhus, a nameless stop and Odense give "Aarhus → Odense".
        setTitle(rideAgent.legacyWaypoints.mapNotNull { it.city ?: it.name }.joinToString(separator = " → "))
        val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        setSubtitle(rideAgent.dates.joinToString(separator = ", ") { it.format(dateFormatter) })
    }
}
