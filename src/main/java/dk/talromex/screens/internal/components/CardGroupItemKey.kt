/*
 * Builds a key for an index from that index and its item.
 */
package dk.talromex.screens.internal.components

internal class CardGroupItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    override operator fun invoke(index: Int): Any = key.invoke(index, items[index])
}
