/*
 * Turns a failed phone number update into screen state. The backend's failure reason picks which
 * check and which contents copy are handed to updateExistingContentsIfNeeded, and an unknown
 * failure also emits a generic error message.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure

internal suspend fun VerifyPhoneNumberViewModel.handleUpdatePhoneNumberFailure(
        e: BackendClientError<UpdateUserPhoneNumberFailure>
) {
    // Any error that is not an ApiError, or that carries no data, yields null and so takes the
    // unknown branch below.
    val reason = (e as? BackendClientError.ApiError)?.data?.reason

    when (reason) {
        UpdateUserPhoneNumberFailure.Reason.NO_PHONE_NUMBER,
        UpdateUserPhoneNumberFailure.Reason.INVALID_PHONE_NUMBER -> {
            updateExistingContentsIfNeeded(
                    updateNeededChecker = ::isNotInvalidError,
                    newContentsProducer = ::invalidPhoneNumberContents
            )
        }
        UpdateUserPhoneNumberFailure.Reason.BLACKLISTED_PHONE_NUMBER,
        UpdateUserPhoneNumberFailure.Reason.EXISTING_PHONE_NUMBER -> {
            updateExistingContentsIfNeeded(
                    updateNeededChecker = ::isNotAlreadyUsedError,
                    newContentsProducer = ::withAlreadyUsedError
            )
        }
        // Reported as an unknown error, then any leftover field error is cleared.
        null -> {
            emitMessageErrorUnknown()

            updateExistingContentsIfNeeded(
                    updateNeededChecker = ::hasPhoneNumberError,
                    newContentsProducer = ::clearedPhoneNumberContents
            )
        }
    }
}
