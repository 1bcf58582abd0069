/*
 * Immutable state for the picture screen: typed message, optional picture path and an in-progress
 * flag.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenContents

data class StreamPictureScreenContents(
    val inputMessage: String,
    val pictureFilePath: String?,
    val userInputInProgress: Boolean,
) : ScreenContents
