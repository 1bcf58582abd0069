package dk.talromex.components.composables.group

@Suppress("ktlint")
public class OutlinedGroupItemsIndexedContentType<T : Any>(private val items: List<T>) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, otherwise always returns null.
     */
    public override operator fun invoke(index: Int): Any? {
        // The item is read only for its index check; items have no content type.
        items[index]
        return null
    }
}
