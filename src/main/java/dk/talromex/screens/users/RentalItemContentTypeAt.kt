/*
 * Maps a list index to a content type by passing items[index] to contentType.
 */
package dk.talromex.screens.users

class RentalItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
