/*
 * Holds the fixed request code 100 for the add-picture request.
 */
package dk.talromex.screens_mvvm.renter_validation

internal object RenterValidationWebScreenConstants {
    const val REQUEST_CODE_ADD_PICTURE = 100
}
