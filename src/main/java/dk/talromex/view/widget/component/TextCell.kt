/*
 * Styles a plain text view as a cell. The constructor applies the body text style, the primary
 * label color, the cell background and fixed padding, then reads an optional text from the layout
 * attributes; after that it is an ordinary text view.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color

/**
 * Cell that shows a block of body text.
 */
class TextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextAppearance(R.style.gc_BodyM_TextAppearance)
        // The color is set after the text appearance, so a color carried by that style cannot
        // replace it.
        setTextColor(color(ComponentResources.color.gc_label1))
        setBackgroundColor(color(R.color.gm_cell_background))
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TextCell).apply {
                getString(R.styleable.TextCell_text)?.let { text = it }
                recycle()
            }
        }
    }
}
