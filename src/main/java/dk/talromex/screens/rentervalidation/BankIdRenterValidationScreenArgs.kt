/*
 * Arguments for the BankID renter validation screen, carrying an optional rental id.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenArgs

data class BankIdRenterValidationScreenArgs(val rentalId: Long?) : ScreenArgs
