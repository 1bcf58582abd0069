/*
 * Holds the two request codes for the deactivate and delete reason flows.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

object RentalAdEditBookingSettingsScreenConstants {
    const val REQUEST_CODE_RENTAL_AD_EDIT_DEACTIVATE_REASON = 7345
    const val REQUEST_CODE_RENTAL_AD_EDIT_DELETE_REASON = 8347
}
