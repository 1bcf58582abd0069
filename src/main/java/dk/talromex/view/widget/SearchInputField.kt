/*
 * Sets up an AppCompat edit text as a one-line search box in the body text style and the form
 * value color. The theme's edit text style still applies first, and init then overrides its text
 * appearance and color.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.assets.Assets
import dk.talromex.utils.extensions.color

/**
 * Single-line search field with a search icon at its start.
 */
class SearchInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        setTextAppearance(R.style.gc_BodyM_TextAppearance)
        setTextColor(color(ComponentResources.color.gc_form_value))
        // The relative start slot puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left ones.
        setCompoundDrawablesRelativeWithIntrinsicBounds(Assets.Search.search.drawableResId, 0, 0, 0)
        compoundDrawablePadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
    }
}
