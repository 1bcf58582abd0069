/*
 * Returns a copy with bottomSheetContent set. Passing null clears it, which the non-null
 * BottomSheetContentSetter cannot do.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents.BottomSheetContent

val NullableBottomSheetContentSetter = fun RentalContractManualExtraCostsScreenContents.(bottomSheetContent: BottomSheetContent?): RentalContractManualExtraCostsScreenContents = copy(bottomSheetContent = bottomSheetContent)
