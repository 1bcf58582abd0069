/*
 * Composable content for a constraint layout that captures the content tracker, the composition
 * source, the layout scope, a channel of constraint sets and nullable start and end constraint set
 * states, together with the picker activity, its screen contents and the screen state. The tracker
 * it writes is the one ConstraintLayoutMeasurePolicy reads during measurement.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.channels.Channel

/**
 * The channel and the start and end states have the same types that RangeSelectionAction uses to
 * seed and queue constraint sets.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val activity: RentalPeriodPickerActivity,
    private val contents: RentalPeriodPickerScreenContents,
    private val screenStateWithContents: ScreenState.ScreenStateWithContents<*>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reassigning the tracker invalidates the measure policy, which reads it.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
