package dk.talromex.utils.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Return a bullet list out of a List of Strings, one item per line.
 *
 * @param bulletTextGapWidth - The gap width between the bullet and the text (pixels)
 */
fun List<String>.toBulletList(
    bulletTextGapWidth: Int
): CharSequence {
    // Newlines go only between items, with none trailing. An empty list gives an empty builder.
    return fold(SpannableStringBuilder()) { sb, text ->
        SpannableString(text).apply {
            // The bullet span covers just this item and moves with it into the builder.
            setSpan(
                BulletSpan(bulletTextGapWidth),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let {
            if (sb.isNotEmpty()) sb.append("\n")
            sb.append(it)
        }
    }
}

/**
 * Return a List of Strings as a numbered list with indenting (preserving paragraphs).
 * Items are separated by a line break followed by a smaller empty line (size: 8dp).
 *
 * Example:
 *
 *    1. This is the first text
 *
 *    2. This is the second text
 *
 *    3. This is the third text
 *
 * @param indentMargin The indenting margin in pixels
 */
fun List<String>.toNumberedList(
    indentMargin: Int
): CharSequence {
    val sb = SpannableStringBuilder()

    // Numbering is 1-based: index 0 prints "1. ".
    forEachIndexed { i, t ->
        val number = i.inc()

        // For every item after the first, separate with a line break and a smaller empty line
        if (i != 0) {
            // Line break
            sb.append('\n')
            val paraStart = sb.length
            // Empty line used as spacing
            sb.append('\n')
            val paraEnd = sb.length

            // Set the size of the empty line
            sb.setSpan(AbsoluteSizeSpan(8, true), paraStart, paraEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val textStart = sb.length

        // Create a span of the list item, so we can indent it (as paragraph)
        sb.append("$number. $t")

        val textEnd = sb.length

        // Set paragraph span, which will indent the text
        sb.setSpan(LeadingMarginSpan.Standard(0, indentMargin), textStart, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return sb
}

/**
 * A rate as a percentage, with decimals only where the rate needs them: 0.1 gives "10 %" and
 * 0.125 "12.5 %" (decimal sign of the device's locale).
 */
fun Float.formatAsFlexiblePercent(): String {
    // Through the decimal text of the Float, so 0.1f gives exactly 10 and not 10.000000149
    val percent = BigDecimal(toString()).multiply(BigDecimal(100)).stripTrailingZeros()
    val formatter = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        maximumFractionDigits = percent.scale().coerceAtLeast(0)
    }
    return "${formatter.format(percent)} %"
}

/**
 * The country of an ISO 3166 code ("DK") in the device's language ("Denmark").
 */
fun String.getLocalizedCountryFromISO(): String = Locale("", this).displayCountry
