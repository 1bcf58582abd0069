package dk.talromex.utils.auth

/**
 * Receives the outcome of one Google sign-in attempt: result or error. A cancelled attempt
 * reaches neither.
 */
interface GoogleSignInCallback {
    fun onSuccess(result: GoogleSignInResult)
    fun onError(error: GoogleSignInError)
}
