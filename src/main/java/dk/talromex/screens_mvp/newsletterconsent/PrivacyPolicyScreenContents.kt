package dk.talromex.screens_mvp.newsletterconsent

import urls.RequestUrl

/**
 * The URL string is compared with clicked hrefs to mark the policy as read.
 */
data class PrivacyPolicyScreenContents(
    val privacyPolicyUrl: RequestUrl,
)
