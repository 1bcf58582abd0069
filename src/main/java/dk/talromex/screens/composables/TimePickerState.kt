/*
 * Pairs a time picker configuration with its hours and minutes scroll states and reports whether
 * either list is scrolling.
 */
package dk.talromex.screens.composables

import androidx.compose.runtime.Composable
import dk.talromex.screens.datetimes.TimePickerConfiguration
import androidx.compose.foundation.lazy.LazyListState

class TimePickerState(
    val timePickerConfiguration: TimePickerConfiguration,
    val hoursFieldLazyListState: LazyListState,
    val minutesFieldLazyListState: LazyListState
) {
    val isTimeChanging: Boolean
        @Composable get() {
            // Both flags are read before they are combined, so this getter observes both scroll
            // states instead of short-circuiting after the hours list.
            val isHoursLazyListStateScrolling = hoursFieldLazyListState.isScrollInProgress
            val isMinutesLazyListStateScrolling = minutesFieldLazyListState.isScrollInProgress
            return (isHoursLazyListStateScrolling || isMinutesLazyListStateScrolling)
        }
}
