/*
 * Displayed state, copied unchanged from the args by the presenter.
 */
package dk.talromex.screens.user.profile

import okhttp3.HttpUrl

data class FullScreenAvatarScreenContents(
    val avatarUrl: HttpUrl,
    val backgroundColorHexCode: String?,
    val percentToGrow: Float
)
