/*
 * A styled text view used as a date header. init fixes the text appearance, colour and padding,
 * and setTime only replaces the text.
 */
package dk.talromex.view.widget.listitems

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color

/**
 * Date header between groups of search results.
 */
class SearchDateHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextAppearance(R.style.gc_BodySStrong_TextAppearance)
        setTextColor(color(ComponentResources.color.gc_label2))
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        // The top padding (spacing5) is larger than the bottom padding (spacing2), so the header
        // sits closer to the results below it than to those above.
        setPadding(horizontalPadding, resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing5), horizontalPadding, resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2))
    }

    fun setTime(time: CharSequence) {
        text = time
    }
}
