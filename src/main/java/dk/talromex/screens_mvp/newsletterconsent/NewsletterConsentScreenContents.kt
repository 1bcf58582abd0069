/*
 * Loaded screen data: the modal type from the arguments and the partners URL from the backend.
 */
package dk.talromex.screens_mvp.newsletterconsent

import io.ktor.http.Url
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType

data class NewsletterConsentScreenContents(
    val newsletterConsentModalType: NewsletterConsentModalType,
    val partnersUrl: Url
)
