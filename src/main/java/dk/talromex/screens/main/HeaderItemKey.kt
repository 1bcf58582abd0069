package dk.talromex.screens.main

// Maps a list index to the key of the item at that index
internal class HeaderItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override operator fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException if the index is outside items.
        val item = items[index]
        return key.invoke(item)
    }
}
