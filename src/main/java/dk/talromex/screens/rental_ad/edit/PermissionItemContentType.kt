/*
 * Turns a per-item contentType function into an index-based one by looking up items[index] first;
 * an index outside items throws IndexOutOfBoundsException.
 */
package dk.talromex.screens.rental_ad.edit

class PermissionItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
