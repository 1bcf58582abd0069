/*
 * Draws one week as an eight-column grid. Column 0 holds the hour labels 00:00 to 23:00, and
 * columns 1 to 7 hold the seven days starting at the date set by the caller. Occupied periods from
 * the RentalAdOccupanciesManager are filled in red. onAttachedToWindow takes the column width from
 * the display width and the row height from a dimension. onMeasure asks for 24 rows of height.
 * onDraw paints dividers, then labels, then occupancies with one shared Paint, and each step sets
 * the color or style it needs.
 */
package dk.talromex.legacy.views.rental.search.rental_ads_calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import kotlin.math.min
import androidx.core.content.res.ResourcesCompat
import java.time.temporal.ChronoUnit
import java.time.LocalDate

class RentalAdsCalendarWeekGrid : View {

    /**
     * Reused for every filled rectangle, so no RectF is allocated per interval while drawing.
     */
    private val occupiedTimeRect = RectF()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * One eighth of the display width in pixels. It stays zero until the view is attached.
     */
    private var columnWidth = 0
    private var rowHeight = 0f
    /**
     * Equal to 24 times rowHeight, truncated to Int. onMeasure uses it for AT_MOST and UNSPECIFIED
     * heights.
     */
    private var desiredHeight = 0

    private var firstDayOfWeekDate: LocalDate? = null
    private var rentalAdOccupanciesManager: RentalAdOccupanciesManager? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun drawColumnData(canvas: Canvas) {
        // Nothing is filled until both the first date and the manager have been set.
        if (firstDayOfWeekDate == null || rentalAdOccupanciesManager == null) {
            return
        }

        firstDayOfWeekDate?.let { mondayOfWeek ->
            rentalAdOccupanciesManager?.let { rentalAdOccupanciesManager ->
                // Paint to red for rental ad occupancies
                paint.color = ContextCompat.getColor(context, R.color.gm_red60)

                // plusDays(6) gives the seventh date, so the filter below keeps an inclusive
                // seven-day range.
                val sundayOfWeek = mondayOfWeek.plusDays(6)

                val occupiedDatesForDisplayedWeek = rentalAdOccupanciesManager.sortedDatesWithRentalAdOccupancies
                    .filter { it >= mondayOfWeek && it <= sundayOfWeek }

                for (date in occupiedDatesForDisplayedWeek) {
                    // The +1 skips the hour-label column. For example, with columnWidth 135, a
                    // date two days after the first lands in column 3 and spans x 407 to 538 after
                    // the 2 px insets.
                    val daysBetweenFirstDayOfWeekAndDate = ChronoUnit.DAYS.between(mondayOfWeek, date) + 1
                    val occupiedTimeIntervals = rentalAdOccupanciesManager.getOccupiedTimeIntervalsForDate(date)
                    if (occupiedTimeIntervals.isNotEmpty()) {
                        // Only the first interval is compared. When it is the whole-day constant,
                        // the full column height is filled and any other intervals for that date
                        // are not drawn.
                        if (occupiedTimeIntervals.first() == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) {
                            occupiedTimeRect.set(
                                columnWidth * daysBetweenFirstDayOfWeekAndDate + 2.toFloat(),
                                0f,
                                columnWidth * (daysBetweenFirstDayOfWeekAndDate + 1) - 2.toFloat(),
                                height.toFloat()
                            )
                            canvas.drawRect(occupiedTimeRect, paint)
                        } else {
                            for (timeInterval in occupiedTimeIntervals) {
                                // A start whose hour is 0 begins at the row top; any other start is
                                // shifted down half a row. For example, with rowHeight 40 and hours
                                // from 10 to 14, the top is 420 and the bottom is 580.
                                val startOff = if (timeInterval.fromTime.hour == 0) 0f else rowHeight / 2
                                val endHour = if (timeInterval.toTime == DateAndTimeConstants.END_OF_DAY_TIME) 24 else timeInterval.toTime.hour
                                // Only hour fields set the edges, so the minutes of a start or end
                                // time do not move the rectangle.
                                occupiedTimeRect.set(
                                    (columnWidth * daysBetweenFirstDayOfWeekAndDate + 2).toFloat(),
                                    timeInterval.fromTime.hour * rowHeight + startOff,
                                    (columnWidth * (daysBetweenFirstDayOfWeekAndDate + 1) - 2).toFloat(),
                                    endHour * rowHeight + rowHeight / 2
                                )
                                canvas.drawRect(occupiedTimeRect, paint)
                            }
                        }
                    }
                }
                paint.color = ContextCompat.getColor(context, R.color.gm_gray70)
            }
        }
    }

