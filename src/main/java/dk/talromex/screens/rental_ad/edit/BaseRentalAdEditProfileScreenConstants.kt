/*
 * Holds the request code that tags phone verification started for result.
 */
package dk.talromex.screens.rental_ad.edit

object BaseRentalAdEditProfileScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD: Int = 2851
}
