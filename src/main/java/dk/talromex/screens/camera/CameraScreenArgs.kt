/*
 * Groups the camera screen's opening settings into one immutable value that implements the
 * ScreenArgs interface.
 */
package dk.talromex.screens.camera

import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenArgs

/**
 * Only aspectRatio may be null.
 */
data class CameraScreenArgs(
    val aspectRatio: AspectRatio?,
    val cameraLensFacing: CameraLensFacing,
    val cropMode: CropMode,
    val pictureConfirmationEnabled: Boolean,
    val pictureFilePath: String,
) : ScreenArgs
