/*
 * After a backend client error, passes the current state snapshot to handleUpdateState to mark the
 * update as failed.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.api.BackendClientError

@Suppress("detekt:UnusedPrivateMember")
private suspend fun RentalsAllViewModel.updateAfterError(e: BackendClientError<Unit>) {
    withStateSnapshot { snapshot ->
        handleUpdateState(snapshot)
    }
}
