/*
 * Wraps the ride-related backend calls as extension functions on BackendClient, grouped in one
 * object so callers import them together. Each function builds an address with either urlV2 or
 * url, fixed per endpoint, and hands it to the client's get, post, patch or delete helper. Request
 * objects go in as the body through setBody, and the response type is fixed by each function's
 * declared Effect type. Every function returns an Arrow Effect that the caller runs to get either
 * the decoded response or a BackendClientError. The two message functions use PostMessageFailure
 * as their error detail; every other function uses Unit.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.raise.Effect
import arrow.core.raise.effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.backend.model.domain.rides.DuplicableRides
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.backend.model.domain.users.UserRidesAll
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.backend.utils.extensions.toBackendString
import dk.talromex.backend.utils.extensions.twoDigitsBackend
import io.ktor.client.request.setBody

/**
 * Holds no state of its own; every function works only through the BackendClient it extends, so
 * calls can be made in any order.
 */
object RideEndpoints {
    private const val RIDE_REQUESTS_LIMIT = 4

    fun BackendClient.cancelRide(
        rideId: Long,
        cancelRideData: CancelRideData
    ): Effect<BackendClientError<Unit>, Unit> {
        // The ride id goes into the path, and the cancellation data travels as the body of a
        // PATCH, the only PATCH in this object.
        val url = urlV2("rides/${rideId}/cancel")
        return patch(url) {
            setBody(cancelRideData)
        }
    }

    fun BackendClient.createRideAgent(
        rideAgent: RideAgent
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = urlV2("ride_agents")
        return post(url) {
            setBody(rideAgent)
        }
    }

    fun BackendClient.createRideEarnings(
        price: Float,
        paymentOption: RideCreateDetails.Pricing.PaymentOption?
    ): Effect<BackendClientError<Unit>, RideCreateEarningsResponse> {
        // The price goes through twoDigitsBackend before it is added, so the backend gets that
        // formatted string rather than Float.toString output.
        val url = this.url("rides/create/earnings") {
            parameters.append("ride_price_amount", price.twoDigitsBackend())
            // When paymentOption is null the payment_option parameter is left out entirely rather
            // than sent empty.
            paymentOption?.run { parameters.append("payment_option", key.queryString) }
        }
        return get(url)
    }

    fun BackendClient.deleteRideAgent(
        rideAgentId: Long
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = urlV2("ride_agents/${rideAgentId}")
        return delete(url)
    }

    /**
     * The when covers both BookingDetailType cases, and both results decode into the same
     * BookingDetail type.
     */
    fun BackendClient.getBookingDetail(
        bookingDetailType: BookingDetailType
    ): Effect<BackendClientError<Unit>, BookingDetail> = when (bookingDetailType) {
        is BookingDetailType.Booking -> {
            // A booking id reads the passenger-side details path, while a ride id below reads the
            // driver-side path.
            val url = this.url("bookings/${bookingDetailType.bookingId}/details/passenger")
            get(url)
        }

        is BookingDetailType.Ride -> {
            val url = this.url("rides/${bookingDetailType.rideId}/details/driver")
            get(url)
        }
    }

    /**
     * duplicableRides receives the client as an explicit argument because the effect block's
     * receiver is the Raise scope, not the client.
     */
    fun BackendClient.getDuplicableRides(
        page: Int
    ): Effect<BackendClientError<Unit>, DuplicableRides> = effect {
        // duplicableRides raises into this effect {}, so any of its errors ends this Effect
        // with that same error.
        duplicableRides(this@getDuplicableRides, page)
    }

    fun BackendClient.getRideAgents(): Effect<BackendClientError<Unit>, List<RideAgent>> {
        val url = urlV2("ride_agents/mine")
        return get(url)
    }

    fun BackendClient.getRideConflicts(
        rideConflictRequest: RideConflictRequest
    ): Effect<BackendClientError<Unit>, RideConflicts> {
        // The collision check is sent as a POST so the RideConflictRequest can travel as a body
        // instead of query parameters.
        val url = this.url("rides/check_collisions")
        return post(url) {
            setBody(rideConflictRequest)
        }
    }

