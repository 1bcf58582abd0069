package dk.talromex.core.text

/**
 * A null receiver counts as blank here, so it returns false.
 */
fun CharSequence?.isNotBlank(): Boolean = !isNullOrBlank()

fun CharSequence?.isNotEmpty(): Boolean = !isNullOrEmpty()
