/*
 * Wraps one NewsletterConsentModalType as ScreenArgs, compared and copied by that single value.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.screens.ScreenArgs

data class NewsletterConsentScreenArgs(val newsletterConsentModalType: NewsletterConsentModalType) :
    ScreenArgs
