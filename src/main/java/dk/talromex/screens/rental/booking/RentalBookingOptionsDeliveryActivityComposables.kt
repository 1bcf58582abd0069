/*
 * Holds one empty top app bar title lambda, shared as a single instance.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

object RentalBookingOptionsDeliveryActivityComposables {
    internal val emptyTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = { }
}
