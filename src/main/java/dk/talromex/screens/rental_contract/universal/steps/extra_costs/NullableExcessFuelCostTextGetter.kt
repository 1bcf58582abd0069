/*
 * Returns excessFuelCostText directly, or null when absent, with no Either.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

val NullableExcessFuelCostTextGetter = fun RentalContractManualExtraCostsScreenContents.(): String? = excessFuelCostText
