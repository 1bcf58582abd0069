/*
 * Returns a copy with only the selected card id replaced.
 */
package dk.talromex.screens.ridesharing.booking

internal fun RideBookingPaymentScreenContents.withSelectedPaymentCardId(selectedPaymentCardId: Long): RideBookingPaymentScreenContents = copy(
    selectedPaymentCardId = selectedPaymentCardId,
)
