/*
 * Maps a successful file upload to true and ignores its Unit payload.
 */
package dk.talromex.screens.api

private suspend fun uploadFileSucceeded(v: Unit): Boolean {
    return true
}
