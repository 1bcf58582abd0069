/*
 * Returns a copy with fuelCostText set to the given non-null string.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

val FuelCostTextSetter = fun RentalContractManualExtraCostsScreenContents.(fuelCostText: String): RentalContractManualExtraCostsScreenContents = copy(fuelCostText = fuelCostText)
