/*
 * Rebuilds the mileage screen contents from a backend record, then publishes them as an Updated
 * screen state.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.screens.ScreenState

private suspend fun RentalContractMileageViewModel.updateWithMileage(mileage: RentalContractMileage, overrideMileage: Long?) {
    // An override wins over the record's value; with both null, the text stays null.
    val mileageValue = overrideMileage ?: mileage.value
    val mileageText = mileageValue?.toMileageText()
    // A stored photo URL becomes an Uploaded state, otherwise null.
    val photoState = mileage.photoUrl?.let {
        RentalContractMileageScreenContentsPhotoState.Uploaded(it)
    }
    val updatedMileage = mileage.copy(value = mileageValue)

    val data = RentalContractMileageScreenContents(
        null,
        locale,
        mileageText,
        photoState,
        updatedMileage,
        null,
        false,
    )

    updateState(ScreenState.ScreenStateWithContents.Updated(data))
}
