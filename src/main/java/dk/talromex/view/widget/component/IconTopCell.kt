package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet

/**
 * BaseCell whose image sits at the top, next to the first line of text, instead of being centred.
 */
class IconTopCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    override val imageAlignment: ImageAlignment
        get() = ImageAlignment.TOP
}
