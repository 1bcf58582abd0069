/*
 * Defines a shared Dp value of 360 for the rental ad details screen.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RentalAdDetailsScreenConstants {
    val HeaderHeightInDp: Dp = 360.dp
}
