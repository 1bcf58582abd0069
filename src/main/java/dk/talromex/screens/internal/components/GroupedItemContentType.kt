package dk.talromex.screens.internal.components

/**
 * An index outside items throws before null is returned.
 */
@Suppress("NAME_SHADOWING")
internal class GroupedItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // The item is only read; no content type is given
    override fun invoke(index: Int): Any? = { index: Int ->
        items[index]
        null
    }.invoke(index)
}
