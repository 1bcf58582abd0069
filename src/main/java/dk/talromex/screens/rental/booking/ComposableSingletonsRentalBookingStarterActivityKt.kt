package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.screens.ScreenState
import o0.D_2
import o0.b_2

object `ComposableSingletons$RentalBookingStarterActivityKt` {
    /**
     * Empty title slot, so no title text is shown.
     */
    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = { }
    /**
     * Both arguments are ignored and nothing is drawn for this slot.
     */
    internal val `lambda-2`: @Composable b_2.(D_2, ScreenState.ScreenStateWithContents<RentalBookingStarterScreenContents>) -> Unit = { _, _ ->
    }
}
