/*
 * Returns a copy of the contents with the given Uploading item appended to the end of the picture
 * list.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

internal fun RentalContractCarInteriorScreenContents.withPictureItemAdded(
    uploadingItem: RentalContractCarInteriorPictureItem.Uploading,
) = copy(
    rentalContractCarInteriorPictureItems = rentalContractCarInteriorPictureItems + uploadingItem,
)
