/*
 * Reads the locale field, which is typed non-null and needs no Either wrapper.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import java.util.Locale

object LocaleGetter : (RentalContractFuelScreenContents) -> Locale by { contents ->
    contents.locale
}
