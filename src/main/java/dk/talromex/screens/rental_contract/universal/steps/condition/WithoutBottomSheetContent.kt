/*
 * Returns a suspend transform copying the contents with the bottom sheet content cleared to null.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal fun withoutBottomSheetContent(): suspend (RentalContractConditionPhotoFlowScreenContents) -> RentalContractConditionPhotoFlowScreenContents = { it.copy(bottomSheetContent = null) }
