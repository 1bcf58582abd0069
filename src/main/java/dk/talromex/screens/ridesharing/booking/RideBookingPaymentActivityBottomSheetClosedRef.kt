/*
 * Wraps a RideBookingPaymentViewModel receiver as a zero-argument function reference; invoking it
 * casts the receiver and calls onBottomSheetClosed, so a receiver of another type fails the cast.
 */
package dk.talromex.screens.ridesharing.booking

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RideBookingPaymentActivityBottomSheetClosedRef(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        RideBookingPaymentViewModel::class.java,
        "onBottomSheetClosed",
        "onBottomSheetClosed()V",
        0,
    ),
    Function0<Any?> {
    public override fun invoke() {
        (receiver as RideBookingPaymentViewModel).onBottomSheetClosed()
    }
}
