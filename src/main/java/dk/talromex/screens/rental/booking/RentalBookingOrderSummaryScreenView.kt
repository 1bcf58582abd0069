/*
 * Ties ScreenView to the order summary args and contents, and declares nothing more.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenView

interface RentalBookingOrderSummaryScreenView : ScreenView<RentalBookingOrderSummaryScreenArgs,
    RentalBookingOrderSummaryScreenContents> {
}
