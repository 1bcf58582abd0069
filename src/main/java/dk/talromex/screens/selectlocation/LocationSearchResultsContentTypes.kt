package dk.talromex.screens.selectlocation

/**
 * Content type lookup generated for `items(items = …, contentType = …)`: maps a list index to the
 * content type of the item at that position.
 */
class LocationSearchResultsContentTypes(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * items.get throws IndexOutOfBoundsException for an index outside the list. The lambda
     * receives the element, not the index.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
