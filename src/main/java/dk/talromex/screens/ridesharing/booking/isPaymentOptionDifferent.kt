/*
 * True when the chosen payment option differs from the one the contents already hold.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment

internal fun isPaymentOptionDifferent(
    selectedPaymentOption: RideBookingPayment.PaymentOption,
    contents: RideBookingPaymentScreenContents,
): Boolean = selectedPaymentOption != contents.selectedPaymentOption
