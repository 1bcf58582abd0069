/*
 * AbstractButton subclass whose only addition is reporting Type.REGULAR as its type.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import dk.talromex.view.widget.component.abstracts.AbstractButton

class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractButton(context, attrs, defStyleAttr) {

    override val type: Type
        get() = Type.REGULAR
}
