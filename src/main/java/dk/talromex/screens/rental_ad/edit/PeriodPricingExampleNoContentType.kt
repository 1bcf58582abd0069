package dk.talromex.screens.rental_ad.edit

// Default content type for list items: none.
object PeriodPricingExampleNoContentType : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override operator fun invoke(item: Any?) = null
}
