/*
 * Returns a copy of the contents with the bottom sheet content set to the given cancellation
 * policy, other fields copied unchanged.
 */
package dk.talromex.screens.rental.booking

private suspend fun cancellationPolicyApply(
    contents: RentalBookingPaymentScreenContents,
    policy: RentalBookingPaymentScreenContents.BottomSheetContent.CancellationPolicy
): RentalBookingPaymentScreenContents =
    contents.copy(bottomSheetContent = policy)
