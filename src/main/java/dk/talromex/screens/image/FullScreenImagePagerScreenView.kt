/*
 * View contract for the image pager screen, binding its args and contents types.
 */
package dk.talromex.screens.image

import dk.talromex.screens.ScreenView

interface FullScreenImagePagerScreenView : ScreenView<FullScreenImagePagerScreenArgs, FullScreenImagePagerScreenContents>
