/*
 * Carries the modal type that the presenter copies into the loaded screen contents.
 */
package dk.talromex.screens_mvp.newsletterconsent

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenArgs

data class NewsletterConsentScreenArgs(
    val newsletterConsentModalType: NewsletterConsentModalType
) : ScreenArgs
