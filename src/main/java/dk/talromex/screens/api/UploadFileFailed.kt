/*
 * Maps a failed file upload to false and ignores the error's details.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.BackendClientError

private suspend fun uploadFileFailed(e: BackendClientError<Unit>): Boolean {
    return false
}
