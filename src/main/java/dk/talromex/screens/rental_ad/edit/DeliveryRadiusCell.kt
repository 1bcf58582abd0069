/*
 * Builds a lazy-list item for the delivery radius setting: an outlined cell that shows as selected
 * while the setting is enabled, with the title as content and a switch as trailing content.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.Cell
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Taps anywhere on the cell go to the activity's view model, because the switch inside has no tap
 * handler of its own.
 */
internal fun DeliveryRadiusCell(
    deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius,
    activity: RentalAdEditDeliveryRadiusActivity,
): @Composable LazyItemScope.() -> Unit = {
    Cell(
        style = Cell.Style.Outline(selected = deliveryRadius.enabled),
        onClick = { activity.viewModel.onEnableDeliveryRadiusClicked() },
        content = DeliveryRadiusTitleCell(deliveryRadius),
        trailingContent = DeliveryRadiusSwitchCell(deliveryRadius),
    )
}
