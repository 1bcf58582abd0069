package dk.talromex.screens.datetimes

import androidx.appcompat.app.d

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.BottomSheetScreenPage

/**
 * Shows the time-interval picker as a bottom sheet. Each call to newInstance builds a new sheet
 * from the given args.
 */
class TimeIntervalPickerPage(activity: d, objectMapper: ObjectMapper) :
    BottomSheetScreenPage<TimeIntervalPickerScreenArgs, TimeIntervalPickerBottomSheet>(
        activity, objectMapper
    ) {

    override fun newInstance(
        args: TimeIntervalPickerScreenArgs,
        objectMapper: ObjectMapper
    ): TimeIntervalPickerBottomSheet =
        TimeIntervalPickerBottomSheet.newInstance(args, objectMapper)
}
