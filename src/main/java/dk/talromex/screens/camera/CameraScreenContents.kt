/*
 * Holds the camera screen's state as one immutable value that implements ScreenContents, with
 * Jackson annotations giving the nested types snake_case JSON names.
 */
package dk.talromex.screens.camera

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.screens.ScreenContents

/**
 * Contents of the [CameraScreen].
 */
data class CameraScreenContents(
    val aspectRatio: AspectRatio,

    val flashState: FlashState?,

    val lastBlinkTimeStamp: Long,

    val mode: Mode,

    val pictureFilePath: String,

    val showSwitchCameraButton: Boolean,

    val stage: Stage,

    val takePhotoConfiguration: TakePhotoConfiguration?,

    val useCameraExtensions: Boolean,
) : ScreenContents {

    /**
     * The annotation on the parameter and the one on the getter use the same name, so reading and
     * writing both use picture_file_path.
     */
    data class TakePhotoConfiguration(
        @JsonProperty("picture_file_path")
        @get:JsonProperty("picture_file_path")
        val pictureFilePath: String,
    )

    /**
     * Each constant is written and read under its lowercase JSON name, such as capture.
     */
    enum class Mode {
        @JsonProperty("capture")
        CAPTURE,

        @JsonProperty("confirm")
        CONFIRM,
    }

    /**
     * Stage constants map to snake_case JSON names, such as take_picture.
     */
    enum class Stage {
        @JsonProperty("permission_request")
        PermissionRequest,

        @JsonProperty("permission_requested")
        PermissionRequested,

        @JsonProperty("take_picture")
        TakePicture,
    }
}
