/*
 * Reads bottomSheetContent as a plain nullable value. BottomSheetContentGetter instead wraps
 * absence as Left.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents.BottomSheetContent

val NullableBottomSheetContentGetter = fun RentalContractManualExtraCostsScreenContents.(): BottomSheetContent? = bottomSheetContent
