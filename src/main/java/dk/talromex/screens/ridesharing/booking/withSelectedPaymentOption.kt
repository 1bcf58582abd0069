/*
 * Returns a copy of the contents with only the selected payment option replaced.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment

internal fun RideBookingPaymentScreenContents.withSelectedPaymentOption(
    selectedPaymentOption: RideBookingPayment.PaymentOption,
): RideBookingPaymentScreenContents = copy(selectedPaymentOption = selectedPaymentOption)
