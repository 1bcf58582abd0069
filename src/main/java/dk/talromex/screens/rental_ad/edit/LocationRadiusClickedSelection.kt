package dk.talromex.screens.rental_ad.edit

/**
 * Builds the screen contents that open a radius selection bottom sheet, taking its title, values
 * and selected radius from the distance section's location.
 */
class LocationRadiusClickedSelection : suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): RentalAdEditDeliveryRadiusScreenContents =
        contents.rentalAdEditDeliveryRadius.distanceSection?.location?.let {
            contents.copy(
                bottomSheetContent = RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.LocationRadiusKmSelection(
                    bottomSheetTitle = it.bottomSheet.title,
                    values = it.bottomSheet.values,
                    selectedValueRadiusKm = it.radiusKm
                )
            )
        } ?: contents
}
