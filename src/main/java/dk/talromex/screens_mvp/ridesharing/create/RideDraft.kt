/*
 * Holds the editable state of a ride while it is offered, edited or duplicated. The companion
 * factories start from newEmptyRideDraft defaults and overwrite the fields that a backend details
 * object supplies, and updateFromRideCreateDetails fills in more defaults later in the create
 * flow. Screens read the draft through the toRideDraftUIContents methods, each of which copies a
 * subset of fields, and the build methods turn it into backend requests. pricePerSeat is lateinit,
 * so one of the factories that sets it or updateFromRideCreateDetails must run before either full
 * request builder, or reading it throws UninitializedPropertyAccessException.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.NoDetour
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RidePreferences
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.screens.ridesharing.create.RideDraftUIContentsForOfferRideDetails

/**
 * The constructor is private, so drafts come only from the companion functions; its parameters
 * only seed the mutable properties below.
 */
class RideDraft private constructor(

    maxWaypointsCount: Int,
    useWaypointsAsPickup: Boolean,
    seatsCount: Int,
    seatsMax: Int,
    bookedSeats: Int,
    luggage: Luggage,
    instantBooking: Boolean,
    flexBooking: Boolean,
    detourPreference: DetourPreference,
    viaFerry: Boolean,
    viaHighway: Boolean,
    preferences: RidePreferences,
    comfort: Boolean,
    notes: String,
    geocodedWaypoints: List<GeocodedWaypoint>,
    routePolyline: String,
    distance: Int,
    duration: Int,
    dateTimes: List<BackendDateTime>,
    acceptPfa: Boolean,
    paymentOption: RideCreateDetails.Pricing.PaymentOption?,

) {

    /**
     * Starts at Int.MAX_VALUE in an empty draft and changes only when route or edit details supply
     * a value; it is passed only to the edit-route and offer-ride UI contents.
     */
    var maxWaypointsCount: Int = maxWaypointsCount

    var useWaypointsAsPickup: Boolean = useWaypointsAsPickup

    /**
     * Every factory, and updateFromRideCreateDetails, clamps this into 1..seatsMax, but the setter
     * itself does not enforce that range.
     */
    var seatsCount: Int = seatsCount

    var seatsMax: Int = seatsMax

    /**
     * Only fromRideEditDetails sets this, so it is 0 for created and duplicated rides; only the
     * edit-ride UI contents read it.
     */
    var bookedSeats: Int = bookedSeats

    var luggage: Luggage = luggage

    var instantBooking: Boolean = instantBooking

    var flexBooking: Boolean = flexBooking

    var detourPreference: DetourPreference = detourPreference

    var viaFerry: Boolean = viaFerry

    var viaHighway: Boolean = viaHighway

    var preferences: RidePreferences = preferences

    var comfort: Boolean = comfort

    var notes: String = notes

    var geocodedWaypoints: List<GeocodedWaypoint> = geocodedWaypoints

    var routePolyline: String = routePolyline

    var distance: Int = distance

    var duration: Int = duration

    /**
     * The create request sends the whole list, while the edit request sends only the first entry.
     */
    var dateTimes: List<BackendDateTime> = dateTimes

    /**
     * Has no default, so it stays uninitialized until a price is assigned; fromRideCreateRoute and
     * newEmptyRideDraft leave it unset.
     */
    lateinit var pricePerSeat: Money

    /**
     * None of the factories set this, so it stays false unless a caller assigns it; only the
     * create request and two UI contents read it.
     */
    var acceptPfa: Boolean = acceptPfa

    /**
     * None of the factories set this; it is read only by toRideDraftUIContentsForOfferRideDetails.
     */
    var paymentOption: RideCreateDetails.Pricing.PaymentOption? = paymentOption

    /**
     * Sends only seats and notes, so it needs neither pricePerSeat nor dateTimes to be filled.
     */
    fun buildRideEditLimitedRequest(): RideEditLimitedRequest {

        return RideEditLimitedRequest(
            seatsCount = seatsCount,
            notes = notes,
        )

    }

    /**
     * dateTimes.first() throws NoSuchElementException on an empty list, and pricePerSeat must
     * already be set. flexBooking is sent under the name allowFlexibleBookings, and rideCarId and
     * legsPrices are always null.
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
            rideCarId = null,
            preferences = preferences,
            legsPrices = null,
        )
    }

    /**
     * Route fields are nested in a separate Route object, while the schedule, seats and
     * preferences sit at the top level. As in the edit request, rideCarId and legsPrices are sent
     * as null, and pricePerSeat must be set.
     */
    fun buildRidesCreateCompleteRequest(): RidesCreateCompleteRequest {
        return RidesCreateCompleteRequest(
            rideCarId = null,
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
                legsPrices = null,
            ),
            acceptPfa = acceptPfa,
        )
    }

    /**
     * Copies only the fields the duplicate screen shows, so route geometry, price and booking
     * flags stay out of it.
     */
    fun toRideDraftUIContentsForDuplicateRideDetails(): RideDraftUIContentsForDuplicateRideDetails =
        RideDraftUIContentsForDuplicateRideDetails(
            acceptPfa = acceptPfa,
            dateTimes = dateTimes,
            geocodedWaypoints = geocodedWaypoints,
            luggage = luggage,
            notes = notes,
            seatsCount = seatsCount,
            seatsMax = seatsMax,
            useWaypointsAsPickup = useWaypointsAsPickup,
        )

    /**
     * This is the only projection that carries bookedSeats, alongside seat and booking options and
     * preferences.
     */
    fun toRideDraftUIContentsForEditRide(): RideDraftUIContentsForEditRide =
        RideDraftUIContentsForEditRide(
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

    /**
     * Carries the route geometry, the waypoint limit and the schedule, with no seat or booking
     * fields.
     */
    fun toRideDraftUIContentsForEditRoute(): RideDraftUIContentsForEditRoute =
        RideDraftUIContentsForEditRoute(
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

    /**
     * Combines the route fields with detour and flexible-booking options for the offer-ride
     * screen.
     */
    fun toRideDraftUIContentsForOfferRide(): RideDraftUIContentsForOfferRide =
        RideDraftUIContentsForOfferRide(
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

    /**
     * legs and selectedRideCar are always null here, so the details screen starts with no legs and
     * no car chosen.
     */
    fun toRideDraftUIContentsForOfferRideDetails(): RideDraftUIContentsForOfferRideDetails =
        RideDraftUIContentsForOfferRideDetails(
            acceptPfa = acceptPfa,
            comfort = comfort,
            instantBooking = instantBooking,
            legs = null,
            luggage = luggage,
            notes = notes,
            paymentOption = paymentOption,
            preferences = preferences,
            seatsCount = seatsCount,
            seatsMax = seatsMax,
            selectedRideCar = null,
            useWaypointsAsPickup = useWaypointsAsPickup,
        )

    /**
     * Overwrites the luggage, booking, comfort and preference values, the seat limit and the price
     * with server defaults, and replaces any seat count already in the draft.
     */
    fun updateFromRideCreateDetails(rideCreateDetails: RideCreateDetails) {
        this.luggage = rideCreateDetails.defaults.luggage
        this.instantBooking = rideCreateDetails.defaults.instantBooking
        this.comfort = rideCreateDetails.defaults.comfort
        this.preferences = rideCreateDetails.defaults.preferences
        // seatsMax must be set before the next line because coerceIn reads it: maximumSeats 2
        // gives seatsCount 2, and maximumSeats 5 gives 3. If seatsMax is below 1, coerceIn throws
        // IllegalArgumentException.
        this.seatsMax = rideCreateDetails.maximumSeats
        // Default to three seats, limited to what the ride allows
        this.seatsCount = 3.coerceIn(1, seatsMax)
        // In the create flow this is what makes pricePerSeat readable by the request builders.
        this.pricePerSeat = rideCreateDetails.pricing.suggestion
    }

    companion object {

        /**
         * Sets only the waypoint rules and the route's default flexible-booking, highway and
         * detour choices. viaFerry stays false, and pricePerSeat stays uninitialized until
         * updateFromRideCreateDetails runs.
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
         * dateTimes is not copied, so it stays an empty list, and maxWaypointsCount and
         * bookedSeats keep their empty-draft values.
         */
        fun fromRideDuplicateDetails(rideDuplicateDetails: RideDuplicateDetails): RideDraft =
            newEmptyRideDraft().apply {
                seatsMax = rideDuplicateDetails.maximumSeats
                // Inside apply, seatsMax means the draft's value just assigned above. A seatsCount
                // of 6 with maximumSeats 4 becomes 4, and 0 becomes 1.
                seatsCount = rideDuplicateDetails.seatsCount.coerceIn(1, seatsMax)
                useWaypointsAsPickup = rideDuplicateDetails.useWaypointsAsPickup
                luggage = rideDuplicateDetails.luggage
                instantBooking = rideDuplicateDetails.instantBooking
                flexBooking = rideDuplicateDetails.allowFlexibleBookings
                detourPreference = rideDuplicateDetails.detourPreference
                viaFerry = rideDuplicateDetails.viaFerry
                viaHighway = rideDuplicateDetails.viaHighway
                preferences = rideDuplicateDetails.preferences
                comfort = rideDuplicateDetails.comfort
                notes = rideDuplicateDetails.notes
                geocodedWaypoints = rideDuplicateDetails.geocodedWaypoints
                routePolyline = rideDuplicateDetails.routePolyline
                distance = rideDuplicateDetails.distance
                duration = rideDuplicateDetails.duration
                pricePerSeat = rideDuplicateDetails.pricing.price
            }

        fun fromRideEditDetails(rideEditDetails: RideEditDetails): RideDraft =
            newEmptyRideDraft().apply {
                // Raises the limit to at least the booked seats: maximumSeats 3 with bookedSeats 4
                // gives seatsMax 4. This keeps the range valid for the clamp on the next line.
                seatsMax = rideEditDetails.maximumSeats.coerceAtLeast(rideEditDetails.bookedSeats)
                seatsCount = rideEditDetails.seatsCount.coerceIn(1, seatsMax)
                maxWaypointsCount = rideEditDetails.maxWaypointsCount
                useWaypointsAsPickup = rideEditDetails.useWaypointsAsPickup
                bookedSeats = rideEditDetails.bookedSeats
                luggage = rideEditDetails.luggage
                instantBooking = rideEditDetails.instantBooking
                flexBooking = rideEditDetails.allowFlexibleBookings
                detourPreference = rideEditDetails.detourPreference
                viaFerry = rideEditDetails.viaFerry
                viaHighway = rideEditDetails.viaHighway
                preferences = rideEditDetails.preferences
                comfort = rideEditDetails.comfort
                notes = rideEditDetails.notes
                geocodedWaypoints = rideEditDetails.geocodedWaypoints
                routePolyline = rideEditDetails.routePolyline
                distance = rideEditDetails.distance
                duration = rideEditDetails.duration
                // The single departure is wrapped in a one-element list, which
                // buildRideEditRequest reads back with first().
                dateTimes = listOf(rideEditDetails.departureDateTime)
                pricePerSeat = rideEditDetails.pricing.price
            }

        /**
         * All factories start here: one seat out of eight, no route, no dates, empty notes,
         * NoDetour and every preference off. pricePerSeat is left uninitialized.
         */
        fun newEmptyRideDraft(): RideDraft =
            RideDraft(
                maxWaypointsCount = Int.MAX_VALUE,
                useWaypointsAsPickup = true,
                seatsCount = 1,
                seatsMax = 8,
                bookedSeats = 0,
                luggage = Luggage.SMALL,
                instantBooking = false,
                flexBooking = false,
                detourPreference = NoDetour,
                viaFerry = false,
                viaHighway = false,
                preferences = RidePreferences(
                    music = false,
                    pets = false,
                    kids = false,
                    smoking = false,
                ),
                comfort = false,
                notes = "",
                geocodedWaypoints = emptyList(),
                routePolyline = "",
                distance = 0,
                duration = 0,
                dateTimes = emptyList(),
                acceptPfa = false,
                paymentOption = null,
            )

    }

}
