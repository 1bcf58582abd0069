/*
 * Shows a time picker in a modal bottom sheet and reports the chosen time only when the user
 * saves. Each pick in the TimePicker updates a local copy of the configuration. The Save button
 * reads that copy, and on click it passes the copy's time to onTimeChanged before calling
 * onBottomSheetClosed.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.composables.TimePicker
import dk.talromex.screens.composables.rememberTimePickerState
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.L10n
import java.time.LocalTime

@Composable
fun TimePickerScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    onTimeChanged: (LocalTime) -> Unit,
    sheetState: SheetState,
    timePickerConfiguration: TimePickerConfiguration
) {
    // Keyed on the incoming configuration, so a new configuration from the caller discards any
    // unsaved pick. Each pick replaces only the time field through copy.
    var selectedTimePickerConfiguration by remember(timePickerConfiguration) { mutableStateOf(timePickerConfiguration) }
    val state = rememberTimePickerState(timePickerConfiguration)

    // Save stays disabled while the picker state says the time is still changing, or while
    // selectionIsValid on the copied configuration returns false.
    ScreenModalBottomSheet(
        onBottomSheetClosed = onBottomSheetClosed,
        sheetState = sheetState,
        bodyContent = {
            TimePicker(
                onTimeSelected = { newSelectedTime ->
                    selectedTimePickerConfiguration = selectedTimePickerConfiguration.copy(
                        time = newSelectedTime
                    )
                },
                state = state
            )
        },
        bottomContent = {
            FixedButton(
                text = L10n.DateAndTimeIntervalPicker.save,
                enabled = selectedTimePickerConfiguration.selectionIsValid() && !state.isTimeChanging,
                onClick = {
                    onTimeChanged(selectedTimePickerConfiguration.time)
                    onBottomSheetClosed()
                }
            )
        }
    )
}
