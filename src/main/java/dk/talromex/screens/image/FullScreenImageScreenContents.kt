/*
 * Contents of the single-image screen, matching its args field for field.
 */
package dk.talromex.screens.image

data class FullScreenImageScreenContents(
    val fullScreenImage: FullScreenImage,
    val centerCrop: Boolean,
)
