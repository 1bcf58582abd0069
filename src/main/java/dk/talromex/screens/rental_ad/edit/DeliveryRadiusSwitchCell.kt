/*
 * Draws a switch that mirrors the delivery radius enabled flag in the theme's switch colors, and
 * returns it as box-scoped trailing content for DeliveryRadiusCell.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

/**
 * Passing null for onCheckedChange leaves the switch without a tap handler, so its checked state
 * follows the enabled flag.
 */
internal fun DeliveryRadiusSwitchCell(
    deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius,
): @Composable BoxScope.() -> Unit = {
    // Display-only switch; toggling is handled by the surrounding cell's click
    Switch(
        checked = deliveryRadius.enabled,
        onCheckedChange = null,
        colors = TalroMexTheme.switchColors,
    )
}
