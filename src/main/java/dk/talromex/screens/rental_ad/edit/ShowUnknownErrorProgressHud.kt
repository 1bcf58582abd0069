/*
 * Shows the progress HUD in its generic unknown-error state after a backend client error.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState
import kotlin.Unit

internal fun RentalAdEditCalendarBlockViewModel.showUnknownErrorProgressHud(e: BackendClientError<Unit>) = showProgressHUD(
    ProgressHUDState.errorUnknown(),
)
