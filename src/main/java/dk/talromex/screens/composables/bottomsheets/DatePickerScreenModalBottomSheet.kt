package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.composables.DatePicker
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.L10n
import java.time.LocalDate

/**
 * Styled [ModalBottomSheet] with a [DatePicker] as content, the user can select a date in the [DatePicker].
 *
 * @param onBottomSheetClosed this callback is invoked when the date picker bottom sheet is closed. Either by tapping
 * the 'Save' button or dismissing the bottom sheet.
 * @param onDateChanged this function is invoked with the selected date when the 'Save' button is tapped.
 * @param sheetState state of the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    onDateChanged: (LocalDate) -> Unit,
    sheetState: SheetState,
    datePickerConfiguration: DatePickerConfiguration
) {
    // Keyed on the incoming configuration, so a new configuration from the caller discards any
    // unsaved pick and starts again from its date.
    var selectedDatePickerConfiguration by remember(datePickerConfiguration) {
        mutableStateOf(datePickerConfiguration)
    }

    // The DatePicker always receives the caller's original configuration. Picks only change the
    // local copy, which becomes the Save button's date and decides whether Save is enabled.
    // Dismissing without Save calls only onBottomSheetClosed, so onDateChanged is never invoked
    // and the pick is lost.
    ScreenModalBottomSheet(
        onBottomSheetClosed = onBottomSheetClosed,
        sheetState = sheetState,
        bodyContent = {
            DatePicker(
                onDateSelected = { newSelectedDate ->
                    selectedDatePickerConfiguration =
                        selectedDatePickerConfiguration.copy(date = newSelectedDate)
                },
                datePickerConfiguration = datePickerConfiguration
            )
        },
        bottomContent = {
            FixedButton(
                text = L10n.DateAndTimeIntervalPicker.save,
                onClick = {
                    onDateChanged(selectedDatePickerConfiguration.date)
                    onBottomSheetClosed()
                },
                enabled = selectedDatePickerConfiguration.configurationIsValid()
            )
        }
    )
}
