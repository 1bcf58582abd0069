package dk.talromex.backend.utils.extensions

import java.text.NumberFormat
import java.util.Locale

/**
 * Amounts are sent to the backend with two decimals and a dot, independent of the device locale:
 * 12.5 gives "12.50", 7 gives "7.00".
 */
fun Double.twoDigitsBackend(): String = String.format(Locale.ROOT, "%.2f", this)

fun Float.twoDigitsBackend(): String = toDouble().twoDigitsBackend()

fun Int.twoDigitsBackend(): String = toDouble().twoDigitsBackend()

/**
 * The number as shown to the user, with the device locale's grouping: 12345 gives "12,345" in
 * English. Null gives an empty string.
 */
fun Int?.toPresentationString(): String = this?.let { NumberFormat.getIntegerInstance().format(it) } ?: ""

/**
 * Reads a number typed with grouping separators (see toPresentationString) by keeping only its
 * digits: "12,345" gives 12345; no digits give 0.
 */
fun String.parsePresentationInt(): Int = filter { it.isDigit() }.toIntOrNull() ?: 0

fun Int.toStringWithThousandsSeparator(): String = NumberFormat.getIntegerInstance().format(this)

fun Long.toStringWithThousandsSeparator(): String = NumberFormat.getIntegerInstance().format(this)

/**
 * At most two decimals and no trailing zeros, in the device locale: 20.0 gives "20", 12.5 gives
 * "12.5", 1.234 gives "1.23".
 */
fun Double.maxTwoDigitsPresentation(): String = NumberFormat.getNumberInstance().apply {
    minimumFractionDigits = 0
    maximumFractionDigits = 2
}.format(this)

fun Float.maxTwoDigitsPresentation(): String = toDouble().maxTwoDigitsPresentation()
