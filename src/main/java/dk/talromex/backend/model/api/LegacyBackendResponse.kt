package dk.talromex.backend.model.api

/**
 * Result of the callback-style providers: the result on success, or the failure value.
 */
sealed class LegacyBackendResponse<out S, out F> {
    data class Success<out S>(val result: S) : LegacyBackendResponse<S, Nothing>()

    data class Failure<out F>(val result: F) : LegacyBackendResponse<Nothing, F>()
}