    private fun drawColumnDividers(canvas: Canvas) {
        // Paint for column dividers
        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, R.color.gm_gray0)
        paint.strokeWidth = 4f

        // Column dividers
        for (i in 0..7) {
            val left = (columnWidth * i).toFloat()
            canvas.drawLine(left, 0f, left, height.toFloat(), paint)
        }

        // Reset to FILL because the hour text and occupancy rectangles drawn next use this same
        // paint.
        paint.style = Paint.Style.FILL
    }

    private fun drawHourColumnData(canvas: Canvas) {
        // Hour column data
        for (h in 0..23) {
            val hourOfDayRepresentation = String.format("%02d:00", h)
            val textWidth = paint.measureText(hourOfDayRepresentation)
            // Descent minus ascent is used as the baseline offset, which puts each label's top
            // near its row top. For example, h 2, rowHeight 40 and text height 41 give baseline
            // 121.
            val textHeight = paint.descent() - paint.ascent()
            paint.color = ContextCompat.getColor(context, R.color.gm_gray70)
            // Subtracting the text width and halving centers each label inside column 0.
            canvas.drawText(hourOfDayRepresentation, (columnWidth - textWidth) / 2, h * rowHeight + textHeight, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val metrics = DisplayMetrics()
        // From API 30 the view's own display is used. requireNotNull throws if the view has no
        // display.
        if (Build.VERSION.SDK_INT >= 30) {
            requireNotNull(display).getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        }

        // The width is split into eight columns, one for hour labels and seven for days, using the
        // display width rather than the view's measured width. For example, 1080 px gives 135, and
        // any remainder is dropped by integer division.
        columnWidth = metrics.widthPixels / 8
        rowHeight = resources.getDimension(R.dimen.rental_ads_calendar_week_grid_row_height)
        // For example, rowHeight 40 gives 960.
        desiredHeight = (24 * rowHeight).toInt()

        // A raw pixel size, not scaled by density or font settings.
        paint.textSize = 35f
        paint.typeface = ResourcesCompat.getFont(context, com.amovens.pruebandroid.R.font.larsseit_regular)
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters: grid and hour labels first, then the occupied rectangles on top
        drawColumnDividers(canvas)
        drawHourColumnData(canvas)
        drawColumnData(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The result of super is replaced by setMeasuredDimension below. Width always takes the
        // spec's size whatever its mode, so under UNSPECIFIED it can be 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        // For example, with desiredHeight 960, AT_MOST 700 gives 700, while UNSPECIFIED gives 960.
        val actualHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                // Use sizes provided
                height
            }
            MeasureSpec.AT_MOST -> {
                // Use provided size, but max hours_of_day * hour_row_height
                min(desiredHeight, height)
            }
            MeasureSpec.UNSPECIFIED -> {
                // Use requested size
                desiredHeight
            }
            else -> desiredHeight
        }
        setMeasuredDimension(desiredWidth, actualHeight)
    }

    fun setFirstDayOfWeekDateToDisplay(firstDayOfWeekDate: LocalDate) {
        this.firstDayOfWeekDate = firstDayOfWeekDate
        // Redraws so the newly set week is shown.
        invalidate()
    }

    fun setRentalAdOccupanciesManager(rentalAdOccupanciesManager: RentalAdOccupanciesManager) {
        // No invalidate is done here, so a new manager appears only on the next redraw, such as
        // the one after setFirstDayOfWeekDateToDisplay.
        this.rentalAdOccupanciesManager = rentalAdOccupanciesManager
    }

    companion object {
    }

}
