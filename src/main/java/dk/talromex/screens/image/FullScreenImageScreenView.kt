/*
 * View contract tying the single-image screen's args and contents types together.
 */
package dk.talromex.screens.image

import dk.talromex.screens.ScreenView

interface FullScreenImageScreenView : ScreenView<FullScreenImageScreenArgs, FullScreenImageScreenContents>
