/*
 * Draws one horizontal occupancy bar inside a day cell. bind dispatches on the sealed entry type:
 * a placeholder clears the background, while an occupied entry gets a GradientDrawable coloured by
 * the period's kind and whether it has ended. Corners and side margins depend on
 * extendsBefore/extendsAfter, so a period that spans several days draws as one bar across cells,
 * rounded and inset only at its ends.
 */
package dk.talromex.screens.rental_ad.calendar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import dk.talromex.R
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.databinding.ViewRentalAdCalendarDayOccupancyBarBinding
import dk.talromex.utils.extensions.color

import java.time.ZoneId

class RentalAdCalendarDayOccupancyBarView : FrameLayout {

    private val viewBinding = ViewRentalAdCalendarDayOccupancyBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The transparent background keeps the slot taking room in the list without showing a bar.
     */
    private fun bindPlaceholderRentalAdCalendarDayOccupancy() {
        viewBinding.occupancyBarView.setBackgroundResource(R.color.transparent)
    }

    private fun bindOccupiedRentalAdCalendarDayOccupancy(occupiedRentalAdCalendarDayOccupancy: OccupiedRentalAdCalendarDayOccupancy, timeZone: ZoneId) {
        val rentalAdOccupancy = occupiedRentalAdCalendarDayOccupancy.rentalAdOccupancy
        val rentalAdCalendarPeriod = rentalAdOccupancy.rentalAdCalendarPeriod

        viewBinding.occupancyBarView.background = GradientDrawable().apply {
            val now = LocalizedDateTime.now(timeZone)

            setColor(
                this@RentalAdCalendarDayOccupancyBarView.color(when (rentalAdCalendarPeriod.details) {
                    is RentalAdCalendar.Period.Details.CarOccupancyDetails, null -> when (!rentalAdCalendarPeriod.to.toLocalizedDateTime(timeZone).isBefore(now)) {
                        true -> R.color.gm_red60
                        false -> R.color.gm_gray20
                    }
                    is RentalAdCalendar.Period.Details.RentalDetails, is RentalAdCalendar.Period.Details.RentalExtensionDetails -> when (!rentalAdCalendarPeriod.to.toLocalizedDateTime(timeZone).isBefore(now)) {
                        true -> R.color.gm_blue60
                        false -> R.color.gm_gray20
                    }
                }))

            val rentalAdCalendarDayOccupancyBarCornerRadius =
                resources.getDimension(R.dimen.rental_ad_calendar_day_occupancy_bar_corner_radius)

            // When the occupancy continues from the previous day, the left edge stays square so
            // the bar joins the neighbouring cell's bar.
            val cornerRadiusOnLeft = when {
                rentalAdOccupancy.extendsBefore -> 0F
                else -> rentalAdCalendarDayOccupancyBarCornerRadius
            }

            val cornerRadiusOnRight = when {
                rentalAdOccupancy.extendsAfter -> 0F
                else -> rentalAdCalendarDayOccupancyBarCornerRadius
            }

            // cornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so the left radius fills the first and last pairs.
            cornerRadii = floatArrayOf(
                cornerRadiusOnLeft, cornerRadiusOnLeft,
                cornerRadiusOnRight, cornerRadiusOnRight,
                cornerRadiusOnRight, cornerRadiusOnRight,
                cornerRadiusOnLeft, cornerRadiusOnLeft)
        }

        // These values are pixel margins that inset only the ends of the bar; a side that
        // continues into the next cell gets 0.
        val rentalAdCalendarDayOccupancyBarCapMargin =
            resources.getDimensionPixelSize(R.dimen.rental_ad_calendar_day_occupancy_bar_cap_margin)

        val cornerRadiusOnLeft = when {
            rentalAdOccupancy.extendsBefore -> 0
            else -> rentalAdCalendarDayOccupancyBarCapMargin
        }

        val cornerRadiusOnRight = when {
            rentalAdOccupancy.extendsAfter -> 0
            else -> rentalAdCalendarDayOccupancyBarCapMargin
        }

        // The cast requires the parent to supply MarginLayoutParams and throws ClassCastException
        // otherwise. Assigning layoutParams again makes the new margins take effect.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = cornerRadiusOnLeft
            marginEnd = cornerRadiusOnRight
        }
    }

    fun bind(rentalAdCalendarDayOccupancy: RentalAdCalendarDayOccupancy, timeZone: ZoneId) {
        when (rentalAdCalendarDayOccupancy) {
            is OccupiedRentalAdCalendarDayOccupancy -> bindOccupiedRentalAdCalendarDayOccupancy(rentalAdCalendarDayOccupancy, timeZone)
            is PlaceholderRentalAdCalendarDayOccupancy -> bindPlaceholderRentalAdCalendarDayOccupancy()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
