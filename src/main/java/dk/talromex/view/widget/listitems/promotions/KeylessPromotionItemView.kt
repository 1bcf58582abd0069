/*
 * A padded card with a light blue background, rounded corners and one title line, whose text is
 * read and written through title. The click action is set by whoever uses the view, and the
 * selectable foreground draws the touch feedback for it.
 */
package dk.talromex.view.widget.listitems.promotions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * Card in the rental search results that promotes keyless cars; a tap opens the promotion.
 */
class KeylessPromotionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleTextView = TextView(context)

    var title: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    init {
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        setPadding(padding, padding, padding, padding)
        // A GradientDrawable gives the background both its colour and the radius_outer corner
        // rounding; getDimension keeps the fractional pixel value of the radius.
        background = GradientDrawable().apply {
            setColor(color(R.color.gm_blue10))
            cornerRadius = resources.getDimension(R.dimen.radius_outer)
        }
        // Set as the foreground rather than the background, so the ripple draws on top and the
        // rounded blue fill stays.
        foreground = context.getSelectableDrawable()
        titleTextView.setTextAppearance(R.style.gc_TitleS_TextAppearance)
        titleTextView.setTextColor(color(R.color.gm_blue100))
        addView(titleTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
