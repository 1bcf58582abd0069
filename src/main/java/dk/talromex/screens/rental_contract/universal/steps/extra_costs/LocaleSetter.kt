/*
 * Returns a copy with only locale replaced by the given value.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import java.util.Locale

val LocaleSetter = fun RentalContractManualExtraCostsScreenContents.(locale: Locale): RentalContractManualExtraCostsScreenContents = copy(locale = locale)
