/*
 * Creates a TimePickerState and keeps it across recompositions. By default, each list state is
 * remembered at the call site, so the scroll positions survive recomposition without the caller
 * passing them in.
 */
@file:JvmName("TimePickerStateKt")

package dk.talromex.screens.composables.datetimes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import dk.talromex.screens.datetimes.TimePickerConfiguration

@Composable
fun rememberTimePickerState(
    timePickerConfiguration: TimePickerConfiguration,
    hoursFieldLazyListState: LazyListState = rememberLazyListState(),
    minutesFieldLazyListState: LazyListState = rememberLazyListState(),
): TimePickerState {
    // The configuration and both list states are keys, so a new TimePickerState is built whenever
    // any of them changes to a different instance; otherwise the same instance is returned each
    // time.
    return remember(timePickerConfiguration, hoursFieldLazyListState, minutesFieldLazyListState) {
        TimePickerState(
            timePickerConfiguration = timePickerConfiguration,
            hoursFieldLazyListState = hoursFieldLazyListState,
            minutesFieldLazyListState = minutesFieldLazyListState,
        )
    }
}
