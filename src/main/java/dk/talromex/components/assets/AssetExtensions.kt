/*
 * Turns an Asset's drawable resource into a Drawable or a Compose Painter, either plain, tinted or
 * scaled. Every Drawable path here starts from getDrawable, and the tint helpers resolve a color
 * resource to a color int before wrapping the drawable with DrawableCompat and setting its tint.
 */
package dk.talromex.components.assets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Throws IllegalArgumentException when ContextCompat returns null for the resource id.
 */
fun Asset.getDrawable(context: Context): Drawable {
    return requireNotNull(ContextCompat.getDrawable(context, drawableResId))
}

@Composable
fun Asset.getPainter(): Painter = painterResource(id = drawableResId)

fun Drawable.withTintColor(@ColorInt tintColor: Int): Drawable {
    return DrawableCompat.wrap(this).apply { setTint(tintColor) }
}

fun Asset.getDrawableWithTintColor(context: Context, @ColorInt tintColor: Int): Drawable {
    return getDrawable(context).withTintColor(tintColor)
}

fun Drawable.withTintColorRes(context: Context, @ColorRes tintColorRes: Int): Drawable {
    @ColorInt val colorInt = ContextCompat.getColor(context, tintColorRes)
    return this.withTintColor(colorInt)
}

fun Asset.getDrawableWithTintColorRes(context: Context, @ColorRes tintColorRes: Int): Drawable {
    // Resolves the resource to a color int so that the color-int overload does the tinting.
    @ColorInt val colorInt = ContextCompat.getColor(context, tintColorRes)
    return getDrawableWithTintColor(context, colorInt)
}

fun Asset.getResizedDrawable(context: Context, width: Int, height: Int): Drawable {
    // Only BitmapDrawable resources work here; any other drawable type makes this cast throw
    // ClassCastException.
    val bm = (getDrawable(context) as BitmapDrawable).bitmap
    return BitmapDrawable(context.resources, Bitmap.createScaledBitmap(bm, width, height, true))
}
