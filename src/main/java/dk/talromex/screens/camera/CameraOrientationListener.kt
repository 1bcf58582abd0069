/*
 * Buckets sensor orientation degrees into four Surface rotations and applies the result to the
 * activity's image capture.
 */
package dk.talromex.screens.camera

import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.ImageCapture

/**
 * Updates the target rotation of the activity's [ImageCapture] from the device orientation.
 */
internal class CameraOrientationListener(
    private val activity: CameraActivity,
) : OrientationEventListener(activity) {
    override fun onOrientationChanged(degrees: Int) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return
        }

        // Each bucket spans 90 degrees around a quarter turn: a reading of 100 gives ROTATION_270,
        // while 315..359 and 0..44 give ROTATION_0.
        val rotation = when (degrees) {
            in 45..134 -> Surface.ROTATION_270
            in 135..224 -> Surface.ROTATION_180
            in 225..314 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }

        activity.imageCapture?.targetRotation = rotation
    }
}
