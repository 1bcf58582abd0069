/*
 * State drawn by showContents: the phone number, an optional error message, and whether typing is
 * in progress.
 */
package dk.talromex.screens.user.phone

import androidx.compose.runtime.Stable

import dk.talromex.backend.model.domain.users.UserVerifyPhone

@Stable
data class VerifyPhoneNumberScreenContents(
    val userVerifyPhone: UserVerifyPhone,
    val phoneNumberError: String?,
    val textInputEditionInProgress: Boolean,
)
