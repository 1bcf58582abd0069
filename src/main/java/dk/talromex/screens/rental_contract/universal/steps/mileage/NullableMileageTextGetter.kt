/*
 * Returns mileageText as it is, or null when no text is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

val NullableMileageTextGetter: (RentalContractMileageScreenContents) -> String? = {
    it.mileageText
}
