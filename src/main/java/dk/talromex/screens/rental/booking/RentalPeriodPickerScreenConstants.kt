package dk.talromex.screens.rental.booking

/**
 * Values shared by the rental period picker screen, visible only within this module.
 */
internal object RentalPeriodPickerScreenConstants {

    /** The minimum offset in minutes for the initial time picker time when the date is set to today */
    const val INITIAL_TIME_TODAY_MIN_TIME_OFFSET_IN_MINUTES = 60L
}
