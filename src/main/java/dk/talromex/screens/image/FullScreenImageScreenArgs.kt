/*
 * Arguments for one full-screen image screen: the image and whether to center-crop it.
 */
package dk.talromex.screens.image

import dk.talromex.screens.ScreenArgs

data class FullScreenImageScreenArgs(
    val fullScreenImage: FullScreenImage,
    val centerCrop: Boolean,
) : ScreenArgs
