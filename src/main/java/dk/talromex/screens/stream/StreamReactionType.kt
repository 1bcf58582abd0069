/*
 * Two reaction kinds, each mapped to the emoji text it encodes.
 */
package dk.talromex.screens.stream

enum class StreamReactionType {
    DOUBLE_THUMBS_UP, THUMBS_UP;

    val encodedString
        get() = when (this) {
            DOUBLE_THUMBS_UP -> "👍👍"
            THUMBS_UP -> "👍"
        }
}
