/*
 * Holds the mutable state of a ride while it is offered, duplicated or edited, and turns it into
 * backend requests and per-screen UI snapshots. A draft starts from the defaults in
 * newEmptyRideDraft and is then filled by one of the companion factories from a backend response;
 * the offer flow also calls updateFromRideCreateDetails once the route step is done. Screens read
 * it through the toRideDraftUIContents functions, each passing only the fields its screen uses,
 * and change the public vars directly. The build functions send the current values, so
 * pricePerSeat must already be set by updateFromRideCreateDetails or the duplicate or edit factory
 * before buildRideEditRequest or buildRidesCreateCompleteRequest runs.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.NoDetour
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RideCar
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RidePreferences
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForDuplicateRideDetails
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForEditRide
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForEditRoute
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForOfferRide

/**
 * A DTO representing a draft ride.
 */
class RideDraft private constructor(
    var maxWaypointsCount: Int,
    var useWaypointsAsPickup: Boolean,
    var legs: List<Leg>?,
    var seatsCount: Int,
    var seatsMax: Int,
    var bookedSeats: Int,
    var luggage: Luggage,
    var instantBooking: Boolean,
    var flexBooking: Boolean,
    var detourPreference: DetourPreference,
    var viaFerry: Boolean,
    var viaHighway: Boolean,
    var preferences: RidePreferences,
    var comfort: Boolean,
    var notes: String,
    var selectedRideCar: RideCar?,
    var geocodedWaypoints: List<GeocodedWaypoint>,
    var routePolyline: String,
    var distance: Int,
    var duration: Int,
    var dateTimes: List<BackendDateTime>,
    var acceptPfa: Boolean,
) {

    /**
     * Per-seat price sent in the full edit and create requests. newEmptyRideDraft and
     * fromRideCreateRoute leave it unset, so reading it before updateFromRideCreateDetails,
     * fromRideDuplicateDetails or fromRideEditDetails assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pricePerSeat: Money

    /**
     * The payment option picked on the offer-ride details screen; null until one is picked (and
     * when the backend offers none). The earnings request sends it.
     */
    var paymentOption: RideCreateDetails.Pricing.PaymentOption? = null

    /**
     * Builds the reduced edit payload, which carries only the seat count and notes and leaves
     * route, price and booking options out of the request.
     */
    fun buildRideEditLimitedRequest(): RideEditLimitedRequest {
        return RideEditLimitedRequest(
            seatsCount = seatsCount,
            notes = notes,
        )
    }

    /**
     * Builds the full edit payload from the current draft. The departure is the first entry of
     * dateTimes, so an empty list throws NoSuchElementException, as in a draft from
     * newEmptyRideDraft that nothing has filled; fromRideEditDetails stores exactly one entry.
     * legsPrices is null when legs is null, and rideCarId is null when no car is selected.
     */
    fun buildRideEditRequest(): RideEditRequest {
        return RideEditRequest(
            duration = duration,
            distance = distance,
            routePolyline = routePolyline,
            geocodedWaypoints = geocodedWaypoints,
            departureDateTime = dateTimes.first(),
            seatsCount = seatsCount,
            instantBooking = instantBooking,
            comfort = comfort,
            allowFlexibleBookings = flexBooking,
            viaFerry = viaFerry,
            viaHighway = viaHighway,
            luggage = luggage,
            detourPreference = detourPreference,
            price = pricePerSeat,
            notes = notes,
            rideCarId = selectedRideCar?.id,
            preferences = preferences,
            legsPrices = legs?.map { it.price },
        )
    }

    /**
     * Builds the create request. Unlike the edit request it sends every entry of dateTimes rather
     * than only the first, and it groups the route fields into a nested Route. Leg prices and the
     * car id become null when legs or the selected car are absent.
     */
    fun buildRidesCreateCompleteRequest(): RidesCreateCompleteRequest {
        return RidesCreateCompleteRequest(
            rideCarId = selectedRideCar?.id,
            seatsCount = seatsCount,
            comfort = comfort,
            instantBooking = instantBooking,
            flexBooking = flexBooking,
            luggage = luggage,
            preferences = preferences,
            dateTimes = dateTimes,
            detourPreference = detourPreference,
            notes = notes,
            price = pricePerSeat,
            route = RidesCreateCompleteRequest.Route(
                viaFerry = viaFerry,
                viaHighway = viaHighway,
                duration = duration,
                distance = distance,
                routePolyline = routePolyline,
                useWaypointsAsPickup = useWaypointsAsPickup,
                geocodedWaypoints = geocodedWaypoints,
                legsPrices = legs?.map { it.price },
            ),
            acceptPfa = acceptPfa,
        )
    }

    /**
     * Snapshot for the duplicate-ride details screen. Like the other toRideDraftUIContents
     * functions, it passes the field values held at call time, so reassigning a draft field later
     * does not change a snapshot already built.
     */
    fun toRideDraftUIContentsForDuplicateRideDetails(): RideDraftUIContentsForDuplicateRideDetails {
        return RideDraftUIContentsForDuplicateRideDetails(
            acceptPfa = acceptPfa,
            dateTimes = dateTimes,
            geocodedWaypoints = geocodedWaypoints,
            luggage = luggage,
            notes = notes,
            seatsCount = seatsCount,
            seatsMax = seatsMax,
            useWaypointsAsPickup = useWaypointsAsPickup,
        )
    }

    /**
     * Snapshot for the edit-ride screen; it is the only snapshot that carries bookedSeats.
     */
    fun toRideDraftUIContentsForEditRide(): RideDraftUIContentsForEditRide {
        return RideDraftUIContentsForEditRide(
            bookedSeats = bookedSeats,
            comfort = comfort,
            dateTimes = dateTimes,
            detourPreference = detourPreference,
            flexBooking = flexBooking,
            geocodedWaypoints = geocodedWaypoints,
            instantBooking = instantBooking,
            luggage = luggage,
            notes = notes,
            preferences = preferences,
            seatsCount = seatsCount,
            seatsMax = seatsMax,
            useWaypointsAsPickup = useWaypointsAsPickup,
        )
    }

    /**
     * Snapshot for the edit-route screen, holding route geometry, distance, duration, dates and
     * the waypoint limit but no seat, price or booking fields.
     */
    fun toRideDraftUIContentsForEditRoute(): RideDraftUIContentsForEditRoute {
        return RideDraftUIContentsForEditRoute(
            dateTimes = dateTimes,
            distance = distance,
            duration = duration,
            geocodedWaypoints = geocodedWaypoints,
            maxWaypointsCount = maxWaypointsCount,
            routePolyline = routePolyline,
            useWaypointsAsPickup = useWaypointsAsPickup,
            viaFerry = viaFerry,
            viaHighway = viaHighway,
        )
    }

    /**
     * Snapshot for the offer-ride route screen; it has the same route fields as the edit-route
     * snapshot plus detourPreference and flexBooking.
     */
    fun toRideDraftUIContentsForOfferRide(): RideDraftUIContentsForOfferRide {
        return RideDraftUIContentsForOfferRide(
            dateTimes = dateTimes,
            detourPreference = detourPreference,
            distance = distance,
            duration = duration,
            flexBooking = flexBooking,
            geocodedWaypoints = geocodedWaypoints,
            maxWaypointsCount = maxWaypointsCount,
            routePolyline = routePolyline,
            useWaypointsAsPickup = useWaypointsAsPickup,
            viaFerry = viaFerry,
            viaHighway = viaHighway,
        )
    }

    /**
     * Snapshot for the offer-ride details screen. It is the only one that passes legs,
     * selectedRideCar and paymentOption, the values filled in by updateFromRideCreateDetails and
     * by the payment option pick.
     */
    fun toRideDraftUIContentsForOfferRideDetails(): RideDraftUIContentsForOfferRideDetails {
        return RideDraftUIContentsForOfferRideDetails(
            acceptPfa = acceptPfa,
            comfort = comfort,
            instantBooking = instantBooking,
            legs = legs,
            luggage = luggage,
            notes = notes,
            preferences = preferences,
            seatsCount = seatsCount,
            seatsMax = seatsMax,
            selectedRideCar = selectedRideCar,
            useWaypointsAsPickup = useWaypointsAsPickup,
            paymentOption = paymentOption,
        )
    }

    /**
     * Applies the backend's create defaults after the route step, overwriting legs, luggage,
     * instant booking, comfort, preferences, seat limits and price with the response values.
     */
    fun updateFromRideCreateDetails(rideCreateDetails: RideCreateDetails) {
        legs = rideCreateDetails.legs
        luggage = rideCreateDetails.defaults.luggage
        instantBooking = rideCreateDetails.defaults.instantBooking
        comfort = rideCreateDetails.defaults.comfort
        preferences = rideCreateDetails.defaults.preferences
        // With an empty car list, the previously selected car is kept rather than cleared; for a
        // fresh draft that is null.
        if (rideCreateDetails.cars.isNotEmpty()) {
            selectedRideCar = rideCreateDetails.cars[0]
        }
        // seatsMax has to be assigned before seatsCount, because the clamp below reads it.
        // coerceIn throws IllegalArgumentException when maximumSeats is below 1.
        seatsMax = rideCreateDetails.maximumSeats
        // Proposes three seats within range. With maximumSeats 8 the count is 3; with maximumSeats
        // 2 it is 2.
        seatsCount = 3.coerceIn(1, seatsMax)
        pricePerSeat = rideCreateDetails.pricing.suggestion
    }

    companion object {

        /**
         * Starts the offer flow from the route options response. It takes the waypoint limit, the
         * pickup mode and three default preferences; every other field, pricePerSeat included,
         * keeps the empty-draft default until updateFromRideCreateDetails runs.
         */
        fun fromRideCreateRoute(rideCreateRoute: RideCreateRoute): RideDraft {
            val rideDraft = newEmptyRideDraft()
            rideDraft.maxWaypointsCount = rideCreateRoute.maxWaypointsCount
            rideDraft.useWaypointsAsPickup = rideCreateRoute.useWaypointsAsPickup
            rideDraft.flexBooking = rideCreateRoute.defaultPreferences.allowFlexibleBookings
            rideDraft.viaHighway = rideCreateRoute.defaultPreferences.viaHighway
            rideDraft.detourPreference = rideCreateRoute.defaultPreferences.detourPreference
            return rideDraft
        }

        /**
         * Copies a past ride for reuse. dateTimes, maxWaypointsCount, bookedSeats and acceptPfa
         * are not copied, so the dates stay empty and the waypoint limit stays Int.MAX_VALUE.
         */
        fun fromRideDuplicateDetails(rideDuplicateDetails: RideDuplicateDetails): RideDraft {
            val rideDraft = newEmptyRideDraft()
            // firstOrNull leaves the car null when the stored car id matches none of the offered
            // cars.
            rideDraft.selectedRideCar = rideDuplicateDetails.cars.firstOrNull { it.id == rideDuplicateDetails.selectedCarId }
            rideDraft.seatsMax = rideDuplicateDetails.maximumSeats
            // Clamps the copied seat count to the current maximum. With seatsCount 5 and
            // maximumSeats 4 the draft gets 4, and a count of 0 becomes 1.
            rideDraft.seatsCount = rideDuplicateDetails.seatsCount.coerceIn(1, rideDraft.seatsMax)
            rideDraft.useWaypointsAsPickup = rideDuplicateDetails.useWaypointsAsPickup
            rideDraft.legs = rideDuplicateDetails.legs
            rideDraft.luggage = rideDuplicateDetails.luggage
            rideDraft.instantBooking = rideDuplicateDetails.instantBooking
            rideDraft.flexBooking = rideDuplicateDetails.allowFlexibleBookings
            rideDraft.detourPreference = rideDuplicateDetails.detourPreference
            rideDraft.viaFerry = rideDuplicateDetails.viaFerry
            rideDraft.viaHighway = rideDuplicateDetails.viaHighway
            rideDraft.preferences = rideDuplicateDetails.preferences
            rideDraft.comfort = rideDuplicateDetails.comfort
            rideDraft.notes = rideDuplicateDetails.notes
            rideDraft.geocodedWaypoints = rideDuplicateDetails.geocodedWaypoints
            rideDraft.routePolyline = rideDuplicateDetails.routePolyline
            rideDraft.distance = rideDuplicateDetails.distance
            rideDraft.duration = rideDuplicateDetails.duration
            rideDraft.pricePerSeat = rideDuplicateDetails.pricing.price
            return rideDraft
        }

        /**
         * Loads an existing ride for editing. Its single departure is wrapped into a one-element
         * dateTimes list, and acceptPfa is left false.
         */
        fun fromRideEditDetails(rideEditDetails: RideEditDetails): RideDraft {
            val rideDraft = newEmptyRideDraft()
            rideDraft.selectedRideCar = rideEditDetails.cars.firstOrNull { it.id == rideEditDetails.selectedCarId }
            // Raises the maximum to at least the booked seats. With maximumSeats 4 and bookedSeats
            // 6, seatsMax becomes 6, and a stored seatsCount of 7 is then clamped to 6 on the next
            // line. The floor for seatsCount stays 1, not bookedSeats.
            rideDraft.seatsMax = rideEditDetails.maximumSeats.coerceAtLeast(rideEditDetails.bookedSeats)
            rideDraft.seatsCount = rideEditDetails.seatsCount.coerceIn(1, rideDraft.seatsMax)
            rideDraft.maxWaypointsCount = rideEditDetails.maxWaypointsCount
            rideDraft.useWaypointsAsPickup = rideEditDetails.useWaypointsAsPickup
            rideDraft.legs = rideEditDetails.legs
            rideDraft.bookedSeats = rideEditDetails.bookedSeats
            rideDraft.luggage = rideEditDetails.luggage
            rideDraft.instantBooking = rideEditDetails.instantBooking
            rideDraft.flexBooking = rideEditDetails.allowFlexibleBookings
            rideDraft.detourPreference = rideEditDetails.detourPreference
            rideDraft.viaFerry = rideEditDetails.viaFerry
            rideDraft.viaHighway = rideEditDetails.viaHighway
            rideDraft.preferences = rideEditDetails.preferences
            rideDraft.comfort = rideEditDetails.comfort
            rideDraft.notes = rideEditDetails.notes
            rideDraft.geocodedWaypoints = rideEditDetails.geocodedWaypoints
            rideDraft.routePolyline = rideEditDetails.routePolyline
            rideDraft.distance = rideEditDetails.distance
            rideDraft.duration = rideEditDetails.duration
            rideDraft.dateTimes = listOf(rideEditDetails.departureDateTime)
            rideDraft.pricePerSeat = rideEditDetails.pricing.price
            return rideDraft
        }

        /**
         * Base values that every factory starts from: one seat out of a maximum of 8, no booked
         * seats, no car, no route, no dates and all flags false. maxWaypointsCount stays
         * Int.MAX_VALUE until a route or edit response supplies a limit.
         */
        @Suppress("MagicNumber")
        fun newEmptyRideDraft(): RideDraft {
            // pricePerSeat and paymentOption are not constructor parameters, so the returned draft
            // has neither a price nor a payment option yet.
            return RideDraft(
                maxWaypointsCount = Int.MAX_VALUE,
                useWaypointsAsPickup = true,
                legs = null,
                seatsCount = 1,
                seatsMax = 8,
                bookedSeats = 0,
                luggage = Luggage.SMALL,
                instantBooking = false,
                flexBooking = false,
                detourPreference = NoDetour,
                viaFerry = false,
                viaHighway = false,
                preferences = RidePreferences(false, false, false, false),
                comfort = false,
                notes = "",
                selectedRideCar = null,
                geocodedWaypoints = emptyList(),
                routePolyline = "",
                distance = 0,
                duration = 0,
                dateTimes = emptyList(),
                acceptPfa = false,
            )
        }
    }
}
