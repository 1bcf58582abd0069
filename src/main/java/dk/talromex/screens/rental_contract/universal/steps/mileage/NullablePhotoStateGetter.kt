/*
 * Returns photoState as it is, or null when no photo state is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

val NullablePhotoStateGetter: (RentalContractMileageScreenContents) -> RentalContractMileageScreenContentsPhotoState? = {
    it.photoState
}
