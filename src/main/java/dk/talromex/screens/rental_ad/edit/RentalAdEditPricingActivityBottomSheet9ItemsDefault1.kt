package dk.talromex.screens.rental_ad.edit

// Default content type for list items: none.
object RentalAdEditPricingActivityBottomSheet9ItemsDefault1 : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override operator fun invoke(p1: Any?) = null
}
