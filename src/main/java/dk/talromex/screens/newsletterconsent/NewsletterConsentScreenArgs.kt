/*
 * Carries the modal type that picks the screen's button layout and headline.
 */
package dk.talromex.screens.newsletterconsent

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenArgs

data class NewsletterConsentScreenArgs(
    val newsletterConsentModalType: NewsletterConsentModalType,
) : ScreenArgs
