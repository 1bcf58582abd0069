/*
 * Click handler that forwards close taps to the activity's view model.
 */
package dk.talromex.screens.camera

internal class CloseCameraClick(private val activity: CameraActivity) : () -> Unit {
  override fun invoke() {
    activity.viewModel.onCloseClicked()
  }
}
