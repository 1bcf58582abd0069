package dk.talromex.screens.rental_ad.edit

/**
 * Records a picked radius in the pending update part of the contents, leaving the shown
 * delivery-radius data and any bottom sheet as they were.
 */
class LocationRadiusSelectedUpdate(
    private val radiusKm: Int
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): RentalAdEditDeliveryRadiusScreenContents =
        contents.copy(
            updateRentalAdEditDeliveryRadius = contents
                .updateRentalAdEditDeliveryRadius
                .copy(radiusKm = radiusKm)
        )
}
