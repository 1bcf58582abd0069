/*
 * Reads the locale, which is non-null, so no Either wrapping is needed.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import java.util.Locale

val LocaleGetter: (RentalContractMileageScreenContents) -> Locale =
  {
      it.locale
    }
