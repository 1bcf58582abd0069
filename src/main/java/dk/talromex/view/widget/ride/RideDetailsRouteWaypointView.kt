/*
 * Stacks the stop's name, an optional label and an optional badge. bind takes the stop at
 * waypointIndex and picks the label text from the stop's type. The label shows only when showLabel
 * is true and that text is not blank. The badge text is fixed, and its visibility follows
 * showBadge alone. The overridden setOnClickListener makes clickability and the ripple follow
 * whether a click listener is present.
 */
package dk.talromex.view.widget.ride

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * One stop of a ride's route. Pickup and dropoff stops carry a label telling what the stop is
 * about, and a flexible stop carries a badge.
 */
class RideDetailsRouteWaypointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val nameTextView = TextView(context)
    private val labelTextView = TextView(context)
    private val badgeTextView = TextView(context)

    init {
        orientation = VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        nameTextView.setTextAppearance(R.style.gc_BodyM_TextAppearance)
        nameTextView.setTextColor(color(ComponentResources.color.gc_label1))
        labelTextView.setTextAppearance(R.style.gc_BodyXS_TextAppearance)
        labelTextView.setTextColor(color(R.color.gm_blue60))
        badgeTextView.setTextAppearance(R.style.gc_BodyXSStrong_TextAppearance)
        badgeTextView.setTextColor(color(R.color.gm_green60))
        addView(nameTextView)
        addView(labelTextView)
        addView(badgeTextView)
    }

    fun bind(route: List<RideDetails.Waypoint>, waypointIndex: Int, showLabel: Boolean, showBadge: Boolean) {
        // waypointIndex must be a valid index into route, or the lookup throws.
        val waypoint = route[waypointIndex]
        nameTextView.text = waypoint.name
        // Example: a PICKUP stop gets aboutPickup; a FERRY or NORMAL stop gets null, which hides
        // the label below even when showLabel is true.
        labelTextView.text = when (waypoint.type) {
            RideDetails.Waypoint.Type.PICKUP -> L10n.Ride.Details.Route.aboutPickup
            RideDetails.Waypoint.Type.DROPOFF -> L10n.Ride.Details.Route.aboutDropoff
            RideDetails.Waypoint.Type.FERRY,
            RideDetails.Waypoint.Type.NORMAL -> null
        }
        labelTextView.isVisible = showLabel && !labelTextView.text.isNullOrBlank()
        badgeTextView.text = L10n.Detour.Options.Title.flexible
        badgeTextView.isVisible = showBadge
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // super.setOnClickListener(null) does not make the view unclickable, so clickability is
        // set here from whether a listener was given.
        isClickable = l != null
        // A ripple shows only on stops that can be tapped.
        foreground = l?.let { context.getSelectableDrawable() }
    }
}
