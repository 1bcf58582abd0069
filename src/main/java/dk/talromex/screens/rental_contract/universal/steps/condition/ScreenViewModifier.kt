/*
 * A composable that gives this screen's window insets. It uses only the top edge of the status
 * bars, so content clears the status bar while the sides and bottom are not padded for it.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenState

internal object ScreenViewModifier {

    @Composable
    operator fun invoke(state: ScreenState<RentalContractConditionPhotoFlowScreenContents>): WindowInsets {
        return WindowInsets.statusBars.only(WindowInsetsSides.Top)
    }
}
