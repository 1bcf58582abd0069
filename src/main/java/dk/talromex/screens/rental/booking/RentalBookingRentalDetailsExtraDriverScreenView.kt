/*
 * Declares what the extra driver presenter needs from its view: closing the screen with a result
 * code and driver.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenView

interface RentalBookingRentalDetailsExtraDriverScreenView :
        ScreenView<RentalBookingRentalDetailsExtraDriverScreenArgs, RentalBookingRentalDetailsExtraDriverScreenContents> {

    fun finishWithResult(resultCode: Int, result: RentalBookingRentalDetailsExtraDriverScreenResult)
}
