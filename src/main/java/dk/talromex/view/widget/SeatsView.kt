/*
 * Draws a seat count as a horizontal row of seat icons, all tinted one color, followed by a "+n"
 * label for seats without an icon. setup clears the row and rebuilds it on every call.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.utils.extensions.color

/**
 * A row of tinted seat icons. Seats beyond the icons shown are added as "+n".
 */
class SeatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Tint {
        GREEN,
        RED;

        @ColorRes
        fun toColorRes(): Int = when (this) {
            GREEN -> R.color.gm_green60
            RED -> R.color.gm_red60
        }
    }

    private val moreTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Shows [shownSeats] icons for [seats] seats in the given [tint].
     */
    fun setup(seats: Int, shownSeats: Int, tint: Tint) {
        removeAllViews()
        // A negative shownSeats counts as zero, so no icons are added.
        repeat(shownSeats.coerceAtLeast(0)) {
            addView(ImageView(context).apply {
                setImageResource(Assets.Ride.Detail.seat.drawableResId)
                setColorFilter(color(tint.toColorRes()))
            })
        }
        // For example, seats 5 and shownSeats 3 give three icons and "+2". When shownSeats is at
        // least seats, the difference is zero or less and the label is hidden.
        val hiddenSeats = seats - shownSeats.coerceAtLeast(0)
        moreTextView.text = "+$hiddenSeats"
        moreTextView.setTextColor(color(tint.toColorRes()))
        moreTextView.isVisible = hiddenSeats > 0
        // The label is added again after removeAllViews, so it ends up as the last child whether
        // or not it is visible.
        addView(moreTextView)
    }
}
