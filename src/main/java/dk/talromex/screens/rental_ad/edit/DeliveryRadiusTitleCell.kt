/*
 * Shows the delivery radius title as a single Title in a column scope, which DeliveryRadiusCell
 * uses as the content of its cell.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal fun DeliveryRadiusTitleCell(deliveryRadius: RentalAdEditDeliveryRadius.DeliverCarSection.DeliveryRadius): @Composable ColumnScope.() -> Unit = {
    Title(text = deliveryRadius.title)
}
