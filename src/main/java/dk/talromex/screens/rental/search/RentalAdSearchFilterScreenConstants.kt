/*
 * Groups one integer request code with three string keys that name search filters.
 */
package dk.talromex.screens.rental.search

object RentalAdSearchFilterScreenConstants {
    const val REQUEST_CODE_RENTAL_AD_SEARCH_FILTER_MORE_OPTIONS = 123
    const val FILTER_INSTANT_BOOKING = "instant_booking"
    const val FILTER_DELIVERY = "delivery"
    const val FILTER_KEYLESS = "keyless"
}
