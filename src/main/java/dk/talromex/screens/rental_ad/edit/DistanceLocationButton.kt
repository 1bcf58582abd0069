/*
 * Builds an extra-small secondary button labelled with the location's action title and colored
 * through ButtonDefaults in the blue secondary style.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.foundation.layout.BoxScope

/**
 * This call sets only the label and the colors, and it returns the button as box-scoped content.
 */
internal fun DistanceLocationButton(
    location: RentalAdEditDeliveryRadius.DistanceSection.Location,
): @Composable BoxScope.() -> Unit = {
    SecondaryXsButton(
        text = location.actionTitle,
        colors = ButtonDefaults.colors(
            style = SecondaryButtonStyle.Blue,
        ),
    )
}
