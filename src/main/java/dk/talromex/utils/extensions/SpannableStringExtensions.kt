/*
 * Appends text to a SpannableStringBuilder in a colour from a resource, optionally on a new line
 * with a fixed pixel size.
 */
package dk.talromex.utils.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun SpannableStringBuilder.append(context: Context, text: CharSequence, @ColorRes textColor: Int) {
    val start = length
    append(text)
    val end = start + text.length
    // INCLUSIVE_EXCLUSIVE lets text inserted at the start inherit the colour, while text appended
    // after it does not.
    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColor)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.appendLine(context: Context, text: CharSequence, @ColorRes textColor: Int, textSize: Int) {
    var start = length
    if (start != 0) {
        append("\n")
        // Moves the span start past the newline, so the separator is neither coloured nor resized.
        start++
    }

    append(text)
    val end = start + text.length
    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColor)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
