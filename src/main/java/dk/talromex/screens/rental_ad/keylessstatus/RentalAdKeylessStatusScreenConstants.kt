/*
 * Holds one fixed integer code, named for a fine-location permission request on this screen.
 */
package dk.talromex.screens.rental_ad.keylessstatus

object RentalAdKeylessStatusScreenConstants {
    // region Permissions =========================================================================
    const val REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION = 2930
    // endregion ==================================================================================
}
