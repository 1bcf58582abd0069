/*
 * Reads currency directly, since it is non-null and needs no Either.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

val CurrencyGetter = fun RentalContractManualExtraCostsScreenContents.(): String = currency
