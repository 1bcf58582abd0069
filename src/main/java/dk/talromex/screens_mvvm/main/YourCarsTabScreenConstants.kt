/*
 * Holds the request code for phone verification before creating an ad.
 */
package dk.talromex.screens_mvvm.main

object YourCarsTabScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD = 2_450
}
