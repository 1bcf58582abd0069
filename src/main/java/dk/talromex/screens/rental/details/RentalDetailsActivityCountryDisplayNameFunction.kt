/*
 * Turns a region code into its country name in the language of defaultLocale.
 */
package dk.talromex.screens.rental.details

import java.util.Locale

internal class RentalDetailsActivityCountryDisplayNameFunction(
    private val defaultLocale: Locale
) : (String) -> CharSequence {

    /**
     * For example, "DK" with an English locale gives "Denmark".
     */
    override fun invoke(countryCode: String): CharSequence =
        Locale("", countryCode).getDisplayCountry(defaultLocale)
}
