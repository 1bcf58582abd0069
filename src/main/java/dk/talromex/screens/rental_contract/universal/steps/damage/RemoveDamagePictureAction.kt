/*
 * Menu action that closes the row's dropdown, then asks the activity's view model to remove the
 * chosen picture.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.MutableState

internal class RemoveDamagePictureAction(
    private val activity: RentalContractDamageActivity,
    private val item: RentalContractDamagePictureItem,
    private val showDropdownMenu: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDropdownMenu.value = false
        activity.viewModel.onRemoveDamagePicture(item)
    }
}
