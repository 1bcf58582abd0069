/*
 * Follows the device's physical tilt and keeps the activity's image capture target rotation in
 * step with how the phone is held. As with any OrientationEventListener, callbacks arrive only
 * after enable() has been called.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.view.OrientationEventListener
import android.view.Surface

class OrientationListener(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : OrientationEventListener(activity) {

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // Sorts the degrees into quarter turns centred on 0, 90, 180 and 270. For example, 100
        // gives ROTATION_270, while both 330 and 20 give ROTATION_0.
        val rotation = when (orientation) {
            in 45..134 -> Surface.ROTATION_270
            in 135..224 -> Surface.ROTATION_180
            in 225..314 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        // No rotation is set while activity.imageCapture is null.
        activity.imageCapture?.targetRotation = rotation
    }
}
