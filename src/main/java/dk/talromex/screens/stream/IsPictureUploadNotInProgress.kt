/*
 * True while the contents flag no picture upload in progress.
 */
package dk.talromex.screens.stream

internal suspend fun isPictureUploadNotInProgress(contents: StreamScreenContents) = !contents.pictureUploadInProgress
