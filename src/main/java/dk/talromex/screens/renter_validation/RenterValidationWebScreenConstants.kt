/*
 * Holds a fixed request code, 100, for add-picture requests on the renter-validation web screen.
 */
package dk.talromex.screens.renter_validation

object RenterValidationWebScreenConstants {
    const val REQUEST_CODE_ADD_PICTURE = 100
}
