/*
 * Carries the image list and requested starting page into the pager screen.
 */
package dk.talromex.screens.image

import dk.talromex.screens.ScreenArgs

data class FullScreenImagePagerScreenArgs(
    val fullScreenImages: List<FullScreenImage>,
    val initialPage: Int
) : ScreenArgs
