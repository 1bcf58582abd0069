package dk.talromex.screens.rental_ad.edit

/**
 * Check that always returns true, so every location-radius click goes ahead.
 */
class LocationRadiusClickedCheck() : suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean = true
}
