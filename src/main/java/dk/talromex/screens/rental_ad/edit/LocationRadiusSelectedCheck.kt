package dk.talromex.screens.rental_ad.edit

/**
 * Returns true when the picked radius differs from the current location radius, or when any step
 * of that chain is null.
 */
class LocationRadiusSelectedCheck(
    private val radiusKm: Int
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean {
        contents.rentalAdEditDeliveryRadius.distanceSection?.location?.radiusKm?.let {
            return radiusKm != it
        } ?: return true
    }
}
