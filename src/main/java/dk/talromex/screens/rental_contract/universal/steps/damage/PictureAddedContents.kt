/*
 * Appends an uploading picture item to the end of the contents' picture list and returns a new
 * copy rather than mutating the original.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

internal fun RentalContractDamageViewModel.addUploadedPicture(
    contents: RentalContractDamageScreenContents,
    damagePictureItem: RentalContractDamagePictureItem.Uploading,
): RentalContractDamageScreenContents =
    contents.copy(
        rentalContractDamagePictureItems = contents.rentalContractDamagePictureItems + damagePictureItem,
    )
