/*
 * Turns a per-item key function into an index-based one, so key(items[index]) becomes the non-null
 * key for position index.
 */
package dk.talromex.screens.rental_ad.edit

class PermissionItemKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
