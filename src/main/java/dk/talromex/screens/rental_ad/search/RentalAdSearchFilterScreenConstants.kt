/*
 * Holds the request code for the filter screen's more-options request.
 */
package dk.talromex.screens.rental_ad.search

object RentalAdSearchFilterScreenConstants {

    // Request codes
    const val REQUEST_CODE_RENTAL_AD_SEARCH_FILTER_MORE_OPTIONS = 123
}
