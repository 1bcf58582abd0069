/*
 * Reads locale directly, since it is non-null and needs no Either.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import java.util.Locale

val LocaleGetter = fun RentalContractManualExtraCostsScreenContents.(): Locale = locale
