package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import dk.talromex.R

/**
 * NoticeCell with rounded corners, for use on its own rather than in a list of cells.
 */
class NoticeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NoticeCell(context, attrs, defStyleAttr) {

    override val cornerRadius: Float
        get() = resources.getDimension(R.dimen.radius_outer)
}
