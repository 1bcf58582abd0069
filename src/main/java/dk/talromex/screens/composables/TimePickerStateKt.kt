/*
 * Creates and remembers a TimePickerState in composition, building a fresh LazyListState for each
 * field unless the caller passes its own.
 */
@file:JvmName("TimePickerStateKt")

package dk.talromex.screens.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.screens.datetimes.TimePickerConfiguration
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState

@Composable
fun rememberTimePickerState(
    timePickerConfiguration: TimePickerConfiguration,
    hoursFieldLazyListState: LazyListState = rememberLazyListState(),
    minutesFieldLazyListState: LazyListState = rememberLazyListState()
): TimePickerState {
    // Keyed on all three arguments, so a new configuration or list state gives a new
    // TimePickerState, while unchanged inputs return the same instance across recompositions.
    return remember(timePickerConfiguration, hoursFieldLazyListState, minutesFieldLazyListState) {
        TimePickerState(
            timePickerConfiguration = timePickerConfiguration,
            hoursFieldLazyListState = hoursFieldLazyListState,
            minutesFieldLazyListState = minutesFieldLazyListState
        )
    }
}
