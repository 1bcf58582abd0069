/*
 * Constants: a sentinel for an absent social security number, and its expected length.
 */
package dk.talromex.screens.rentervalidation

object BankIdRenterValidationScreenConstants {
    const val NO_SOCIAL_SECURITY_NUMBER = -1L
    const val SOCIAL_SECURITY_NUMBER_LENGTH = 12
}
