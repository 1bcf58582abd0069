/*
 * Holds one fixed map height, in density-independent pixels.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.unit.dp

object RentalBookingScreenConstants {
    val mapHeightInDp = 360.dp
}
