/*
 * Reports true when the given cancellation policy is not equal to the current bottom sheet
 * content.
 */
package dk.talromex.screens.rental.booking

private suspend fun cancellationPolicyChanged(
    contents: RentalBookingPaymentScreenContents,
    policy: RentalBookingPaymentScreenContents.BottomSheetContent.CancellationPolicy
): Boolean = policy != contents.bottomSheetContent
