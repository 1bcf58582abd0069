/*
 * View contract for the booking payment screen, adding one scroll action.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenView

interface RentalBookingPaymentScreenView : ScreenView<RentalBookingPaymentScreenArgs, RentalBookingPaymentScreenContents> {

    /**
     * Scrolls the screen to the nearest error.
     */
    fun scrollToNearestError()
}
