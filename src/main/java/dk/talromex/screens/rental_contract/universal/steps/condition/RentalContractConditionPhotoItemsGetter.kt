/*
 * Returns the whole list of condition photo items as stored, the read side of
 * RentalContractConditionPhotoItemsSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

object
RentalContractConditionPhotoItemsGetter :
    (RentalContractConditionScreenContents) -> List<RentalContractConditionPhotoItem> {

    override fun invoke(rentalContractConditionScreenContents: RentalContractConditionScreenContents) =
        rentalContractConditionScreenContents.rentalContractConditionPhotoItems
}
