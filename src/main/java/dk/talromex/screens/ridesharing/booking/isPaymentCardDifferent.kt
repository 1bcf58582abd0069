/*
 * True when no card is stored yet or the given card id differs from it.
 */
package dk.talromex.screens.ridesharing.booking

internal fun isPaymentCardDifferent(
    selectedPaymentCardId: Long,
    contents: RideBookingPaymentScreenContents,
): Boolean = contents.selectedPaymentCardId == null || selectedPaymentCardId != contents.selectedPaymentCardId
