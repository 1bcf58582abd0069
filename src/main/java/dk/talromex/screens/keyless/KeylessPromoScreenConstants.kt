/*
 * Header heights used for the promo image box and the distance over which the top bar fades.
 */
package dk.talromex.screens.keyless

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object KeylessPromoScreenConstants {
    val HeaderViewHeightInDp: Dp = 300.dp
    val HeaderViewWobbleHeightInDp: Dp = 50.dp
}
