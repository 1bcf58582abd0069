/*
 * Maps a list index to a key by passing the index and items[index] to key.
 */
package dk.talromex.screens.internal.components

@Suppress("NAME_SHADOWING")
internal class GroupedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = { index: Int -> key(index, items[index]) }.invoke(index)
}
