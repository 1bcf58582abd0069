package dk.talromex.screens.rental_contract.universal.steps.damage

// Content type provider for the indexed damage picture items.
internal class RentalContractDamagePicturesContentTypeLambda(
    private val items: List<RentalContractDamagePictureItem>,
) : Function1<Int, Any?> {
    /**
     * Every picture item gets the same content type, so the list can reuse their compositions for
     * one another.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return "rental_contract_damage_picture_item_view"
    }
}
