package dk.talromex.backend.model.domain

/**
 * True on equality, or when a string value appears in this string array; a null receiver yields
 * false.
 */
fun ApiScreenServerValue?.isSelected(value: ApiScreenServerValue): Boolean = when {
    this == value -> true
    else -> value.ifStringOrNull?.let { string -> this?.ifArrayOfStringOrNull?.contains(string) } == true
}
