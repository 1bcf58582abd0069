package dk.talromex.screens.newsletterconsent

import dk.talromex.screens.ScreenView

/**
 * Adds no members. It only binds ScreenView to this screen's args and contents.
 */
interface NewsletterConsentScreenView :
    ScreenView<
            NewsletterConsentScreenArgs,
            NewsletterConsentScreenContents>
