/*
 * Index-based content type: fetches items[index] and passes it to the per-item contentType
 * function.
 */
package dk.talromex.screens.rental_ad.edit

@Suppress("unused")
class ItemsContentTypeDefault<T>(
	private val contentType: (item: T) -> Any?,
	private val items: List<T>): (kotlin.Int) -> Any? {
	override operator fun invoke(index: kotlin.Int): Any? = contentType(items[index])
}
