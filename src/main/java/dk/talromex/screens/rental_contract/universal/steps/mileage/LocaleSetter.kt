/*
 * Returns a copy of the contents with only the locale replaced.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import java.util.Locale

val LocaleSetter: (RentalContractMileageScreenContents, Locale) -> RentalContractMileageScreenContents =
  {
      contents, locale ->
    contents.copy(locale = locale)
  }
