/*
 * After a successful photo request, refreshes the screen by calling update with the current
 * mileage value.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal suspend fun RentalContractMileageViewModel.photoTakenSuccess(responseSuccess: Unit) {
    withStateSnapshotRequireContents { contents ->
        update(contents.contents.rentalContractMileage.value)
    }
}
