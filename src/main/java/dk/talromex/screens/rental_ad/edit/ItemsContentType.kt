/*
 * Adapts a per-item content-type function to an index-based one by looking up items[index] first.
 */
package dk.talromex.screens.rental_ad.edit

@Suppress("unused")
class ItemsContentType<T>(
    private val contentType: (item: T) -> Any?,
    private val items: List<T>): (kotlin.Int) -> Any? {
    override operator fun invoke(index: kotlin.Int): Any? = contentType.invoke(items[index])
}
