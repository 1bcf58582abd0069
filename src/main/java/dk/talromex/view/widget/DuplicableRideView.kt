package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import dk.talromex.view.widget.component.BaseCell

/**
 * One ride that can be duplicated: its route as title and a line of details below.
 */
class DuplicableRideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    fun bind(from: String, to: String, text: String) {
        setTitle("$from → $to")
        setSubtitle(text)
    }
}
