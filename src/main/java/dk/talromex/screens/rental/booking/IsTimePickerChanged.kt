/*
 * Compares a time-picker sheet with the currently shown bottom sheet using equality.
 */
package dk.talromex.screens.rental.booking

fun isTimePickerChanged(contents: RentalPeriodPickerScreenContents, picker: RentalPeriodPickerScreenContents.BottomSheetContent.TimePicker) =
    picker != contents.bottomSheetContent
