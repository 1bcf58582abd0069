/*
 * The action for the take-photo entry; it calls onTakePhoto on activity.viewModel each time it is
 * invoked.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class TakePhotoAction(
    val activity: RentalContractMileageActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onTakePhoto()
    }
}
