package dk.talromex.screens.datetimes

import androidx.appcompat.app.d

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.BottomSheetScreenPage

/**
 * Shows the single time picker as a bottom sheet built from the given args.
 */
class TimePickerPage(
    activity: d,
    objectMapper: ObjectMapper
) : BottomSheetScreenPage<TimePickerScreenArgs, TimePickerBottomSheet>(activity, objectMapper) {

    override fun newInstance(
        args: TimePickerScreenArgs,
        objectMapper: ObjectMapper
    ): TimePickerBottomSheet =
        TimePickerBottomSheet.newInstance(args, objectMapper)
}
