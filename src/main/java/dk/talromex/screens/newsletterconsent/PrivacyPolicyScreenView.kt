/*
 * Ties the generic screen view contract to this screen's argument and contents types and adds no
 * members.
 */
package dk.talromex.screens.newsletterconsent

import dk.talromex.screens_mvp.ScreenView
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenContents

interface PrivacyPolicyScreenView : ScreenView<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents>
