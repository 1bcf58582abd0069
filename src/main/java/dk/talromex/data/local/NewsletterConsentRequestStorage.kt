/*
 * Holds one newsletter consent request in memory in an injected singleton, and clear() resets it
 * to a default request.
 */
package dk.talromex.data.local

import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsletterConsentRequestStorage @Inject constructor() {
    companion object {
        /**
         * This one instance serves as both the starting value and the cleared value.
         */
        private val EMPTY_NEWSLETTER_CONSENT_REQUEST = NewsletterConsentRequest(
            false,
            null,
            null,
            null
        )
    }

    var newsletterConsentRequest: NewsletterConsentRequest = EMPTY_NEWSLETTER_CONSENT_REQUEST

    fun clear() {
        newsletterConsentRequest = EMPTY_NEWSLETTER_CONSENT_REQUEST
    }
}
