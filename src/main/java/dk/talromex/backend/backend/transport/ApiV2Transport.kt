/*
 * Declares the backend operations the client can invoke for accounts, login, rides, ride agents,
 * cars, messaging, rentals, renter validation and points, each taking its inputs plus a String
 * callback. The interface extends BackendConfigurable, so an implementation also has to take part
 * in backend configuration. Ids are passed as Long, payloads as domain or request model objects,
 * and pictures as RequestBody.ImagePart. No call returns a value, so the caller's follow-up work
 * has to happen inside the callback, and when or on which thread that runs depends on the
 * implementation.
 */
package dk.talromex.backend.backend.transport

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.api.AppEventRegisterRequest
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.RentalBookingPaymentSelectPaymentCardRequest
import dk.talromex.backend.model.api.editprofile.EditProfileUploadDataRequest
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.backend.model.domain.rental.CancelRentalData
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetailsOptions
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.ridesharing.car.CreateCarData
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.backend.model.legacy.RenterValidationInfo

/**
 * Each call reports back only through a callback that gets the raw reply body as a string. No response
 * value is passed to it.
 */
interface ApiV2Transport : BackendConfigurable {

    /**
     * Credentials are passed as plain strings. The callback's reply string is the only outcome
     * this signature exposes.
     */
    fun login(email: String, password: String, callback: (String) -> Unit)

    fun facebookLogin(facebookToken: String, callback: (String) -> Unit)

    fun checkFacebook(facebookAccessToken: String, callback: (String) -> Unit)

    fun createUser(createUserData: CreateUserData, callback: (String) -> Unit)

    fun getCurrentUser(callback: (String) -> Unit)

    fun getCountries(callback: (String) -> Unit)

    fun getUserCreditCards(callback: (String) -> Unit)

    fun deleteCreditCard(creditCardId: Long, callback: (String) -> Unit)

    fun getRegisterNewCard(callback: (String) -> Unit)

    fun updateSettings(updatedSettings: UpdatedSettings, callback: (String) -> Unit)

    fun getRide(rideId: Long, callback: (String) -> Unit)

    /**
     * Only couponCode is nullable, so pricing can be asked for without a coupon, while
     * suggestedPrice and requestedSeats must always be supplied alongside the ride id.
     */
    fun getRidePricing(id: Long, couponCode: String?, suggestedPrice: Float, requestedSeats: Int, callback: (String) -> Unit)

    /**
     * Cash and card bookings are separate calls with distinct data types, so the caller picks the
     * method by payment type rather than passing a flag.
     */
    fun bookRideWithCash(bookRideWithCashData: BookRideWithCashData, callback: (String) -> Unit)

    fun bookRideWithCard(bookRideWithCardData: BookRideWithCardData, callback: (String) -> Unit)

    /**
     * Takes no identifier, so which session is ended is decided by the implementation's own state,
     * not by the caller.
     */
    fun deleteSession(callback: (String) -> Unit)

    fun updatePushToken(pushTokenData: PushTokenData, callback: (String) -> Unit)

    fun markRenterValidationMessageViewed(callback: (String) -> Unit)

    fun getValidationUser(callback: (String) -> Unit)

    fun validateVerificationCode(code: String, callback: (String) -> Unit)

    fun requestPhoneVerificationCode(callingCode: String, mobileNumber: String, callback: (String) -> Unit)

    fun getRentalBookingOrderSummary(rentalId: Long, callback: (String) -> Unit)

    fun getRentalBookingPaymentContents(rentalId: Long, callback: (String) -> Unit)

    /**
     * Points are removed and applied through two separate calls on the same rentalId rather than
     * one toggle, so the caller has to know the current state to pick the right call.
     */
    fun patchRentalBookingPaymentRemovePoints(rentalId: Long, callback: (String) -> Unit)

    fun patchRentalBookingPaymentApplyPoints(rentalId: Long, callback: (String) -> Unit)

    fun postRentalBookingPaymentCouponCode(rentalId: Long, couponCode: String, callback: (String) -> Unit)

    /**
     * The chosen card is sent as a request object in the body, while the rental is identified
     * separately by rentalId.
     */
    fun patchRentalBookingPaymentSelectPaymentCard(rentalId: Long, rentalBookingPaymentSelectPaymentCardRequest: RentalBookingPaymentSelectPaymentCardRequest, callback: (String) -> Unit)

    fun patchRentalBookingPaymentRemoveCoupon(rentalId: Long, callback: (String) -> Unit)

    fun getRentalBookingRentalDetails(rentalId: Long, callback: (String) -> Unit)

    fun patchRentalBookingRentalDetailsOptions(rentalId: Long, rentalBookingRentalDetailsOptions: RentalBookingRentalDetailsOptions, callback: (String) -> Unit)

    fun createRideAgent(rideAgent: RideAgent, callback: (String) -> Unit)

    fun getRideAgents(callback: (String) -> Unit)

    fun updateRideAgent(rideAgent: RideAgent, callback: (String) -> Unit)

