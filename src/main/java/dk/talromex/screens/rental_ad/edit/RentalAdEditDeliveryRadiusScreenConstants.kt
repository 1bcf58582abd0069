/*
 * Holds the request code used for the disable confirmation screen.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditDeliveryRadiusScreenConstants {

    const val REQUEST_CODE_DISABLE_CONFIRMATION = 8620
}
