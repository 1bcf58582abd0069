/*
 * Writes a damage-picture row's numbered title, plus a subtitle that depends on the item's upload
 * state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class PictureTitleAndSubtitle(
    private val index: Int,
    private val item: RentalContractDamagePictureItem,
) {
    @Composable
    fun invoke() {
        // The index is zero-based, so the title shows it plus one: index 0 reads as photo 1.
        Title(L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString()))
        // Uploading items get no subtitle, so only the title shows.
        when (item) {
            is RentalContractDamagePictureItem.Failed -> {
                Subtitle(L10n.Rental.Contract.Steps.Photos.States.failed)
            }
            is RentalContractDamagePictureItem.Uploaded -> {
                Subtitle(L10n.Rental.Contract.Steps.Photos.States.uploaded)
            }
            is RentalContractDamagePictureItem.Uploading -> {}
        }
    }
}
