package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * Footer text that acts as a link; callers set the click listener and may open a popup menu on it.
 */
class LinkSectionFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextAppearance(R.style.gc_BodyXS_TextAppearance)
        setTextColor(color(R.color.gm_blue60))
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        foreground = context.getSelectableDrawable()
    }

    /**
     * A popup menu opens next to the footer itself.
     */
    val popupMenuAnchorView: View
        get() = this
}
