/*
 * Holds one integer request-code constant in a singleton object.
 */
package dk.talromex.screens_mvvm.main

object ListYourCarTabScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD = 4450
}
