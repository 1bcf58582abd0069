/*
 * Holds the privacy policy URL that the screen links to.
 */
package dk.talromex.screens.newsletterconsent

import okhttp3.HttpUrl

data class PrivacyPolicyScreenContents(
    val privacyPolicyUrl: HttpUrl
)
