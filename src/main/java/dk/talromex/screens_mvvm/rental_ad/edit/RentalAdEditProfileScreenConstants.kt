/*
 * Request code for phone-number verification before creating a rental ad.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

object RentalAdEditProfileScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD = 2850
}
