/*
 * Suspend predicate, true whenever the contents hold non-null bottom sheet content.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal fun hasBottomSheetContent(): suspend (RentalContractConditionPhotoFlowScreenContents) -> Boolean = { (it.bottomSheetContent != null) }
