/*
 * Distinguishes a plain click from a verification outcome carrying whether the phone was verified.
 */
package dk.talromex.screens.rental_ad.details

sealed class RequiredPhoneActionSource {
    object Click : RequiredPhoneActionSource()
    data class PhoneVerification(val verifiedPhoneNumber: Boolean) : RequiredPhoneActionSource()
}
