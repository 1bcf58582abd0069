/*
 * The action for the preview entry built in PhotoDropdownMenuContent. It casts photoState to
 * Uploaded and passes its url to onPreviewPhoto; any other state makes the cast throw.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PreviewPhotoAction(
    val activity: RentalContractMileageActivity,
    val photoState: RentalContractMileageScreenContentsPhotoState
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onPreviewPhoto((photoState as RentalContractMileageScreenContentsPhotoState.Uploaded).url)
    }
}
