/*
 * Presents the time interval picker as a bottom sheet. BottomSheetScreenPage holds the activity
 * and ObjectMapper, and this class only builds the sheet from its args.
 */
package dk.talromex.screens.datetimes

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.BottomSheetScreenPage
import javax.inject.Inject

class TimeIntervalPickerPage @Inject constructor(activity: AppCompatActivity, objectMapper: ObjectMapper) :
    BottomSheetScreenPage<TimeIntervalPickerScreenArgs, TimeIntervalPickerBottomSheet>(
        activity, objectMapper
    ) {

    /**
     * The mapper is passed on so the sheet factory gets both the args and the mapper.
     */
    override fun newInstance(
        args: TimeIntervalPickerScreenArgs,
        objectMapper: ObjectMapper
    ): TimeIntervalPickerBottomSheet =
        TimeIntervalPickerBottomSheet.newInstance(args, objectMapper)
}
