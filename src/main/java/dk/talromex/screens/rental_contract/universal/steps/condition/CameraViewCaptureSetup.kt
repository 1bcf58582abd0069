/*
 * Takes a photo through the activity with the given configuration, and does nothing at all when
 * that configuration is null.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import kotlinx.coroutines.CoroutineScope

internal class CameraViewCaptureSetup(
    private val takePhotoConfiguration: RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration?,
    private val activity: RentalContractConditionPhotoFlowActivity
) {
    suspend fun run(scope: CoroutineScope) {
        if (takePhotoConfiguration != null) {
            activity.capturePhoto(takePhotoConfiguration)
        }
    }
}
