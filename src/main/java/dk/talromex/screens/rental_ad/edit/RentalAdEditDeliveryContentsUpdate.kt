package dk.talromex.screens.rental_ad.edit

// Takes the current delivery settings as the new saved baseline.
internal class RentalAdEditDeliveryContentsUpdate :
    suspend (RentalAdEditDeliveryScreenContents) -> RentalAdEditDeliveryScreenContents {
    /**
     * Only the baseline changes, and it takes the current delivery as is, so the two compare equal
     * afterwards.
     */
    override suspend fun invoke(
        contents: RentalAdEditDeliveryScreenContents,
    ): RentalAdEditDeliveryScreenContents =
        contents.copy(
            originalRentalAdEditDelivery = contents.rentalAdEditDelivery,
        )
}
