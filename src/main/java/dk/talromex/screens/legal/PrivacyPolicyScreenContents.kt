/*
 * Holds the privacy policy address, as a Ktor Url, for the privacy policy screen to show.
 */
package dk.talromex.screens.legal

import dk.talromex.screens.ScreenContents
import io.ktor.http.Url

data class PrivacyPolicyScreenContents(
    val privacyPolicyUrl: Url
) : ScreenContents
