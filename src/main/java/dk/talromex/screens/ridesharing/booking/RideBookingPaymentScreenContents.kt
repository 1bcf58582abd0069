/*
 * Holds what the ride booking payment screen shows: the booking's payment data, the current
 * pricing and a second pricing kept for reset, the seat price, the chosen card and payment option,
 * the coupon, the matched pickup and dropoff, and any open bottom sheet.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.screens.ScreenContents

data class RideBookingPaymentScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val couponCode: String?,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
    val rideBookingPayment: RideBookingPayment,
    val ridePricing: RidePricing,
    val ridePricingReset: RidePricing,
    val seatPrice: Float,
    val selectedPaymentCardId: Long?,
    val selectedPaymentOption: RideBookingPayment.PaymentOption?,
    val updatingRidePricing: Boolean,
) : ScreenContents {

    /**
     * Jackson writes the subtype's registered name into a "type" property and reads it back to
     * pick the subtype.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    sealed interface BottomSheetContent {
        @JsonTypeName(value = "payment_information")
        data object PaymentInformation : BottomSheetContent
    }
}
