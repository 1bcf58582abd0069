/*
 * Styles a plain text view as a footer. The constructor applies a small text style, a secondary
 * label color and fixed padding, then reads an optional text from the layout attributes; after
 * that it is an ordinary text view.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color

/**
 * Small explanatory text below a group of cells.
 */
class SectionFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextAppearance(R.style.gc_BodyXS_TextAppearance)
        setTextColor(color(ComponentResources.color.gc_label2))
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SectionFooter).apply {
                // A missing text attribute leaves the text as it is instead of clearing it.
                getString(R.styleable.SectionFooter_text)?.let { text = it }
                recycle()
            }
        }
    }
}
