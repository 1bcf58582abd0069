package dk.talromex.screens.rental_contract.universal.steps.damage

// Key provider for the indexed damage picture items.
internal class RentalContractDamagePicturesKeyLambda(
    private val key: Function2<Int, Any, Any>,
    private val items: List<RentalContractDamagePictureItem>,
) : Function1<Int, Any?> {
    /**
     * Passes both index and item to the caller's key function; index must lie within items.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