    fun BackendClient.getRideCreateDetails(
        rideCreateDetailsRequest: RideCreateDetailsRequest
    ): Effect<BackendClientError<Unit>, RideCreateDetails> {
        val url = this.url("rides/create/details")
        return post(url) {
            setBody(rideCreateDetailsRequest)
        }
    }

    fun BackendClient.getRideCreateRoute(): Effect<BackendClientError<Unit>, RideCreateRoute> {
        val url = this.url("rides/create/route")
        return get(url)
    }

    fun BackendClient.getRideDetails(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?
    ): Effect<BackendClientError<Unit>, RideDetails> {
        // Each pickup and dropoff field is added independently, so a pickup with a query but no
        // coordinates sends only origin_query, and null pickup or dropoff adds nothing for that
        // side.
        val url = this.url("rides/${rideId}/details") {
            matchedPickup?.query?.run { parameters.append("origin_query", this) }
            matchedPickup?.latitude?.run { parameters.append("origin_latitude", this.toString()) }
            matchedPickup?.longitude?.run { parameters.append("origin_longitude", this.toString()) }
            matchedDropoff?.query?.run { parameters.append("destination_query", this) }
            matchedDropoff?.latitude?.run { parameters.append("destination_latitude", this.toString()) }
            matchedDropoff?.longitude?.run { parameters.append("destination_longitude", this.toString()) }
        }
        return get(url)
    }

    fun BackendClient.getRideDuplicateDetails(
        rideId: Long
    ): Effect<BackendClientError<Unit>, RideDuplicateDetails> {
        val url = this.url("rides/${rideId}/duplicate")
        return get(url)
    }

    fun BackendClient.getRideEditDetails(
        rideId: Long
    ): Effect<BackendClientError<Unit>, RideEditDetails> {
        val url = this.url("rides/${rideId}/edit")
        return get(url)
    }

    fun BackendClient.getRidePriceSuggestion(
        priceSuggestionRequest: PriceSuggestionRequest
    ): Effect<BackendClientError<Unit>, RidePriceSuggestion> {
        val url = this.url("rides/price_suggestions")
        return post(url) {
            setBody(priceSuggestionRequest)
        }
    }

    fun BackendClient.getRidesFilter(): Effect<BackendClientError<Unit>, RidesFilter> {
        val url = this.url("rides/filter")
        return get(url)
    }

    /**
     * limit and offset page through results; they are always sent, while every other parameter is
     * added only when its source value is present.
     */
    fun BackendClient.getRidesSearch(
        rideSearchQuery: RideSearchQuery,
        searchRidesFilter: SearchRidesFilter,
        limit: Int,
        offset: Int
    ): Effect<BackendClientError<Unit>, List<RideSearchResultHit>> {
        val url = this.url("rides/search") {
            // A departure time that is null, equal to now or already past is dropped, so the
            // request then carries no min_departure_date_time at all.
            val minDepartureDateTime = rideSearchQuery.minDepartureDateTime
                ?.takeIf { it > BackendDateTime.now() } // future dates only
                ?.let { DateAndTimeConversionExtensions.run { it.toBackendString() } }

            // toInt() drops any fractional part when the radius is a fractional number, so 12.7
            // would be sent as 12.
            searchRidesFilter.searchRadius?.run { parameters.append("radius", toInt().toString()) }
            minDepartureDateTime?.run { parameters.append("min_departure_date_time", this) }
            rideSearchQuery.originWaypoint?.coordinates?.latitude
                ?.run { parameters.append("origin_latitude", this.toString()) }
            rideSearchQuery.originWaypoint?.coordinates?.longitude
                ?.run { parameters.append("origin_longitude", this.toString()) }
            rideSearchQuery.originWaypoint?.name?.run { parameters.append("origin_query", this) }
            rideSearchQuery.destinationWaypoint?.coordinates?.latitude
                ?.run { parameters.append("destination_latitude", this.toString()) }
            rideSearchQuery.destinationWaypoint?.coordinates?.longitude
                ?.run { parameters.append("destination_longitude", this.toString()) }
            rideSearchQuery.destinationWaypoint?.name?.run { parameters.append("destination_query", this) }
            // hidePartialRoutes is sent under the name require_direct, with its true or false
            // value as text.
            searchRidesFilter.hidePartialRoutes?.run { parameters.append("require_direct", this.toString()) }
            searchRidesFilter.comfortPreference?.run { parameters.append("comfort_preference", this.toString()) }
            // Only the first selected baggage size is sent; any further selections are ignored,
            // and an empty or null list adds no baggage_size.
            searchRidesFilter.selectedBaggageSizes?.firstOrNull()
                ?.run { parameters.append("baggage_size", toBackendString()) }
            // takeIf keeps only true, so false and null both omit music_preference; the kids, pets
            // and smoking flags below follow the same rule.
            searchRidesFilter.requireMusicPreference
                ?.takeIf { it }
                ?.run { parameters.append("music_preference", "true") }
            searchRidesFilter.requireKidsPreference
                ?.takeIf { it }
                ?.run { parameters.append("kids_preference", "true") }
            searchRidesFilter.requirePetsPreference
                ?.takeIf { it }
                ?.run { parameters.append("animals_preference", "true") }
            searchRidesFilter.requireSmokingPreference
                ?.takeIf { it }
                ?.run { parameters.append("smoking_preference", "true") }
            // Appended last and without a null check, so every search request carries these two
            // paging values.
            parameters.append("limit", limit.toString())
            parameters.append("offset", offset.toString())
        }
        return get(url)
    }

