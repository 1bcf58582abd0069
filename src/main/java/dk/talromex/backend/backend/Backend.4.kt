package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.backend.model.domain.rental.RentalDetailsError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureStatusError
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureStatus
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.backend.model.domain.ridesharing.car.RidesharingCar
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter

// Forwards requests for rental contract steps, rentals, rides, pricing and ridesharing cars to the
// transports, handing each result to the caller's callback.
object Backend : BackendConfigurable {

    // region initialisation

    private lateinit var currentApiTransport: CurrentApiTransport

    /**
     * Each call reads one of these two transports. Calling a method before its transport has been
     * assigned throws UninitializedPropertyAccessException. Renter validation, ride agents, ride
     * pricing and ridesharing cars go through this v2 transport; every other call uses
     * currentApiTransport.
     */
    private lateinit var v2Transport: ApiV2Transport

    // endregion

    // region rental contract

    fun getRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractLockGsm, Unit>) -> Unit,
    ) {
        // The callback is invoked on whatever thread the transport completes on, since nothing
        // here switches threads. The same holds for every method in this object.
        currentApiTransport.getRentalContractStepLockGsm(rentalId, rentalContractPhase) { callback(it) }
    }

    fun getRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractManualExtraCosts, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepManualExtraCosts(rentalId, rentalContractPhase) { callback(it) }
    }

    fun getRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractMileage, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepMileage(rentalId, rentalContractPhase) { callback(it) }
    }

    fun getRentalContractStepReportIncidents(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractReportIncidents, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepReportIncidents(rentalId, rentalContractPhase) { callback(it) }
    }

    fun getRentalContractStepReviewContract(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (Response<RentalContractReviewContract, Unit>) -> Unit,
    ) {
        // extraPath is forwarded unchanged. Neither this method nor getRentalContractStepSignature
        // checks it for emptiness.
        currentApiTransport.getRentalContractStepReviewContract(rentalId, rentalContractPhase, extraPath) { callback(it) }
    }

    fun getRentalContractStepReviewDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractReviewDamage, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepReviewDamage(rentalId, rentalContractPhase) { callback(it) }
    }

    fun getRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (Response<RentalContractSignature, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepSignature(rentalId, rentalContractPhase, extraPath) { callback(it) }
    }

    fun getRentalContractStepUnlockExtra(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractUnlockExtra, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepUnlockExtra(rentalId, rentalContractPhase) { callback(it) }
    }

    fun getRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractUnlockGsm, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepUnlockGsm(rentalId, rentalContractPhase) { callback(it) }
    }

    fun getRentalContractStepWait(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractWait, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepWait(rentalId, rentalContractPhase) { callback(it) }
    }

    // endregion

    // region rental

    fun getRentalDetails(
        rentalId: Long,
        callback: (Response<RentalDetails, RentalDetailsError>) -> Unit,
    ) {
        // Together with the BankID signature status, this is one of only two calls that report a
        // typed error. The other calls use Unit on the error side, so a caller learns nothing
        // beyond the failure itself.
        currentApiTransport.getRentalDetails(rentalId) { callback(it) }
    }

    // endregion

    // region renter validation

    fun getRenterValidationBankIdSignatureStatus(
        callback: (Response<RenterValidationBankIdSignatureStatus, BankIdSignatureStatusError>) -> Unit,
    ) {
        v2Transport.getRenterValidationBankIdSignatureStatus { callback(it) }
    }

    fun getRenterValidationNeededPictures(
        countryName: String,
        rentalId: Long?,
        callback: (Response<RenterValidationNeededPictures, Unit>) -> Unit,
    ) {
        // A null rentalId is forwarded as null rather than replaced with a default.
        v2Transport.getRenterValidationNeededPictures(countryName, rentalId) { callback(it) }
    }

    // endregion

    // region rides

    fun getRideAgents(
        callback: (Response<List<RideAgent>, Unit>) -> Unit,
    ) {
        v2Transport.getRideAgents { callback(it) }
    }

    fun getRideBookingPayment(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (Response<RideBookingPayment, Unit>) -> Unit,
    ) {
        // A null matchedPickup or matchedDropoff is passed through as null.
        // getRideBookingRouteData and getRideDetails do the same.
        currentApiTransport.getRideBookingPayment(rideId, matchedPickup, matchedDropoff) { callback(it) }
    }

    fun getRideBookingRouteData(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (Response<RideBookingRouteData, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideBookingRouteData(rideId, matchedPickup, matchedDropoff) { callback(it) }
    }

    fun getRideConflicts(
        rideConflictRequest: RideConflictRequest,
        callback: (Response<RideConflicts, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideConflicts(rideConflictRequest) { callback(it) }
    }

    fun getRideCreateDetails(
        rideCreateDetailsRequest: RideCreateDetailsRequest,
        callback: (Response<RideCreateDetails, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideCreateDetails(rideCreateDetailsRequest) { callback(it) }
    }

    fun getRideCreateRoute(
        callback: (Response<RideCreateRoute, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideCreateRoute { callback(it) }
    }

    fun getRideDetails(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (Response<RideDetails, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideDetails(rideId, matchedPickup, matchedDropoff) { callback(it) }
    }

    fun getRideDuplicateDetails(
        rideId: Long,
        callback: (Response<RideDuplicateDetails, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideDuplicateDetails(rideId) { callback(it) }
    }

    fun getRideEditDetails(
        rideId: Long,
        callback: (Response<RideEditDetails, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideEditDetails(rideId) { callback(it) }
    }

    // Legs are taken from the ride create details.
    fun getRideLegs(
        rideLegsRequest: RideCreateDetailsRequest,
        callback: (Response<List<Leg>, Unit>) -> Unit,
    ) {
        // Issues the same request as getRideCreateDetails and keeps only its legs from the result,
        // so the rest of the create details is fetched and then dropped. A caller needing both
        // should call getRideCreateDetails once rather than both methods.
        getRideCreateDetails(rideLegsRequest) { response -> callback(response.map { it.legs }) }
    }

    fun getRidePricing(
        rideBookingPricingConditions: RideBookingPricingConditions,
        callback: (Response<RidePricing, Unit>) -> Unit,
    ) {
        // Only id, couponCode, suggestedPrice and seatsCount reach the transport, passed by
        // position. The order here must match the transport's parameter order.
        v2Transport.getRidePricing(
            rideBookingPricingConditions.id,
            rideBookingPricingConditions.couponCode,
            rideBookingPricingConditions.suggestedPrice,
            rideBookingPricingConditions.seatsCount,
        ) { callback(it) }
    }

    fun getRidesFilter(
        callback: (Response<RidesFilter, Unit>) -> Unit,
    ) {
        currentApiTransport.getRidesFilter { callback(it) }
    }

    fun getRidesSearch(
        rideSearchQuery: RideSearchQuery,
        searchRidesFilter: SearchRidesFilter,
        limit: Int,
        offset: Int,
        callback: (Response<List<RideSearchResultHit>, Unit>) -> Unit,
    ) {
        // limit and offset go to the transport exactly as given. Zero, negative or overlapping
        // paging values are not checked here.
        currentApiTransport.getRidesSearch(rideSearchQuery, searchRidesFilter, limit, offset) { callback(it) }
    }

    // endregion

    // region ridesharing

    fun getRidesharingCars(
        callback: (Response<List<RidesharingCar>, Unit>) -> Unit,
    ) {
        v2Transport.getRidesharingCars { callback(it) }
    }

    // endregion

}
