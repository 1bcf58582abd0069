/*
 * Draws the top app bar title from the delivery radius model's title inside the given
 * TopAppBarTitleScope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

private class RentalAdEditDeliveryRadiusTopBarTitle(
    private val rentalAdEditDeliveryRadius: RentalAdEditDeliveryRadius?,
) {
    @Composable
    operator fun invoke(topAppBarTitleScope: TopAppBarTitleScope) {
        // A null model leaves the title slot empty instead of showing any text.
        if (rentalAdEditDeliveryRadius != null) {
            with(topAppBarTitleScope) {
                TopAppBarTitle(
                    text = rentalAdEditDeliveryRadius.title,
                )
            }
        }
    }
}
