/*
 * Returns a copy with only currency replaced, leaving the receiver unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

val CurrencySetter = fun RentalContractManualExtraCostsScreenContents.(currency: String): RentalContractManualExtraCostsScreenContents = copy(currency = currency)
