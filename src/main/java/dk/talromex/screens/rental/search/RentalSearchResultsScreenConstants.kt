/*
 * Screen constants: a 500-millisecond debounce for map-bounds queries, plus request codes for
 * filter, when and where-at results.
 */
package dk.talromex.screens.rental.search

object RentalSearchResultsScreenConstants {
    const val MAP_BOUNDS_QUERY_DEBOUNCE_TIMEOUT_MILLIS = 500L
    const val REQUEST_CODE_RENTAL_AD_SEARCH_FILTER = 121
    const val REQUEST_CODE_WHEN = 38
    const val REQUEST_CODE_WHERE_AT = 13
}
