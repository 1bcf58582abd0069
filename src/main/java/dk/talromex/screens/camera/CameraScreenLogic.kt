/*
 * Builds a TakePhotoConfiguration by copying the contents' pictureFilePath, through an extension
 * function that callers reach by importing it from this object.
 */
package dk.talromex.screens.camera

/**
 * Contains methods for [CameraScreenContents].
 */
object CameraScreenLogic {

    fun CameraScreenContents.buildTakePhotoConfiguration(): CameraScreenContents.TakePhotoConfiguration =
        CameraScreenContents.TakePhotoConfiguration(
            pictureFilePath = pictureFilePath
        )
}
