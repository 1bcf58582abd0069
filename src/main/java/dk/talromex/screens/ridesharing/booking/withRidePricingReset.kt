package dk.talromex.screens.ridesharing.booking

// Clears the coupon and falls back to the reset pricing
internal fun RideBookingPaymentScreenContents.withRidePricingReset(): RideBookingPaymentScreenContents = copy(
    couponCode = null,
    ridePricing = ridePricingReset,
    updatingRidePricing = false,
)
