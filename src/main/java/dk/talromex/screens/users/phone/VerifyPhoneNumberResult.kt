package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.actions.Action

/**
 * Result of the phone verification flow, sent as JSON in "EXTRA_RESULT": the action that asked
 * for the verification, so the calling screen can run its afterAction.
 */
data class VerifyPhoneNumberResult(
    val action: Action.ChangePhoneNumber,
)
