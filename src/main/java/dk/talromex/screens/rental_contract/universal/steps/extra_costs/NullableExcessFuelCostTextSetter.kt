/*
 * Returns a copy with excessFuelCostText set. Unlike ExcessFuelCostTextSetter, passing null clears
 * it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

val NullableExcessFuelCostTextSetter = fun RentalContractManualExtraCostsScreenContents.(excessFuelCostText: String?): RentalContractManualExtraCostsScreenContents = copy(excessFuelCostText = excessFuelCostText)
