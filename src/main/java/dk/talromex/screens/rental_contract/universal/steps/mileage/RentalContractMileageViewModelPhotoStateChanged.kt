/*
 * Reports whether a given photo state differs from the one the contents currently hold.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

private fun RentalContractMileageScreenContents.photoStateChanged(photoState: RentalContractMileageScreenContentsPhotoState): Boolean =
    this.photoState != photoState
