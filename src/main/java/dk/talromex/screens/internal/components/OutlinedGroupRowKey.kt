/*
 * Builds a row key by passing the index and items[index] to key.
 */
package dk.talromex.screens.internal.components

internal class OutlinedGroupRowKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
