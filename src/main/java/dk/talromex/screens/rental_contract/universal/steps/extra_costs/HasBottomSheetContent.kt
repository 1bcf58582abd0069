/*
 * Reports whether the screen contents currently hold a bottom sheet.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

fun RentalContractManualExtraCostsScreenContents.hasBottomSheetContent(): Boolean {
    return bottomSheetContent != null
}
