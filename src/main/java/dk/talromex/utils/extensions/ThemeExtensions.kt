package dk.talromex.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import dk.talromex.components.R

import androidx.core.content.ContextCompat

/**
 * Loads the selectable foreground drawable.
 */
fun Context.getSelectableDrawable(): Drawable? {
    return ContextCompat.getDrawable(this, R.drawable.foreground_selectable)
}

/**
 * Resolves the borderless selectable drawable declared by the active theme.
 */
fun Context.getSelectableDrawableBorderless(): Drawable? {
    return resolveDrawableAttribute(androidx.appcompat.R.attr.selectableItemBackgroundBorderless)
}

/**
 * Resolves a drawable attribute from the active theme and loads the drawable it points to.
 */
fun Context.resolveDrawableAttribute(drawableResId: Int): Drawable? {
    val value = TypedValue()
    // resolveRefs is true, so references are followed to the final resource. The Boolean result is
    // ignored, so an attribute the theme lacks leaves resourceId at TypedValue's default of 0, and
    // that 0 is passed on.
    theme.resolveAttribute(drawableResId, value, true)
    return ContextCompat.getDrawable(this, value.resourceId)
}
