/*
 * Draws one day cell of the rental calendar grid. bind picks a background drawable from the day's
 * style, shows the day number coloured against today in the given zone, and fills a nested list
 * with occupancy bars through a new adapter. The first cell attached to a window works out one
 * width spec (real screen width / 7) and one height spec (a dimension resource), stores them in
 * the companion object, and every cell's onMeasure uses them instead of its parent's specs.
 * resetMeasureSpecs clears them so that the next attach recomputes them.
 */
package dk.talromex.screens.rental_ad.calendar

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import dk.talromex.R
import dk.talromex.databinding.ViewRentalAdCalendarDayCellBinding
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarItem.Day

import java.time.LocalDate
import java.time.ZoneId

class RentalAdCalendarDayCellView : ConstraintLayout {

    private val viewBinding = ViewRentalAdCalendarDayCellBinding.inflate(LayoutInflater.from(context), this)

    private fun bindBackground(item: RentalAdCalendarItem.Day, dayOfWeekColumnIndex: Int) {
        viewBinding.backgroundView.setBackgroundResource(when (item.style) {
            Day.Style.FREE -> R.drawable.background_rental_ad_calendar_day_free
            Day.Style.FREE_CALENDAR_HORIZON -> R.drawable.background_rental_ad_calendar_day_free_calendar_horizon
            Day.Style.INVISIBLE -> {
                // Days outside the displayed month choose a background by where they sit next to the month's edges
                val firstDayOfDisplayedMonth = item.displayedYearMonth.atDay(1)
                val lastDayOfDisplayedMonth = item.displayedYearMonth.atEndOfMonth()

                when {
                    // A day before the month whose next day is the 1st sits directly left of the
                    // month's first day. For example, if the 1st falls in column 3, the day in
                    // column 2 gets the no_left variant, while a cell in column 0 starts a row and
                    // keeps the plain free background.
                    item.date < firstDayOfDisplayedMonth -> when (item.date.plusDays(1)) {
                        firstDayOfDisplayedMonth -> when (dayOfWeekColumnIndex) {
                            0 -> R.drawable.background_rental_ad_calendar_day_free
                            else -> R.drawable.background_rental_ad_calendar_day_free_no_left_fake_divider
                        }
                        else -> when (dayOfWeekColumnIndex) {
                            0 -> R.drawable.background_rental_ad_calendar_day_free_no_right_fake_divider
                            else -> R.drawable.background_rental_ad_calendar_day_free_no_left_right_fake_dividers
                        }
                    }
                    else -> when (item.date.minusDays(1)) {
                        lastDayOfDisplayedMonth -> when (dayOfWeekColumnIndex) {
                            6 -> R.drawable.background_rental_ad_calendar_day_free_no_bottom_fake_divider
                            else -> R.drawable.background_rental_ad_calendar_day_free_no_bottom_right_fake_dividers
                        }
                        else -> when (dayOfWeekColumnIndex) {
                            6 -> R.drawable.background_rental_ad_calendar_day_free_no_left_bottom_fake_dividers
                            else -> R.drawable.background_rental_ad_calendar_day_free_no_left_bottom_right_fake_dividers
                        }
                    }
                }
            }
            Day.Style.OCCUPIED_FUTURE -> R.drawable.background_rental_ad_calendar_day_occupied_future
            Day.Style.OCCUPIED_PAST -> R.drawable.background_rental_ad_calendar_day_occupied_past
            Day.Style.PARTIALLY_OCCUPIED_FUTURE -> R.drawable.background_rental_ad_calendar_day_partially_occupied_future
            Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON -> R.drawable.background_rental_ad_calendar_day_partially_occupied_future_calendar_horizon
            Day.Style.PARTIALLY_OCCUPIED_PAST -> R.drawable.background_rental_ad_calendar_day_partially_occupied_past
            // Unavailable days reuse the free background and differ only in the text and occupancy
            // set below.
            Day.Style.UNAVAILABLE -> R.drawable.background_rental_ad_calendar_day_free
        })
    }

    fun bind(item: RentalAdCalendarItem.Day, dayOfWeekColumnIndex: Int, timeZone: ZoneId) {
        bindBackground(item, dayOfWeekColumnIndex)

        // A new adapter is made on each bind and set at the end, so a recycled cell never keeps
        // occupancy bars from its previous day.
        val rentalAdCalendarDayOccupanciesAdapter = RentalAdCalendarDayOccupanciesAdapter(timeZone)

        when (item.style) {
            Day.Style.INVISIBLE -> {
                // isInvisible keeps the highlight's space in the layout, while selectedView is
                // removed with isGone.
                viewBinding.todayHighlightImageView.isInvisible = true
                viewBinding.dayTextView.text = ""
                rentalAdCalendarDayOccupanciesAdapter.items = emptyList()
                viewBinding.selectedView.isGone = true
            }
            else -> {
                // Today is taken in the given zone, not the device zone. It drives the highlight
                // and the text colour: earlier days use gray40, later days gray100, and today
                // gray0.
                val today = LocalDate.now(timeZone)

                viewBinding.todayHighlightImageView.isInvisible = item.date != today

                viewBinding.dayTextView.text = item.date.dayOfMonth.toString()

                viewBinding.dayTextView.setTextColor(ContextCompat.getColor(context, when {
                    item.date < today -> R.color.gm_gray40
                    item.date > today -> R.color.gm_gray100
                    else -> R.color.gm_gray0
                }))

                rentalAdCalendarDayOccupanciesAdapter.items = item.paddedRentalAdCalendarDayOccupancies

                viewBinding.selectedView.isVisible = item.selected
            }
        }

        viewBinding.rentalAdCalendarDayOccupanciesListView.adapter = rentalAdCalendarDayOccupanciesAdapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // display is read here because the view is attached by now. Integer division drops the
        // remainder: a 1080 px wide screen gives 154 px per cell and 2 px unused.
        if (!COMPUTED_MEASURE_SPECS) {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            display.getRealMetrics(displayMetrics)

            WIDTH_MEASURE_SPEC = MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels / 7, MeasureSpec.EXACTLY)
            HEIGHT_MEASURE_SPEC = MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.rental_ad_calendar_items_height), MeasureSpec.EXACTLY)

            COMPUTED_MEASURE_SPECS = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored, so every cell gets the same exact size. Until a cell has
        // attached, both specs are 0, which MeasureSpec reads as UNSPECIFIED with size 0.
        super.onMeasure(WIDTH_MEASURE_SPEC, HEIGHT_MEASURE_SPEC)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // After this, cells that are already attached measure with the 0 specs until another cell
        // attaches and recomputes them.
        fun resetMeasureSpecs() {
            COMPUTED_MEASURE_SPECS = false
            WIDTH_MEASURE_SPEC = 0
            HEIGHT_MEASURE_SPEC = 0
        }

        // Measure specs are computed once and shared by all day cells
        private var COMPUTED_MEASURE_SPECS = false
        private var WIDTH_MEASURE_SPEC = 0
        private var HEIGHT_MEASURE_SPEC = 0
    }
}
