/*
 * Reports the payment card value selection as always successful, whatever the contents.
 */
package dk.talromex.screens.rental.booking

@Suppress("UNUSED_PARAMETER")
internal suspend fun paymentCardsValueSelectionResult(contents: RentalBookingPaymentScreenContents) = true
