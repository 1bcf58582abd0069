/*
 * A centred text header whose style, colour and padding are fixed once in init. bind only replaces
 * the text with the item's header, so a recycled cell needs nothing reset.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.screens.stream.StreamElementItem
import dk.talromex.utils.extensions.color

/**
 * Centred header between groups of stream elements, for example a date.
 */
class StreamSectionHeaderCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        setTextAppearance(R.style.gc_BodyXSStrong_TextAppearance)
        setTextColor(color(ComponentResources.color.gc_label2))
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        // Equal spacing3 padding on all sides separates the header from the groups above and below
        // it.
        setPadding(padding, padding, padding, padding)
    }

    fun bind(viewData: StreamElementItem.SectionHeader) {
        text = viewData.header
    }
}
