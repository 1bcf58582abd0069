/*
 * Ties this screen's args and contents types into the generic screen view. It adds no members, so
 * the activity implements only inherited methods.
 */
package dk.talromex.screens.newsletterconsent

import dk.talromex.screens_mvp.ScreenView
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenContents

interface NewsletterConsentScreenView :
    ScreenView<
            NewsletterConsentScreenArgs,
            NewsletterConsentScreenContents>
