/*
 * Unless the stored date index is -1, hands that index and a negative pixel offset to the lazy
 * grid state's k call.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import dk.talromex.components.theme.SpacingTokens
import kotlinx.coroutines.CoroutineScope
import q0.I_2

class CalendarScrollEffect(
    private val lazyGridState: I_2,
    private val density: Density,
    private val scrollDateIndexDelegate: MutableIntState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // -1 means there is no date to scroll to
        if (scrollDateIndexDelegate.intValue != -1) {
            // The offset is spacing6 in pixels at the current density, negated and truncated; for
            // example 24.7 px gives -24.
            lazyGridState.k(
                scrollDateIndexDelegate.intValue,
                -with(density) { SpacingTokens.spacing6.toPx() }.toInt(),
            )
        }
    }
}
