package dk.talromex.screens.internal.components

internal class CardGroupItemContentType(
    private val items: List<Any>,
) : (Int) -> Any? {

    // The item is looked up, but no content type is assigned.
    override operator fun invoke(index: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        items[index]
        return null
    }
}
