/*
 * Request codes tag results coming back from pages the presenter opens.
 */
package dk.talromex.screens.main

object RentalSearchScreenConstants {
    const val REQUEST_CODE_RENTAL_AD_SEARCH_FILTER = 121
    const val REQUEST_CODE_WHEN = 38
    const val REQUEST_CODE_WHERE_AT = 13
}
