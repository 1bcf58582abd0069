package dk.talromex.screens.main

// Maps a list index to the content type of the item at that index
private class HeaderItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException if the index is outside items.
        val item = items[index]
        return contentType.invoke(item)
    }
}
