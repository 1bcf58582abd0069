/*
 * Returns a copy with excessFuelCostText set. The non-null parameter cannot clear it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

val ExcessFuelCostTextSetter = fun RentalContractManualExtraCostsScreenContents.(excessFuelCostText: String): RentalContractManualExtraCostsScreenContents = copy(excessFuelCostText = excessFuelCostText)
