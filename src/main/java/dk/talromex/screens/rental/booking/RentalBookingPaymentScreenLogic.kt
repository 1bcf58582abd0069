package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

object RentalBookingPaymentScreenLogic {
    /**
     * The payment can be submitted once it is up to date with the last change; the backend
     * reports any remaining problem in the reply.
     */
    fun getCanProceed(screenState: ScreenState<RentalBookingPaymentScreenContents>): Boolean =
        screenState is ScreenState.ScreenStateWithContents.Updated
}
