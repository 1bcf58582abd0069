/*
 * Click handler that asks the activity to switch camera, passing the aspect ratio and extensions
 * flag from the contents it was built with.
 */
package dk.talromex.screens.camera

internal class SwitchCameraClick(
  private val activity: CameraActivity,
  private val contents: CameraScreenContents,
) : () -> Unit {
  override fun invoke() {
    activity.switchCamera(
      aspectRatio = contents.aspectRatio,
      useCameraExtensions = contents.useCameraExtensions,
    )
  }
}
