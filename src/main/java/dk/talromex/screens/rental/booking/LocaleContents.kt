/*
 * Returns a copy of the contents in which only the date-and-time locale is replaced.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.utils.datetimes.DateAndTimeLocale

fun localeContents(contents: RentalPeriodPickerScreenContents, locale: DateAndTimeLocale) = contents.copy(
    dateAndTimeLocale = locale,
)
