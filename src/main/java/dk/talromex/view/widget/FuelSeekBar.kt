/*
 * Draws a horizontal fuel gauge: a thick progress bar with a thin axis line beneath it, each split
 * into a highlighted part left of the thumb and a base part right of it, plus a thumb drawable.
 * Touches are clamped to the track, mapped to a value rounded to step, and reported to
 * fuelSeekBarChangeListener. During a drag, thumbX holds the finger position, and touch writes
 * value only on release or cancel. Setting value, max or step redraws, and highlightColor swaps
 * the highlight colors.
 */
package dk.talromex.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import dk.talromex.AppResources
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class FuelSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val axisLineHeight: Int
    private val axisLineColorBase: Int
    private var axisLineColorHighlight: Int = 0
    private val progressBarHeight: Int
    private val progressBarColorBase: Int
    private var progressBarColorHighlight: Int = 0

    /**
     * This is the pixel offset of the thumb within the track during a drag. A value of -1 means no
     * drag, and onDraw then derives the position from value.
     */
    private var thumbX = -1f
    private var thumbDrawable: Drawable
    private val thumbMargin: Int
    private val thumbSize: Int
    private val halfThumbSize: Int

    private val startPadding: Int
    private val endPadding: Int

    private val paint: Paint
    private val rect: Rect

    /**
     * Assigning this resolves the highlight colors for both the axis line and the progress bar:
     * WARNING picks the warning colors, and anything else picks the normal ones. The setter does
     * not call invalidate, so a new color shows on the next redraw.
     */
    var highlightColor: HighlightColor = HighlightColor.NORMAL
        set(value) {
            field = value

            axisLineColorHighlight =
                ContextCompat.getColor(
                    context,
                    when (value) {
                        HighlightColor.WARNING -> AppResources.color.fuel_seek_bar_axis_line_color_highlight_warning
                        else -> AppResources.color.fuel_seek_bar_axis_line_color_highlight_normal
                    }
                )

            progressBarColorHighlight =
                ContextCompat.getColor(
                    context,
                    when (value) {
                        HighlightColor.WARNING -> AppResources.color.fuel_seek_bar_progress_bar_color_highlight_warning
                        else -> AppResources.color.fuel_seek_bar_progress_bar_color_highlight_normal
                    }
                )
        }

    var value: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var step: Int = 5
        set(value) {
            field = value
            invalidate()
        }

    var fuelSeekBarChangeListener: FuelSeekBarChangeListener? = null

    init {
        axisLineHeight =
            resources.getDimensionPixelSize(AppResources.dimen.fuel_seek_bar_axis_line_height)
        axisLineColorBase =
            ContextCompat.getColor(context, AppResources.color.fuel_seek_bar_axis_line_color_base)

        progressBarHeight =
            resources.getDimensionPixelSize(AppResources.dimen.fuel_seek_bar_progress_bar_height)
        progressBarColorBase =
            ContextCompat.getColor(context, AppResources.color.fuel_seek_bar_progress_bar_color_base)

        thumbDrawable = requireNotNull(
            ContextCompat.getDrawable(context, AppResources.drawable.fuel_seekbar_thumb)
        )
        thumbMargin = resources.getDimensionPixelSize(AppResources.dimen.fuel_seek_bar_thumb_margin)
        thumbSize = thumbDrawable.intrinsicWidth
        halfThumbSize = (thumbSize.toFloat() / 2f).toInt()

        // Each end reserves half a thumb plus the margin, so the track width used in drawing and
        // touch mapping is width - 2 * (halfThumbSize + thumbMargin).
        startPadding = halfThumbSize + thumbMargin
        endPadding = halfThumbSize + thumbMargin

        paint = Paint()
        rect = Rect()
        // Assigning through the setter loads the initial highlight colors. The property
        // initializer does not run the setter, so without this line both highlight colors would
        // stay 0.
        highlightColor = HighlightColor.NORMAL
    }

    private fun attemptClaimDrag() {
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Maps a track-relative x to a value snapped to step: it scales by max over the track width,
     * divides by step, rounds, then multiplies back. For example, max 100, a 200 px track, step 5
     * and x 53 give 100/200*53/5 = 5.3, which rounds to 5, giving 25.
     */
    private fun handlePosition(x: Float): Int {
        return (
                max.toDouble() / (width - startPadding - endPadding) * x / step
                )
            .roundToInt() * step
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no drag, value is scaled to track pixels; for example, value 40, max 100 and a 200
        // px track give x 80. During a drag, the raw finger offset is used instead, so the bar
        // follows the finger between steps.
        val thumbCenterX =
            if (thumbX < 0) (value * ((width - startPadding - endPadding) / max.toDouble())).toInt() else thumbX.toInt()

        // Draw axis line base
        rect.set(
            startPadding,
            progressBarHeight,
            width - endPadding,
            progressBarHeight + axisLineHeight
        )
        paint.color = axisLineColorBase
        canvas.drawRect(rect, paint)

        // Draw axis line progress
        rect.set(
            startPadding,
            progressBarHeight,
            startPadding + thumbCenterX,
            progressBarHeight + axisLineHeight
        )
        paint.color = axisLineColorHighlight
        canvas.drawRect(rect, paint)

        // Draw progress bar base
        rect.set(
            startPadding,
            0,
            width - endPadding,
            height - halfThumbSize - axisLineHeight
        )
        // The bar spans from the top to height - halfThumbSize - axisLineHeight. With the height
        // set in onMeasure, that equals progressBarHeight, so the bar ends exactly where the axis
        // line starts.
        paint.color = progressBarColorBase
        canvas.drawRect(rect, paint)

        // Draw progress bar progress
        rect.set(
            startPadding,
            0,
            startPadding + thumbCenterX,
            height - halfThumbSize - axisLineHeight
        )
        paint.color = progressBarColorHighlight
        canvas.drawRect(rect, paint)

        // Draw thumb
        rect.set(
            thumbCenterX,
            height - thumbSize - (axisLineHeight / 2),
            thumbCenterX + thumbSize + thumbMargin,
            height - (axisLineHeight / 2)
        )
        // The thumb's left edge sits at thumbCenterX, its height is thumbSize, and its bottom is
        // half an axis-line height above the view's bottom.
        thumbDrawable.bounds = rect
        thumbDrawable.draw(canvas)
    }

    /**
     * Keeps the width the parent measured but fixes the height to the bar, the axis line and half
     * a thumb, whatever the height spec says.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measuredWidth,
            progressBarHeight + axisLineHeight + halfThumbSize
        )
    }

    /**
     * Returns false when disabled so the touch passes on. Otherwise it consumes the whole gesture
     * and redraws after each event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false

        val action = event.action
        val maxTouchX = (width - startPadding - endPadding).toFloat()
        // Converts the touch to track coordinates and clamps it into 0 to the track width, so
        // dragging past either end pins to that end.
        val touchX = max(min(event.x - startPadding, maxTouchX), 0f)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from intercepting the following move events, so the
                // drag stays with this view.
                attemptClaimDrag()
            }

            MotionEvent.ACTION_MOVE -> {
                // Each move reports the snapped value to the listener without writing value.
                thumbX = touchX
                onValueChanged(handlePosition(touchX))
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Clearing thumbX makes onDraw place the thumb from the stepped value stored next.
                thumbX = -1f
                value = handlePosition(touchX)
                onValueChanged(value)
            }
        }

        invalidate()

        return true
    }

    private fun onValueChanged(value: Int) {
        this.fuelSeekBarChangeListener?.onValueChanged(value)
    }

    enum class HighlightColor {
        NORMAL,
        WARNING
    }

    /**
     * Receives snapped values during a drag and once more on release or cancel, so it may see the
     * same value several times.
     */
    interface FuelSeekBarChangeListener {
        fun onValueChanged(value: Int)
    }
}
