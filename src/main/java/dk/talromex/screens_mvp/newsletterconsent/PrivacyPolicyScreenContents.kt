/*
 * Holds the policy URL that the presenter fetches and the activity renders as a link.
 */
package dk.talromex.screens_mvp.newsletterconsent

import io.ktor.http.Url

data class PrivacyPolicyScreenContents(
    val privacyPolicyUrl: Url,
)
