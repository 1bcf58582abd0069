/*
 * Carries the arguments that configure a picture selection flow: the offered actions, the camera
 * setup, crop and reduce options, optional title overrides and a request key. It takes the
 * ScreenArgs default behaviour as it is but keeps those members out of Jackson serialization.
 */
package dk.talromex.screens.selectpictureflow

import com.fasterxml.jackson.annotation.JsonIgnore

import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenArgs

data class SelectPictureFlowScreenArgs(
    val actions: List<PictureAction>,
    val aspectRatio: AspectRatio?,
    val cameraLensFacing: CameraLensFacing,
    val cropMode: CropMode,
    val cameraScreenCaptureText: String?,
    val cameraScreenConfirmText: String?,
    val cameraScreenPictureConfirmationEnabled: Boolean,
    val requestKey: String,
    val skipCropPictureStage: Boolean,
    val skipReducePictureStage: Boolean,
    val overrideTitle: String? = null,
    val overrideSubtitle: String? = null,
    val sendUncroppedPicture: Boolean = false
): ScreenArgs {
  /**
   * Overridden only to attach JsonIgnore, so Jackson leaves this computed property out when it
   * writes the args to JSON.
   */
  @get:JsonIgnore
  override val rootScreenRelaunch: Boolean get() = super.rootScreenRelaunch

  @JsonIgnore
  override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)

  companion object {
    // Baseline args that offer the in-app camera and the gallery, with the back lens, no crop and
    // picture confirmation on. Callers can change fields with copy().
    val DEFAULT = SelectPictureFlowScreenArgs(
        actions = listOf(
            PictureAction.CAMERA_INTERNAL,
            PictureAction.GALLERY
        ),
        aspectRatio = null,
        cameraLensFacing = CameraLensFacing.BACK,
        cropMode = CropMode.NONE,
        cameraScreenCaptureText = null,
        cameraScreenConfirmText = null,
        cameraScreenPictureConfirmationEnabled = true,
        requestKey = "",
        skipCropPictureStage = false,
        skipReducePictureStage = false
    )
  }
}
