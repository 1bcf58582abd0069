package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.transport.ApiV2NetTransport
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiNetTransport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.backend.transport.DirectNetTransport
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.backend.model.api.SignupError
import dk.talromex.backend.model.api.editprofile.CheckRenterInvalidationRequest
import dk.talromex.backend.model.api.editprofile.UserRenterInvalidationResponse
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.rental.CancelRentalData
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import dk.talromex.backend.model.domain.rental.RentalBookingCompleted
import dk.talromex.backend.model.domain.rental.RentalBookingCompletedError
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rentervalidation.CompleteRenterValidation
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.ridesharing.car.CreateCarData
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.FacebookData
import dk.talromex.backend.model.legacy.CreatedCar

/**
 * Single process-wide entry point that forwards each call to the transport chosen in configure and
 * passes the transport's Response to the callback unchanged, with no extra mapping or threading.
 */
object Backend : BackendConfigurable {

    fun acceptBooking(bookingId: Long, callback: (Response<Unit, AcceptBookingError>) -> Unit) {
        v2Transport.acceptBooking(bookingId) { callback(it) }
    }

    fun acceptRental(rentalId: Long, callback: (Response<Unit, AcceptRentalError>) -> Unit) {
        v2Transport.acceptRental(rentalId) { callback(it) }
    }

    fun addFavoriteRentalAd(rentalAdId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.addFavoriteRentalAd(rentalAdId) { callback(it) }
    }

    fun archiveConversations(ids: List<Long>, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.archiveConversations(ids) { callback(it) }
    }

    fun attachCarToRides(carId: Long, rideIds: List<Long>, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.attachCarToRides(carId, rideIds) { callback(it) }
    }

    fun bookRideWithCard(bookRideWithCardData: BookRideWithCardData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.bookRideWithCard(bookRideWithCardData) { callback(it) }
    }

    fun bookRideWithCash(bookRideWithCashData: BookRideWithCashData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.bookRideWithCash(bookRideWithCashData) { callback(it) }
    }

    /**
     * cancelBookingData may be null and is passed on as null; this object does not replace it with
     * a default.
     */
    fun cancelBooking(bookingId: Long, cancelBookingData: CancelBookingData?, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.cancelBooking(bookingId, cancelBookingData) { callback(it) }
    }

    fun cancelRental(rentalId: Long, message: CancelRentalData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.cancelRental(rentalId, message) { callback(it) }
    }

    fun cancelRide(rideId: Long, cancelRideData: CancelRideData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.cancelRide(rideId, cancelRideData) { callback(it) }
    }

    fun checkFacebook(facebookAccessToken: String, callback: (Response<FacebookData, Unit>) -> Unit) {
        v2Transport.checkFacebook(facebookAccessToken) { callback(it) }
    }

    fun checkUserDataInvalidatesUserAsRenter(
            uploadDataRequest: CheckRenterInvalidationRequest,
            callback: (Response<UserRenterInvalidationResponse, Unit>) -> Unit
    ) {
        // This check goes through currentApiTransport rather than v2Transport; moving it changes
        // which transport and configuration handle it.
        currentApiTransport.checkUserDataInvalidatesUserAsRenter(
                uploadDataRequest
        ) { callback(it) }
    }

    fun completeRentalBooking(rentalId: Long, callback: (Response<RentalBookingCompleted, RentalBookingCompletedError>) -> Unit) {
        v2Transport.completeRentalBooking(rentalId) { callback(it) }
    }

    /**
     * rentalId may be null and is forwarded unchanged to the transport.
     */
    fun completeRenterValidation(rentalId: Long?, callback: (Response<CompleteRenterValidation, Unit>) -> Unit) {
        v2Transport.completeRenterValidation(rentalId) { callback(it) }
    }

    /**
     * These lateinit fields are set only in configure, so calling any request method before
     * configure throws UninitializedPropertyAccessException.
     */
    private lateinit var currentApiTransport: CurrentApiTransport
    private lateinit var directApiTransport: DirectNetTransport
    private lateinit var v2Transport: ApiV2Transport

