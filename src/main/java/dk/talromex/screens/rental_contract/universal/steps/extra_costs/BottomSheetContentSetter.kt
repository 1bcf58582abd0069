/*
 * Returns a copy with only bottomSheetContent replaced. The parameter is non-null, so clearing the
 * sheet needs NullableBottomSheetContentSetter.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents.BottomSheetContent

val BottomSheetContentSetter = fun RentalContractManualExtraCostsScreenContents.(bottomSheetContent: BottomSheetContent): RentalContractManualExtraCostsScreenContents = copy(bottomSheetContent = bottomSheetContent)
