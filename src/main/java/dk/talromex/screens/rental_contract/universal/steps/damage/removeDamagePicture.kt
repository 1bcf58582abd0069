/*
 * Removes one damage picture from the screen, starting from the given contents snapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.viewModelScope
import dk.talromex.screens.ScreenState

internal suspend fun RentalContractDamageViewModel.removeDamagePicture(
    contents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    item: RentalContractDamagePictureItem,
) {
    // Failed or uploading items are only dropped from state; uploaded ones are deleted
    // through the backend
    when (item) {
        is RentalContractDamagePictureItem.Failed,
        is RentalContractDamagePictureItem.Uploading -> {
            // Builds new contents without the item and publishes them straight away, with no
            // backend call.
            contents.withNewContents(
                contents.contents.withoutDamagePictureItem(item),
            ).also {
                updateState(it)
            }
        }
        is RentalContractDamagePictureItem.Uploaded -> {
            // Runs in viewModelScope, so the delete is not tied to the caller's coroutine, and the
            // contents are left unchanged here until a result handler updates the state.
            launchRemoveDamagePicture(viewModelScope, item)
        }
    }
}
