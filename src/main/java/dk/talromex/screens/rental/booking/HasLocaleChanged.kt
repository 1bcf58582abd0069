/*
 * Reports a locale change by reference identity rather than equality against the stored locale.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.utils.datetimes.DateAndTimeLocale

fun hasLocaleChanged(contents: RentalPeriodPickerScreenContents, locale: DateAndTimeLocale) = locale !== contents.dateAndTimeLocale
