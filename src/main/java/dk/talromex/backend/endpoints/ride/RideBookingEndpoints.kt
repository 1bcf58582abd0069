/*
 * Extension functions on BackendClient for ride booking. The ride lookups for payment, route and
 * pricing build query strings from optional pickup, dropoff and coupon data. The booking calls
 * create, cancel or accept a booking through the v2 URL builder. Each function only describes the
 * request and returns whatever BackendClient's get, post or patch returns.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.backend.utils.extensions.twoDigitsBackend

import io.ktor.client.request.setBody

/**
 * Callers import these members and call them on a BackendClient receiver; the object holds no
 * state.
 */
object RideBookingEndpoints {
    /**
     * Each of the six origin or destination parameters is appended only when both the matched
     * object and that field are non-null, so a pickup with a query but null coordinates adds only
     * origin_query and no origin_latitude or origin_longitude.
     */
    fun BackendClient.getRideBookingPayment(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
    ) = get<Unit, RideBookingPayment>(
        url = url("rides/$rideId/booking/payment") {
            // The value from also is discarded; the chain is used only to skip the append on null.
            matchedPickup?.query
                ?.also { parameters.append("origin_query", it) }
            matchedPickup?.latitude
                ?.also { parameters.append("origin_latitude", it.toString()) }
            matchedPickup?.longitude
                ?.also { parameters.append("origin_longitude", it.toString()) }
            matchedDropoff?.query
                ?.also { parameters.append("destination_query", it) }
            matchedDropoff?.latitude
                ?.also { parameters.append("destination_latitude", it.toString()) }
            matchedDropoff?.longitude
                ?.also { parameters.append("destination_longitude", it.toString()) }
        },
    )

    /**
     * Appends the same optional parameters as getRideBookingPayment, under a different path, so
     * any change to one parameter block should be mirrored in the other.
     */
    fun BackendClient.getRideBookingRouteData(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
    ) = get<Unit, RideBookingRouteData>(
        url = url("rides/$rideId/booking/route") {
            matchedPickup?.query
                ?.also { parameters.append("origin_query", it) }
            matchedPickup?.latitude
                ?.also { parameters.append("origin_latitude", it.toString()) }
            matchedPickup?.longitude
                ?.also { parameters.append("origin_longitude", it.toString()) }
            matchedDropoff?.query
                ?.also { parameters.append("destination_query", it) }
            matchedDropoff?.latitude
                ?.also { parameters.append("destination_latitude", it.toString()) }
            matchedDropoff?.longitude
                ?.also { parameters.append("destination_longitude", it.toString()) }
        },
    )

    /**
     * Unlike bookRideWithCash, this call lists 412 in acceptedErrorCodes.
     */
    fun BackendClient.bookRideWithCard(bookRideWithCardData: BookRideWithCardData) = post<Unit, Unit>(
        url = urlV2("bookings/create_with_card"),
        acceptedErrorCodes = listOf(412), // 412 responses are parsed as a backend failure response
        block = { setBody(bookRideWithCardData) },
    )

    fun BackendClient.bookRideWithCash(bookRideWithCashData: BookRideWithCashData) = post<Unit, Unit>(
        url = urlV2("bookings/create_with_cash"),
        block = { setBody(bookRideWithCashData) },
    )

    /**
     * Shares the AcceptBookingError type argument with acceptBooking. The booking id goes in the
     * path and the optional cancellation data goes in the body.
     */
    fun BackendClient.cancelBooking(bookingId: Long, cancelBookingData: CancelBookingData?) =
        patch<AcceptBookingError, Unit>(
            url = urlV2("bookings/$bookingId/cancel"),
            block = { setBody(cancelBookingData) },
        )

    /**
     * Sends no body; the booking id in the path is the only input.
     */
    fun BackendClient.acceptBooking(bookingId: Long) = patch<AcceptBookingError, Unit>(
        url = urlV2("bookings/$bookingId/accept"),
        acceptedErrorCodes = listOf(412), // 412 responses are parsed as a backend failure response
    )

    /**
     * requested_seats and suggested_price are always sent, and the ride id comes from the same
     * conditions object. The suggested price is formatted by twoDigitsBackend before it is added.
     */
    fun BackendClient.getRidePricing(rideBookingPricingConditions: RideBookingPricingConditions) =
        get<Unit, RidePricing>(
            url = urlV2("rides/${rideBookingPricingConditions.id}/pricing") {
                parameters.append("requested_seats", rideBookingPricingConditions.seatsCount.toString())
                parameters.append("suggested_price", rideBookingPricingConditions.suggestedPrice.twoDigitsBackend())
                // A null coupon leaves the parameter out, while an empty string would still be
                // appended.
                rideBookingPricingConditions.couponCode?.also {
                    parameters.append("coupon_code", it)
                }
            },
            acceptedErrorCodes = listOf(404), // 404 responses are parsed as a backend failure response
        )
}
