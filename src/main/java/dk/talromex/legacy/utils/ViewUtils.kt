/*
 * View helpers that resolve the theme's ripple background from a context and convert dp to pixels.
 */
package dk.talromex.legacy.utils

import android.content.Context
import android.graphics.drawable.Drawable
import dk.talromex.utils.extensions.resolveDrawableAttribute

object ViewUtils {
    fun getSelectableDrawable(context: Context, borderless: Boolean): Drawable? {
        return context.resolveDrawableAttribute(
            if (borderless) android.R.attr.selectableItemBackgroundBorderless
            else android.R.attr.selectableItemBackground
        )
    }

    fun pxFromDp(context: Context, dp: Float): Float {
        // Example: 8 dp at density 2.0 gives 16 px, left unrounded.
        return dp * context.resources.displayMetrics.density
    }
}
