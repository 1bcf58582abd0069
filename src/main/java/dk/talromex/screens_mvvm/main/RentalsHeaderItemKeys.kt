/*
 * Turns a list position into a key by applying the supplied key function to the element at that
 * position.
 */
package dk.talromex.screens_mvvm.main

internal class RentalsHeaderItemKeys(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any =
        key(items[index])
}
