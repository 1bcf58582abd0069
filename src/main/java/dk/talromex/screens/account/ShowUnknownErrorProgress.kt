/*
 * Shows the unknown-error progress HUD for any backend client error; the error itself is never
 * inspected.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState
import kotlin.Unit

internal suspend fun showUnknownErrorProgress(model: AccountPayoutViewModel, e: BackendClientError<Unit>) {
    model.showProgressHUD(ProgressHUDState.errorUnknown())
}
