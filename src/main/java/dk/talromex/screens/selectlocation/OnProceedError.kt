/*
 * Takes a backend client error from the proceed step and returns without changing any screen
 * state.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun SelectLocationViewModel.onProceedError(e: BackendClientError<Unit>) {
}
