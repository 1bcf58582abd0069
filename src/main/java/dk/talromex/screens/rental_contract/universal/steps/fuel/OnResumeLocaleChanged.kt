/*
 * True when the view model's locale differs from the locale stored in the contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

private fun RentalContractFuelViewModel.onResumeLocaleChanged(contents: RentalContractFuelScreenContents): Boolean {
    return this.locale != contents.locale
}
