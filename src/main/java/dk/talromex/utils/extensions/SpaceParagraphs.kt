package dk.talromex.utils.extensions

/**
 * The text with an empty line between its paragraphs (one paragraph a line), the gap the
 * Compose screens put between paragraphs.
 */
fun spaceParagraphs(text: String): String = text.replace("\n", "\n\n")
