/*
 * Holds the configuration and the two scroll states for a time picker's hour and minute lists, and
 * reports whether either list is being scrolled.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import dk.talromex.screens.datetimes.TimePickerConfiguration

@Stable
class TimePickerState(val timePickerConfiguration: TimePickerConfiguration, val hoursFieldLazyListState: LazyListState, val minutesFieldLazyListState: LazyListState) {

    val isTimeChanging: Boolean
        @Composable
        get() {
            return hoursFieldLazyListState.isScrollInProgress || minutesFieldLazyListState.isScrollInProgress
        }
}
