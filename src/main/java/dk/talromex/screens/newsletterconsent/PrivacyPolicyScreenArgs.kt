/*
 * Carries the newsletter consent modal type the privacy policy screen was opened for.
 */
package dk.talromex.screens.newsletterconsent

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenArgs

data class PrivacyPolicyScreenArgs(
    val newsletterConsentModalType: NewsletterConsentModalType
) : ScreenArgs
