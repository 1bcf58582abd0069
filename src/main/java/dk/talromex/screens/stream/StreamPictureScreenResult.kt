/*
 * Holds a message with a picture path that, unlike the screen contents, cannot be null.
 */
package dk.talromex.screens.stream

data class StreamPictureScreenResult(
    val message: String,
    val pictureFilePath: String
)
