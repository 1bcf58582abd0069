package dk.talromex.utils.auth

sealed class GoogleSignInError {
    /**
     * Carries the email of the Google account, which another user already has.
     */
    data class EmailTaken(val email: String) : GoogleSignInError()
    data object NoCredentialAvailable : GoogleSignInError()
    data object Unknown : GoogleSignInError()
}
