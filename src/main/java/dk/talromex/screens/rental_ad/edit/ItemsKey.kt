/*
 * Index-based key: returns the key function's result for items[index].
 */
package dk.talromex.screens.rental_ad.edit

@Suppress("unused")
class ItemsKey<T>(
	private val key: (item: T) -> Any,
	private val items: List<T>): (kotlin.Int) -> Any {
	override operator fun invoke(index: kotlin.Int): Any = key.invoke(items[index])
}
