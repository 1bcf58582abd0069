package dk.talromex.screens.internal.components

internal class OutlinedGroupRowContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Returns null for every index, but an out-of-range index still throws first.
     */
    override fun invoke(index: Int): Any? {
        // The item is only read; no content type is given
        items[index]
        return null
    }
}
