/*
 * Maps a list index to a row key computed by key from items[index].
 */
package dk.talromex.screens.users

class RentalItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
