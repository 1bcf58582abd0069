/*
 * Bundles the newsletter consent modal type as the single argument passed to the privacy policy
 * screen.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenArgs

data class PrivacyPolicyScreenArgs(val newsletterConsentModalType: NewsletterConsentModalType) : ScreenArgs