    fun deleteRideAgent(rideAgentId: Long, callback: (String) -> Unit)

    /**
     * Every picture upload in this interface takes a RequestBody.ImagePart, together with the id
     * of the stream, car or rental it belongs to where there is one.
     */
    fun uploadStreamPicture(streamId: Long, picture: RequestBody.ImagePart, callback: (String) -> Unit)

    fun cancelRental(rentalId: Long, message: CancelRentalData, callback: (String) -> Unit)

    fun getUserRides(userId: Long, callback: (String) -> Unit)

    fun reportUser(userId: Long, message: String, callback: (String) -> Unit)

    fun cancelRide(rideId: Long, cancelRideData: CancelRideData, callback: (String) -> Unit)

    /**
     * Links one car to several rides in a single call, taking the ride ids as a list.
     */
    fun attachCarToRides(carId: Long, rideIds: List<Long>, callback: (String) -> Unit)

    fun reportRide(rideId: Long, message: String, callback: (String) -> Unit)

    fun postMessageToUser(id: Long, text: String, callback: (String) -> Unit)

    fun postMessageToStream(id: Long, text: String, callback: (String) -> Unit)

    fun markStreamRead(id: Long, callback: (String) -> Unit)

    /**
     * Archives a batch of conversations in one call, taking their ids as a list.
     */
    fun archiveConversations(ids: List<Long>, callback: (String) -> Unit)

    fun postMessageToRideDriver(id: Long, text: String, callback: (String) -> Unit)

    fun postMessageToAllPassengers(id: Long, text: String, callback: (String) -> Unit)

    fun postMessageToRentalAd(id: Long, text: String, callback: (String) -> Unit)

    fun withdrawBalance(withdrawBalanceData: WithdrawBalanceData, callback: (String) -> Unit)

    fun createCar(carData: CreateCarData, callback: (String) -> Unit)

    fun getRidesharingCars(callback: (String) -> Unit)

    fun updateCar(carId: Long, carData: CreateCarData, callback: (String) -> Unit)

    fun deleteCar(carId: Long, callback: (String) -> Unit)

    fun uploadCarPicture(carId: Long, picture: RequestBody.ImagePart, callback: (String) -> Unit)

    fun deleteCarPicture(carPictureId: Long, callback: (String) -> Unit)

    /**
     * Because limit defaults to null, a caller can write getPointsBalance { ... } with only a
     * trailing lambda, and under Kotlin rules implementations inherit this default and cannot
     * declare their own.
     */
    fun getPointsBalance(limit: Int? = null, callback: (String) -> Unit)

    fun createRental(createRentalRequest: CreateRentalRequest, callback: (String) -> Unit)

    fun editRental(rentalAdId: Long, callback: (String) -> Unit)

    fun addFavoriteRentalAd(rentalAdId: Long, callback: (String) -> Unit)

    fun removeFavoriteRentalAd(rentalAdId: Long, callback: (String) -> Unit)

    fun getFavoriteRentalAds(callback: (String) -> Unit)

    fun acceptBooking(bookingId: Long, callback: (String) -> Unit)

    /**
     * cancelBookingData is nullable, so a booking can be cancelled without any accompanying data.
     */
    fun cancelBooking(bookingId: Long, cancelBookingData: CancelBookingData?, callback: (String) -> Unit)

    /**
     * The renter validation calls here and below accept a null rentalId, unlike the rental booking
     * calls, which always require one.
     */
    fun getRenterValidationNeededPictures(countryName: String, rentalId: Long?, callback: (String) -> Unit)

    fun completeRentalBooking(rentalId: Long, callback: (String) -> Unit)

    fun completeRenterValidation(rentalId: Long?, callback: (String) -> Unit)

    fun deleteCurrentUserAvatar(callback: (String) -> Unit)

    fun uploadEditProfileUserPicture(picture: RequestBody.ImagePart, callback: (String) -> Unit)

    fun getEditProfileUserData(callback: (String) -> Unit)

    fun uploadRenterValidationPhoto(photo: RequestBody.ImagePart, rentalId: Long?, callback: (String) -> Unit)

    fun getRenterValidationBankIdSignatureStatus(callback: (String) -> Unit)

    fun uploadEditProfileUserData(editProfileUploadDataRequest: EditProfileUploadDataRequest, callback: (String) -> Unit)

    fun uploadRenterValidationInfo(data: RenterValidationInfo, callback: (String) -> Unit)

    fun postRenterValidationBankIDSignatureRequest(socialSecurityNumber: Long, callback: (String) -> Unit)

    fun postAppEventRegister(appEventRegisterRequest: AppEventRegisterRequest, callback: (String) -> Unit)

    /**
     * Accepting and rejecting a rental are separate calls that both take only the rentalId, with
     * no reason or message payload.
     */
    fun acceptRental(rentalId: Long, callback: (String) -> Unit)

    fun rejectRental(rentalId: Long, callback: (String) -> Unit)

}
