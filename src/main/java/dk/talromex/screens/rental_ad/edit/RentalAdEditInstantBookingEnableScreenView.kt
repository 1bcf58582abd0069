/*
 * View contract for this screen, adding a call that closes it with a result code such as
 * Activity.RESULT_OK.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenView

interface RentalAdEditInstantBookingEnableScreenView :
    ScreenView<RentalAdEditInstantBookingEnableScreenArgs, RentalAdEditInstantBookingEnableScreenContents> {
    fun finishWithResult(resultCode: Int)
}
