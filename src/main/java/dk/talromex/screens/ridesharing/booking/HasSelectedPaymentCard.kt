/*
 * Reports whether a payment card is selected, meaning its id is not null.
 */
package dk.talromex.screens.ridesharing.booking

fun RideBookingPaymentScreenContents.hasSelectedPaymentCard() = selectedPaymentCardId != null
