/*
 * Draws the trailing status icon of one damage-picture row, chosen by the item's upload state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.theme.TalroMexTheme

internal class PictureStatusIcon(
    private val item: RentalContractDamagePictureItem,
) {
    @Composable
    fun invoke() {
        // The when covers all three states; Failed and Uploaded share one gray-tinted icon, so
        // only Uploading looks different.
        when (item) {
            is RentalContractDamagePictureItem.Failed,
            is RentalContractDamagePictureItem.Uploaded -> {
                // A null content description marks the icon as decorative.
                Image(
                    painter = painterResource(Assets.Navigation.Cell.more.drawableResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
                )
            }
            is RentalContractDamagePictureItem.Uploading -> {
                // A spinner at icon size keeps the row layout steady while the upload runs.
                Spinner(size = SpinnerDefaults.iconSize)
            }
        }
    }
}
