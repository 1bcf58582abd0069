/*
 * Adapts a per-item content-type function into a lambda that looks up items[index].
 */
package dk.talromex.screens.rental.booking

class ItemsContentTypeLambda<T>(
    private val contentType: (item: T) -> Any?,
    private val items: List<T?>,
) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = contentType(items[index] as T)
}
