package dk.talromex.legacy.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import dk.talromex.R as AppResources
import dk.talromex.components.R
import dk.talromex.utils.L10n
import java.util.Locale

object StringUtils {
    /**
     * Returns a copy of this string having its first letter titlecased using the rules of the specified locale,
     * or the case remains unchanged if it's not a letter.
     *
     * Title case characters have separate upper- and lowercase mappings.
     * In most cases, the result of this function is the same as the result of [uppercase],
     * but for some letters the result is different than [uppercase]. For example,
     * the character "LATIN CAPITAL LETTER STRAIGHT DOUBLE PRIME" must be mapped to itself
     * as the upper case, but it becomes "LATIN CAPITAL LETTER DOUBLE PRIME"
     * as the title case. In contrast, the
     * "LATIN SMALL LETTER LJ" letter gets "LATIN CAPITAL LETTER LJ" both as the title case and the upper case.
     *
     * **Note:** in Kotlin/JVM, this function uses [java.lang.Character.toTitleCase] for the conversion.
     */
    fun String.capitalize(locale: Locale): String = replaceFirstChar {
        // Only a lowercase first character changes: "oslo" becomes "Oslo", while "Oslo" or "1 way"
        // are returned unchanged.
        if (it.isLowerCase()) it.titlecase(locale) else it.toString()
    }

    fun getPartialRouteTitleSpannable(context: Context): SpannableStringBuilder {
        val text = L10n.Ride.PartialRoute.title
        val textWithSpace = "$text "
        // The span covers only the title, not the appended trailing space.
        return makePartsFontAndColored(context, R.font.larsseit_bold, AppResources.color.gm_blue80, textWithSpace, text)
    }

    fun makePartsBoldAndBlack(context: Context, text: String, vararg textToBold: String): SpannableStringBuilder {
        return makePartsFontAndColored(context, R.font.larsseit_bold, AppResources.color.gm_gray100, text, *textToBold)
    }

    fun makePartsColored(context: Context, @ColorRes colorRes: Int, text: String, vararg textToColor: String): SpannableStringBuilder {
        // A font id of 0 means no typeface span is set, so only the colour is applied.
        return makePartsFontAndColored(context, 0, colorRes, text, *textToColor)
    }

    /**
     * Styles the first case-insensitive match of each textToBold entry within text. Entries that
     * are empty, all whitespace or not found are skipped. A colorRes of -1 skips the colour span.
     */
    fun makePartsFontAndColored(
        context: Context,
        @FontRes typefaceResId: Int,
        @ColorRes colorRes: Int,
        text: String,
        vararg textToBold: String
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        textToBold.forEach { value ->
            val length = value.length
            if (length > 0) {
                var firstIndex = 0
                var lastIndex = length - 1
                var charactersTrimmed = false
                // Skips characters with code 32 or below at both ends, the way String.trim does,
                // to tell whether the entry has any visible text.
                while (firstIndex <= lastIndex) {
                    val elementToCheck = if (charactersTrimmed) value[lastIndex] else value[firstIndex]
                    val spacesToRemove = elementToCheck.code <= 32

                    if (charactersTrimmed) {
                        if (!spacesToRemove) break else lastIndex--
                    } else {
                        if (spacesToRemove) firstIndex++ else charactersTrimmed = true
                    }
                }

                val valueToBold = value.substring(firstIndex, lastIndex + 1)

                // The trimmed form only decides whether to style. The search below uses the full
                // entry, so its surrounding spaces must also appear in text.
                if (valueToBold.isNotEmpty()) {
                    val textToSearch = text.lowercase(Locale.getDefault())
                    val substringToSearch = value.lowercase(Locale.getDefault())
                    // Only the first occurrence is styled: "to" in "To Oslo to Bergen" gets span 0
                    // to 2.
                    val start = textToSearch.indexOf(substringToSearch)
                    val end = start + substringToSearch.length
                    // indexOf returns -1 when there is no match, so a missing entry leaves text
                    // unstyled.
                    if (start >= 0 && end >= 0) {
                        if (typefaceResId != 0) {
                            spannableStringBuilder.setSpan(TypefaceSpan(context, typefaceResId), start, end, 0)
                        }
                        if (colorRes != -1) {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }
                }
            }
        }
        return spannableStringBuilder
    }
}
