package dk.talromex.screens.newsletterconsent

import dk.talromex.screens.ScreenView

/**
 * Adds nothing to ScreenView; the activity implements it directly.
 */
interface PrivacyPolicyScreenView : ScreenView<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents>
