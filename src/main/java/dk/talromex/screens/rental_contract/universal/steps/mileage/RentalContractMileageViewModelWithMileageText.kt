/*
 * Copies the contents with the current locale and mileage text formatted by toMileageText; a null
 * mileage leaves the text null.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal fun RentalContractMileageViewModel.withMileageText(contents: RentalContractMileageScreenContents): RentalContractMileageScreenContents {
    return contents.copy(
        locale = locale,
        mileageText = contents.rentalContractMileage.value?.let {
            toMileageText(it)
        }
    )
}
