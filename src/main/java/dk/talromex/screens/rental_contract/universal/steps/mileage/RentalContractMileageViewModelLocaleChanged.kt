/*
 * Returns true when the view model's locale differs from the locale stored in the contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

internal fun RentalContractMileageViewModel.localeChanged(contents: RentalContractMileageScreenContents): Boolean {
    return locale != contents.locale
}
