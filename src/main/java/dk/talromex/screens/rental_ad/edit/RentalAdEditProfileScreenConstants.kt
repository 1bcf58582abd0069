/*
 * Fixes the height of the profile screen's header view at 250 dp.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.unit.dp

object RentalAdEditProfileScreenConstants {
    val HEADER_VIEW_HEIGHT_IN_DP = 250.dp
}
