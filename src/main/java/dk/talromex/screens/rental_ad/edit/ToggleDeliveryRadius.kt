/*
 * Sets the pending update's enable to the inverse of the loaded radius's enabled flag, so
 * repeating it changes nothing.
 */
package dk.talromex.screens.rental_ad.edit

internal fun toggleDeliveryRadius(): suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents = { contents ->
    contents.copy(
        updateRentalAdEditDeliveryRadius = contents.updateRentalAdEditDeliveryRadius.copy(
            enable = contents.rentalAdEditDeliveryRadius.deliverCarSection.deliveryRadius.enabled.not(),
        ),
    )
}
