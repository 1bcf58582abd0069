package dk.talromex.legacy.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Draws the spanned text in the font resource [typefaceResId]; a font that cannot be loaded
 * leaves the text in its current typeface.
 */
class TypefaceSpan(context: Context, @FontRes typefaceResId: Int) : MetricAffectingSpan() {

    private val typeface: Typeface? = ResourcesCompat.getFont(context, typefaceResId)

    override fun updateDrawState(textPaint: TextPaint) = apply(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    private fun apply(textPaint: TextPaint) {
        typeface?.let { textPaint.typeface = it }
    }
}
