/*
 * Launch arguments: avatar URL, optional background colour, and a precomputed scale factor.
 */
package dk.talromex.screens.user.profile

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl

data class FullScreenAvatarScreenArgs(
    val avatarUrl: HttpUrl,
    val backgroundColorHexCode: String?,
    val percentToGrow: Float
) : ScreenArgs
