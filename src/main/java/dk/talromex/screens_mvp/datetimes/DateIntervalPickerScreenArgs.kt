package dk.talromex.screens_mvp.datetimes

/**
 * The date-interval picker's args and result are declared once, in screens.datetimes (the
 * registry opens screens.datetimes.DateIntervalPickerActivity for them); these names let callers
 * import them from screens_mvp too.
 */
typealias DateIntervalPickerScreenArgs = dk.talromex.screens.datetimes.DateIntervalPickerScreenArgs
typealias DateIntervalPickerScreenResult = dk.talromex.screens.datetimes.DateIntervalPickerScreenResult
