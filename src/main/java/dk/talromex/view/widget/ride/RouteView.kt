/*
 * Fills three stacked text lines in render: the departure time in the device's time zone, the
 * route from the start through each via point to the end, and the matched pickup and dropoff
 * places. The route line and the matched line are joined with the same ROUTE_SEPARATOR. Each
 * render overwrites all three texts and the matched line's visibility, so a reused view keeps
 * nothing from an earlier call.
 */
package dk.talromex.view.widget.ride

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.color
import java.time.ZoneId

/**
 * Summary of a ride's route: departure time, the stops from start over via points to the end, and
 * where the passenger is picked up and dropped off when that differs from the ride's ends.
 */
class RouteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val departureTextView = TextView(context)
    private val routeTextView = TextView(context)
    private val matchedTextView = TextView(context)

    init {
        orientation = VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        departureTextView.setTextAppearance(R.style.gc_BodySStrong_TextAppearance)
        departureTextView.setTextColor(color(ComponentResources.color.gc_label2))
        routeTextView.setTextAppearance(R.style.gc_BodyLStrong_TextAppearance)
        routeTextView.setTextColor(color(ComponentResources.color.gc_label1))
        matchedTextView.setTextAppearance(R.style.gc_BodyS_TextAppearance)
        matchedTextView.setTextColor(color(ComponentResources.color.gc_label2))
        addView(departureTextView)
        addView(routeTextView)
        addView(matchedTextView)
    }

    fun render(
        departureDateTime: BackendDateTime,
        from: String,
        to: String,
        via: List<String>,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
    ) {
        // Formatted in ZoneId.systemDefault(), so the same departure reads differently on devices
        // set to other zones.
        departureTextView.text = departureDateTime.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
        // Example: from A, via [B, C], to D gives "A → B → C → D"; with no via points it gives "A
        // → D".
        routeTextView.text = (listOf(from) + via + to).joinToString(separator = ROUTE_SEPARATOR)
        // Only a typed place is shown; a match without a query is the ride's own stop.
        val matched = listOfNotNull(matchedPickup?.query, matchedDropoff?.query)
        matchedTextView.text = matched.joinToString(separator = ROUTE_SEPARATOR)
        // Example: only a pickup query X shows the line "X"; with neither query the list is empty
        // and the line is hidden.
        matchedTextView.isVisible = matched.isNotEmpty()
    }

    companion object {
        /**
         * The spaces are part of the separator, so the joined text needs no extra padding.
         */
        private const val ROUTE_SEPARATOR = " → "
    }
}