    fun BackendClient.getUserRides(): Effect<BackendClientError<Unit>, UserRides> {
        val url = this.url("users/rides")
        return get(url)
    }

    fun BackendClient.getUserRidesAll(
        filter: String
    ): Effect<BackendClientError<Unit>, UserRidesAll> {
        val url = this.url("users/rides/all") {
            // The filter string is appended verbatim, so an empty string still adds an empty
            // filter parameter.
            parameters.append("filter", filter)
        }
        return get(url)
    }

    fun BackendClient.postMessageToAllPassengers(
        id: Long,
        text: String
    ): Effect<BackendClientError<PostMessageFailure>, Unit> {
        // The ride id goes in the path and the body is a one-key map holding only the message
        // text.
        val url = urlV2("messages/ride/$id")
        return post(url) {
            val payload: Map<String, String> = mapOf("text" to text)
            setBody(payload)
        }
    }

    fun BackendClient.postMessageToRideDriver(
        rideId: Long,
        text: String
    ): Effect<BackendClientError<PostMessageFailure>, Unit> {
        val url = urlV2("messages")
        // Unlike postMessageToAllPassengers, this call passes a list holding 400 to post; how that
        // list changes the outcome is decided inside BackendClient.
        return post(url, listOf(400)) {
            // Here the ride id travels in the body next to the text, because the path carries no
            // id.
            val payload: Map<String, Any> = mapOf(
                "ride_id" to rideId,
                "text" to text
            )
            setBody(payload)
        }
    }

    fun BackendClient.postRidesCreateComplete(
        ridesCreateCompleteRequest: RidesCreateCompleteRequest
    ): Effect<BackendClientError<Unit>, RidesCreateComplete> {
        val url = this.url("rides/create/complete")
        return post(url) {
            setBody(ridesCreateCompleteRequest)
        }
    }

    fun BackendClient.postRidesEdit(
        rideId: Long,
        rideEditRequest: RideEditRequest
    ): Effect<BackendClientError<Unit>, Unit> {
        // postRidesEdit and postRidesEditLimited share the rides/{id}/edit prefix but take
        // different request types, and both return Unit on success.
        val url = this.url("rides/${rideId}/edit")
        return post(url) {
            setBody(rideEditRequest)
        }
    }

    fun BackendClient.postRidesEditLimited(
        rideId: Long,
        rideEditLimitedRequest: RideEditLimitedRequest
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = this.url("rides/${rideId}/edit/limited")
        return post(url) {
            setBody(rideEditLimitedRequest)
        }
    }

    fun BackendClient.updateRideAgent(
        rideAgent: RideAgent
    ): Effect<BackendClientError<Unit>, Unit> {
        // The agent's own id picks the path, and the whole RideAgent is posted as the body, so the
        // id appears in both path and body.
        val url = urlV2("ride_agents/${rideAgent.id}")
        return post(url) {
            setBody(rideAgent)
        }
    }
}
