package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.actions.Action

/**
 * Carries only the change-phone-number action; no other outcome data is included.
 */
data class VerifyPhoneNumberResult(
    val action: Action.ChangePhoneNumber,
)
