package dk.talromex.utils.auth

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType

/**
 * Outcome of a Google sign-in: signed in, or the details sign-up still needs, with the Google ID
 * token to finish it.
 */
sealed class GoogleSignInResult {
    data class Success(val newsletterConsentModalType: NewsletterConsentModalType?) : GoogleSignInResult()

    data class MissingCountry(
        val email: String,
        val firstName: String,
        val lastName: String,
        val token: String,
    ) : GoogleSignInResult()

    data class MissingInformation(
        val firstName: String?,
        val lastName: String?,
        val token: String,
    ) : GoogleSignInResult()
}
