/*
 * Copies the contents with the picture upload flagged as in progress.
 */
package dk.talromex.screens.stream

internal suspend fun withPictureUploadInProgress(contents: StreamScreenContents) =
    contents.copy(pictureUploadInProgress = true)
