/*
 * View contract that adds delivery of the picked interval under the caller's request key.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.BottomSheetScreenView

interface TimeIntervalPickerScreenView : BottomSheetScreenView<TimeIntervalPickerScreenArgs, TimeIntervalPickerScreenContents> {
	fun setResult(requestKey: String, result: TimeIntervalPickerScreenResult)
}
