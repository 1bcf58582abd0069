/*
 * Replaces the photo item list as a whole through copy. An empty list is accepted, and canProceed
 * then treats every photo as uploaded.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

object
RentalContractConditionPhotoItemsSetter :
    (
    RentalContractConditionScreenContents,
    List<RentalContractConditionPhotoItem>,
    ) -> RentalContractConditionScreenContents {

    override fun invoke(
        rentalContractConditionScreenContents: RentalContractConditionScreenContents,
        value: List<RentalContractConditionPhotoItem>,
    ) = rentalContractConditionScreenContents.copy(rentalContractConditionPhotoItems = value)
}
