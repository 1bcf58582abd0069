package dk.talromex.screens.users.phone

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun VerifyPhoneNumberViewModel.handleLoadError(
    e: BackendClientError<Unit>
) {
    withStateSnapshot { }
}
