/*
 * Turns a per-item content-type function into an index lookup. invoke(i) returns
 * contentType(items[i]), so an index outside items throws.
 */
package dk.talromex.screens.rental_ad.edit

class PeriodPricingExampleItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
