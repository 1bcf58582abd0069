/*
 * Holds two composable lambdas that draw nothing: an empty top app bar title and an empty content
 * slot.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope

object `ComposableSingletons$RentalBookingStarterActivityKt` {
    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = { }
    /**
     * The padding and screen state arguments are both ignored, so nothing is drawn whatever state
     * is passed.
     */
    internal val `lambda-2`: @Composable BoxScope.(PaddingValues, ScreenState.ScreenStateWithContents<RentalBookingStarterScreenContents>) -> Unit = { _, _ ->
    }
}