    /**
     * A single decoder instance shared by this object, created when the object is initialised but
     * usable only after configure.
     */
    internal val decoder = Decoder()

    /**
     * Calling configure again replaces every transport with a fresh instance and reconfigures the
     * decoder.
     */
    override fun configure(configuration: BackendConfiguration) {
        // A transportOverride replaces both this transport and v2Transport with the same object,
        // so the override must be assignable to both CurrentApiTransport and ApiV2Transport.
        currentApiTransport = configuration.transportOverride ?: CurrentApiNetTransport()
        currentApiTransport.configure(configuration)

        directApiTransport = DirectNetTransport()
        // Configured from a copy with loggingEnabled set to false, so only this transport has
        // logging switched off while the caller's configuration stays untouched.
        directApiTransport.configure(configuration.copy(loggingEnabled = false))

        // Not covered by the override check above, so an override for v2 alone is not possible;
        // one override serves both.
        v2Transport = configuration.transportOverride ?: ApiV2NetTransport()
        v2Transport.configure(configuration)

        // The decoder is configured last, so it is ready only once configure returns.
        decoder.configure(configuration)
    }

    fun createCar(carData: CreateCarData, callback: (Response<CreatedCar, Unit>) -> Unit) {
        v2Transport.createCar(carData) { callback(it) }
    }

    fun createRental(createRentalRequest: CreateRentalRequest, callback: (Response<RentalFlowStartResponse, Unit>) -> Unit) {
        v2Transport.createRental(createRentalRequest) { callback(it) }
    }

    /**
     * Rental ad damage, incomplete rental ad and contract photo calls all go through
     * currentApiTransport, not v2Transport.
     */
    fun createRentalAdDamage(rentalAdId: Long, callback: (Response<RentalAdDamageCreated, Unit>) -> Unit) {
        currentApiTransport.createRentalAdDamage(rentalAdId) { callback(it) }
    }

    fun createRideAgent(rideAgent: RideAgent, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.createRideAgent(rideAgent) { callback(it) }
    }

    fun createRideEarnings(price: Float, callback: (Response<RideCreateEarningsResponse, Unit>) -> Unit) {
        currentApiTransport.createRideEarnings(price) { callback(it) }
    }

    fun createUser(createUserData: CreateUserData, callback: (Response<Unit, SignupError>) -> Unit) {
        v2Transport.createUser(createUserData) { callback(it) }
    }

    fun deleteCar(carId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteCar(carId) { callback(it) }
    }

    fun deleteCarPicture(carPictureId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteCarPicture(carPictureId) { callback(it) }
    }

    fun deleteCreditCard(creditCardId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteCreditCard(creditCardId) { callback(it) }
    }

    fun deleteCurrentUserAvatar(callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteCurrentUserAvatar { callback(it) }
    }

    fun deleteIncompleteRentalAd(id: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteIncompleteRentalAd(id) { callback(it) }
    }

    fun deleteRentalAd(rentalAdId: Long, reason: String, comment: String?, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalAd(rentalAdId, reason, comment) { callback(it) }
    }

    fun deleteRentalAdDamage(rentalAdId: Long, damageId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalAdDamage(rentalAdId, damageId) { callback(it) }
    }

    fun deleteRentalAdDamagePicture(rentalAdId: Long, damageId: Long, pictureId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalAdDamagePicture(rentalAdId, damageId, pictureId) { callback(it) }
    }

    fun deleteRentalContractStepConditionPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, name: RentalContractConditionPhotoName, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalContractStepConditionPhoto(rentalId, rentalContractPhase, name) { callback(it) }
    }

    fun deleteRideAgent(rideAgentId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteRideAgent(rideAgentId) { callback(it) }
    }

    fun deleteSession(callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteSession { callback(it) }
    }
}
