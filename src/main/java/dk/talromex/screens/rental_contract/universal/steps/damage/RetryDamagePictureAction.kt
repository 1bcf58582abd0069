/*
 * Menu action that closes the row's dropdown, then asks the view model to retry uploading a
 * picture whose upload failed.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class RetryDamagePictureAction(
    private val activity: RentalContractDamageActivity,
    private val item: RentalContractDamagePictureItem,
    private val showDropdownMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDropdownMenu.value = false
        // Precondition: the item must be Failed; any other subtype makes this cast throw
        // ClassCastException.
        activity.viewModel.onRetryUploadingDamagePicture(item as RentalContractDamagePictureItem.Failed)
    }
}
