/*
 * Forwards a granted camera permission to the view model. When the permission was not granted,
 * invoking it does nothing.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope

class CameraPermissionGrantedAction(
    private val cameraPermissionGranted: Boolean,
    private val activity: ApiScreenActivity<*, *, *, *>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        if (cameraPermissionGranted) activity.viewModel.onCameraPermissionGranted()
    }
}
