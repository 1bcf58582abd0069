/*
 * Accepts every reset-period request: it returns true for any screen state without reading it.
 */
package dk.talromex.screens.rental.booking

internal object ResetRentalPeriodFilter :
    Function1<RentalBookingRentalDetailsScreenContents, Boolean> {
    override fun invoke(it: RentalBookingRentalDetailsScreenContents): Boolean {
        return true
    }
}
