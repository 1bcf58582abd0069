/*
 * Turns raw numeric input, typed with '.' as decimal point, into display text with locale grouping
 * separators every three integer digits and the locale decimal separator. filter builds that
 * string plus an OffsetMapping that moves the cursor between raw and displayed text by counting
 * characters left of where each fractional part starts.
 */
package dk.talromex.components.composables.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import java.text.DecimalFormatSymbols

/**
 * Visually transforms a text field from one that displays the raw entered number with a normal decimal separator
 * to one that shows thousands separators (*.* or *,* depending on the given [DecimalFormatSymbols])
 */
class NumericThousandsSeparatorVisualTransformation(private val decimalFormatSymbols: DecimalFormatSymbols) : VisualTransformation {
    companion object {
        private const val ENGLISH_DECIMAL_SEPARATOR = '.'
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text

        // Only the last '.' starts the fractional part, and any earlier '.' stays in the integer
        // part. Without one, the fractional part is empty.
        val decimalIndex = originalText.lastIndexOf(ENGLISH_DECIMAL_SEPARATOR).takeIf { it != -1 }
        val originalTextFractionalPartStartPosition = decimalIndex ?: originalText.length
        val fractionalPartSize = originalText.length - originalTextFractionalPartStartPosition
        // The fractional part includes the '.' itself, so fractionalPartSize counts it.
        val fractionalPart = originalText.substring(originalTextFractionalPartStartPosition)
        val transformedFractionalPart = fractionalPart.replace(ENGLISH_DECIMAL_SEPARATOR, decimalFormatSymbols.decimalSeparator)

        val integerPart = originalText.substring(0, originalTextFractionalPartStartPosition)
        var transformedIntegerPart = ""
        // Walking the digits from the right lets each group of three close before its separator is
        // added, e.g. "1234567" becomes "1,234,567" with ',' as grouping.
        for (char in integerPart.reversed()) {
            val processedString = transformedIntegerPart
            // A separator goes in front of every complete group of three digits
            if (processedString.take(3).length == 3 && processedString.take(3).all { it.isDigit() }) {
                transformedIntegerPart = "$char${decimalFormatSymbols.groupingSeparator}" + transformedIntegerPart
            } else {
                transformedIntegerPart = "$char" + transformedIntegerPart
            }
        }

        val transformedText = transformedIntegerPart + transformedFractionalPart

        val transformedTextFractionalPartStartPosition = transformedText.length - fractionalPartSize

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {

                val positionFromTheRight = originalTextFractionalPartStartPosition - offset  // How far left of the start of the fractional part we are
                // Integer division truncates toward zero, so offsets inside the fractional part
                // give 0 here.
                val separatorsBeforeCurrentPosition = ((positionFromTheRight - 1) / 3).coerceAtLeast(0) // How many separators do we already have at this position
                val newSeparatorAtEdgeOfWholeNumber =
                    if (offset != 0 && positionFromTheRight >= 3 && (positionFromTheRight - fractionalPartSize) % 3 == 0) 1 else 0

                // Example "1234" to "1,234": offset 2 gives 2 + 0 + 0 = 2, so 5 - 2 = 3; offset 1
                // gives 3 + 0 + 1 = 4, so 1, before the separator.
                val totalOffset = fractionalPartSize + positionFromTheRight + separatorsBeforeCurrentPosition + newSeparatorAtEdgeOfWholeNumber
                return (transformedText.length - totalOffset).coerceIn(0, transformedText.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                val positionFromTheRight = transformedTextFractionalPartStartPosition - offset
                // Each group of three digits plus its separator spans four displayed characters.
                // For "1,234", offsets 1 and 2 both map back to 1.
                val overCountOfSeparators = (positionFromTheRight / 4).coerceAtLeast(0)
                val totalOffset = fractionalPartSize + positionFromTheRight - overCountOfSeparators
                return (originalText.length - totalOffset).coerceIn(0, originalText.length)
            }
        }

        return TransformedText(
            AnnotatedString(transformedText),
            offsetMapping
        )
    }
}
