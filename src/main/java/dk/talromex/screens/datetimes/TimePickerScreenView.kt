/*
 * View contract adding a way to return a TimePickerScreenResult under a request key.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.BottomSheetScreenView

interface TimePickerScreenView : BottomSheetScreenView<TimePickerScreenArgs, TimePickerScreenContents> {

    fun setResult(requestKey: String, result: TimePickerScreenResult)
}
