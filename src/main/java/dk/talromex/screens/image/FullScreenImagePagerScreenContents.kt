/*
 * Holds the pager's image list and its currently shown page index.
 */
package dk.talromex.screens.image

import dk.talromex.screens.ScreenContents

data class FullScreenImagePagerScreenContents(
    val fullScreenImages: List<FullScreenImage>,
    val page: Int
) : ScreenContents
