/*
 * Pairs a NewsletterConsentModalType with a partners Url as ScreenContents; as a data class,
 * equality covers both values.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenContents

import io.ktor.http.Url

data class NewsletterConsentScreenContents(
    val newsletterConsentModalType: NewsletterConsentModalType,
    val partnersUrl: Url
) : ScreenContents
