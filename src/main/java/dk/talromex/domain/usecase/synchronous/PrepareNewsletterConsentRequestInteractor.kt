package dk.talromex.domain.usecase.synchronous

import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the newsletter consent request while the consent screens fill it in, until clear().
 */
@Singleton
class PrepareNewsletterConsentRequestInteractor @Inject constructor() {
    var newsletterConsentRequest: NewsletterConsentRequest = EMPTY_NEWSLETTER_CONSENT_REQUEST

    fun clear() {
        newsletterConsentRequest = EMPTY_NEWSLETTER_CONSENT_REQUEST
    }

    companion object {
        private val EMPTY_NEWSLETTER_CONSENT_REQUEST = NewsletterConsentRequest(
            false,
            null,
            null,
            null
        )
    }
}
