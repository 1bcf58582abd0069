/*
 * Holds what the screen renders: the modal type and the partners link.
 */
package dk.talromex.screens.newsletterconsent

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import okhttp3.HttpUrl

data class NewsletterConsentScreenContents(
    val newsletterConsentModalType: NewsletterConsentModalType,
    val partnersUrl: HttpUrl,
)
