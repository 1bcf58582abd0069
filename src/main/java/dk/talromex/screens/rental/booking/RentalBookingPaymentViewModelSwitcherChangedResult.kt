/*
 * Reports a switcher change as always successful, whatever the contents.
 */
package dk.talromex.screens.rental.booking

@Suppress("UNUSED_PARAMETER")
internal suspend fun switcherChangedResult(contents: RentalBookingPaymentScreenContents) = true
