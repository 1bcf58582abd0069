/*
 * Presents the single time picker as a bottom sheet. BottomSheetScreenPage holds the activity and
 * ObjectMapper, and this subclass only builds the sheet.
 */
package dk.talromex.screens.datetimes

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.BottomSheetScreenPage
import javax.inject.Inject

class TimePickerPage @Inject constructor(
    activity: AppCompatActivity,
    objectMapper: ObjectMapper
) : BottomSheetScreenPage<TimePickerScreenArgs, TimePickerBottomSheet>(activity, objectMapper) {

    /**
     * The sheet is created from the args together with the mapper.
     */
    override fun newInstance(
        args: TimePickerScreenArgs,
        objectMapper: ObjectMapper
    ): TimePickerBottomSheet =
        TimePickerBottomSheet.newInstance(args, objectMapper)
}
