/*
 * A bottom sheet view typed by the spinner arguments and contents, whose setResult delivers a
 * result under a given request key.
 */
package dk.talromex.screens.datetimes

import dk.talromex.screens.BottomSheetScreenView

interface DatePickerSpinnerScreenView :
    BottomSheetScreenView<DatePickerSpinnerScreenArgs, DatePickerSpinnerScreenContents> {
    fun setResult(requestKey: String, result: DatePickerSpinnerScreenResult)
}
