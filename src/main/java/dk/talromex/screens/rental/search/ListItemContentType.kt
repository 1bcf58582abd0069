/*
 * Turns an item-based content-type lookup into an index-based one over items.
 */
package dk.talromex.screens.rental.search


internal class ListItemContentType(
  private val contentType: Function1<Any, Any?>,
  private val items: List<Any>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
