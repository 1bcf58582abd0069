/*
 * Passes only locale to copy, so other fields follow copy's defaults.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import java.util.Locale

object LocaleSetter : (RentalContractFuelScreenContents, Locale) -> RentalContractFuelScreenContents by { contents, value ->
    contents.copy(locale = value)
}
