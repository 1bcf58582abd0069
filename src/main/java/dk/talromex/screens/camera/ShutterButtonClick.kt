/*
 * Click handler that forwards shutter taps to the activity's view model.
 */
package dk.talromex.screens.camera

internal class ShutterButtonClick(private val activity: CameraActivity) : () -> Unit {
  override fun invoke() {
    activity.viewModel.onShutterButtonClicked()
  }
}
