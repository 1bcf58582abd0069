/*
 * Request codes that distinguish results from the enable and disable follow-up screens.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditInstantBookingScreenConstants {
    const val REQUEST_CODE_RENTAL_AD_EDIT_INSTANT_BOOKING_DISABLE_MESSAGE = 2691
    const val REQUEST_CODE_RENTAL_AD_EDIT_INSTANT_BOOKING_ENABLE = 2692
}
