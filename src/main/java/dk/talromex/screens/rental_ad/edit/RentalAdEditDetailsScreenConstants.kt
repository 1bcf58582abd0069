/*
 * Holds the request code for the rental ad location request.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDetailsScreenConstants {

    const val REQUEST_CODE_RENTAL_AD_LOCATION = 4682
}
