/*
 * Reacts to a failed sign-up load by passing the current state snapshot to an onLoadFailed
 * overload.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun SignUpViewModel.onLoadFailed(
    e: BackendClientError<Unit>
) {
    withStateSnapshot { onLoadFailed(it) }
}
