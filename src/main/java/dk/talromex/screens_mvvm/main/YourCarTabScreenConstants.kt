/*
 * Declares one request code constant, 2550, for the your-car tab.
 */
package dk.talromex.screens_mvvm.main

object YourCarTabScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD = 2550
}
