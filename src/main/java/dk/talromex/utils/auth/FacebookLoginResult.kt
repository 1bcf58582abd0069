package dk.talromex.utils.auth

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType

/**
 * Outcome of a Facebook login: signed in, or the details sign-up still needs, with the Facebook
 * access token to finish it.
 */
sealed class FacebookLoginResult {
    data class Success(val newsletterConsentModalType: NewsletterConsentModalType?) : FacebookLoginResult()

    data class MissingCountry(
        val email: String,
        val firstName: String,
        val lastName: String,
        val token: String,
    ) : FacebookLoginResult()

    data class MissingInformation(
        val firstName: String?,
        val lastName: String?,
        val token: String,
    ) : FacebookLoginResult()
}
