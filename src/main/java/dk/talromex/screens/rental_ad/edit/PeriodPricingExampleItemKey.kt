/*
 * An index-based key lookup: invoke(i) applies key to items[i] and throws when i is outside the
 * list's range.
 */
package dk.talromex.screens.rental_ad.edit

class PeriodPricingExampleItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
