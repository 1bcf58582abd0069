/*
 * Contract a rental calendar screen implements, typed by its args and contents: set a title, show
 * car occupancies, a time picker and a pop-up, then end with one date-time.
 */
package dk.talromex.screens.rental.calendar

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.CarOccupanciesManager
import dk.talromex.screens.ScreenView
import java.time.LocalTime

interface RentalBookingRentalDetailsCalendarScreenView : ScreenView<RentalBookingRentalDetailsCalendarScreenArgs, RentalBookingRentalDetailsCalendarScreenContents> {

    /**
     * Closing call that hands the picked date and time back as one value.
     */
    fun finishWithResult(selectedDateTime: BackendDateTime)
    fun showTimePicker(selectedTime: LocalTime, partialTimeInterval: PartialBackendTimeInterval)
    fun showTitle(title: String)
    fun displayCalendarPopUp(fullyOccupied: Boolean, timeString: CharSequence)
    fun showCarOccupancies(carOccupanciesManager: CarOccupanciesManager)
}
