/*
 * Holds the request code that tags the phone verification result for rental ad creation.
 */
package dk.talromex.screens.cars

object CarsScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD = 7666
}
