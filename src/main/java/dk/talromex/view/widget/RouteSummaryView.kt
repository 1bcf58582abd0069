/*
 * Two stacked text lines on the cell background. The first is the route as origin and destination
 * joined by an arrow; the second is an optional via line in smaller, secondary text. bind can be
 * called again at any time, and setting a click listener also switches the pressed ripple on or
 * off.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * One-line summary of a route, "origin → destination", with an optional via line below.
 */
class RouteSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val routeTextView = TextView(context)
    private val viaTextView = TextView(context)

    init {
        orientation = VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundColor(color(R.color.gm_cell_background))
        routeTextView.setTextAppearance(R.style.gc_BodyLStrong_TextAppearance)
        routeTextView.setTextColor(color(ComponentResources.color.gc_label1))
        viaTextView.setTextAppearance(R.style.gc_BodyS_TextAppearance)
        viaTextView.setTextColor(color(ComponentResources.color.gc_label2))
        addView(routeTextView)
        addView(viaTextView)
    }

    /**
     * A null [via] hides the via line.
     */
    fun bind(origin: String, destination: String, via: String?) {
        // Origin "A" and destination "B" give "A → B". Neither argument is checked for emptiness,
        // so an empty origin still leaves the arrow and its spaces.
        routeTextView.text = "$origin → $destination"
        viaTextView.text = via
        // Only null hides the line; an empty via string keeps an empty but visible line.
        viaTextView.isVisible = via != null
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // A ripple shows only while a listener is set.
        foreground = l?.let { context.getSelectableDrawable() }
    }
}
