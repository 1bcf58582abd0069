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
 * Each call reports back only through a callback that gets a nullable error string. No response
 * value is passed to it.
 */
internal interface ApiV2Transport : BackendConfigurable {

    /**
     * Credentials are passed as plain strings. The callback's error string is the only outcome
     * this signature exposes.
     */
    fun login(email: String, password: String, callback: (error: String?) -> Unit)

    fun facebookLogin(facebookToken: String, callback: (error: String?) -> Unit)

    fun checkFacebook(facebookAccessToken: String, callback: (error: String?) -> Unit)

    fun createUser(createUserData: CreateUserData, callback: (error: String?) -> Unit)

    fun getCurrentUser(callback: (error: String?) -> Unit)

    fun getCountries(callback: (error: String?) -> Unit)

    fun getUserCreditCards(callback: (error: String?) -> Unit)

    fun deleteCreditCard(creditCardId: Long, callback: (error: String?) -> Unit)

    fun getRegisterNewCard(callback: (error: String?) -> Unit)

    fun updateSettings(updatedSettings: UpdatedSettings, callback: (error: String?) -> Unit)

    /**
     * suggestedPrice is a Float and requestedSeats an Int. couponCode may be null.
     */
    fun getRidePricing(id: Long, couponCode: String?, suggestedPrice: Float, requestedSeats: Int, callback: (error: String?) -> Unit)

    fun bookRideWithCash(bookRideWithCashData: BookRideWithCashData, callback: (error: String?) -> Unit)

    fun bookRideWithCard(bookRideWithCardData: BookRideWithCardData, callback: (error: String?) -> Unit)

    fun deleteSession(callback: (error: String?) -> Unit)

    fun updatePushToken(pushTokenData: PushTokenData, callback: (error: String?) -> Unit)

    fun markRenterValidationMessageViewed(callback: (error: String?) -> Unit)

    fun getValidationUser(callback: (error: String?) -> Unit)

    fun validateVerificationCode(code: String, callback: (error: String?) -> Unit)

    fun requestPhoneVerificationCode(callingCode: String, mobileNumber: String, callback: (error: String?) -> Unit)

    fun getRentalBookingPaymentContents(rentalId: Long, callback: (error: String?) -> Unit)

    fun patchRentalBookingPaymentRemovePoints(rentalId: Long, callback: (error: String?) -> Unit)

    fun patchRentalBookingPaymentApplyPoints(rentalId: Long, callback: (error: String?) -> Unit)

    fun postRentalBookingPaymentCouponCode(rentalId: Long, couponCode: String, callback: (error: String?) -> Unit)

    fun patchRentalBookingPaymentSelectPaymentCard(rentalId: Long, rentalBookingPaymentSelectPaymentCardRequest: RentalBookingPaymentSelectPaymentCardRequest, callback: (error: String?) -> Unit)

    fun patchRentalBookingPaymentRemoveCoupon(rentalId: Long, callback: (error: String?) -> Unit)

    fun getRentalBookingRentalDetails(rentalId: Long, callback: (error: String?) -> Unit)

    fun patchRentalBookingRentalDetailsOptions(rentalId: Long, rentalBookingRentalDetailsOptions: RentalBookingRentalDetailsOptions, callback: (error: String?) -> Unit)

    fun createRideAgent(rideAgent: RideAgent, callback: (error: String?) -> Unit)

    fun getRideAgents(callback: (error: String?) -> Unit)

    fun updateRideAgent(rideAgent: RideAgent, callback: (error: String?) -> Unit)

    fun deleteRideAgent(rideAgentId: Long, callback: (error: String?) -> Unit)

    /**
     * Image uploads take a RequestBody.ImagePart rather than raw bytes, as do the car, profile and
     * renter-validation uploads below.
     */
    fun uploadStreamPicture(streamId: Long, picture: RequestBody.ImagePart, callback: (error: String?) -> Unit)

    fun cancelRental(rentalId: Long, message: CancelRentalData, callback: (error: String?) -> Unit)

    fun getUserRides(userId: Long, callback: (error: String?) -> Unit)

    fun reportUser(userId: Long, message: String, callback: (error: String?) -> Unit)

    fun cancelRide(rideId: Long, cancelRideData: CancelRideData, callback: (error: String?) -> Unit)

    /**
     * A whole list of ride ids goes in one call with a single callback, so there is one error
     * result for the batch.
     */
    fun attachCarToRides(carId: Long, rideIds: List<Long>, callback: (error: String?) -> Unit)

    fun reportRide(rideId: Long, message: String, callback: (error: String?) -> Unit)

    fun postMessageToUser(id: Long, text: String, callback: (error: String?) -> Unit)

    fun postMessageToStream(id: Long, text: String, callback: (error: String?) -> Unit)

    fun markStreamRead(id: Long, callback: (error: String?) -> Unit)

    /**
     * All listed ids are handled in one call with a single callback.
     */
    fun archiveConversations(ids: List<Long>, callback: (error: String?) -> Unit)

    fun postMessageToRideDriver(id: Long, text: String, callback: (error: String?) -> Unit)

    fun postMessageToAllPassengers(id: Long, text: String, callback: (error: String?) -> Unit)

    fun postMessageToRentalAd(id: Long, text: String, callback: (error: String?) -> Unit)

    fun withdrawBalance(withdrawBalanceData: WithdrawBalanceData, callback: (error: String?) -> Unit)

    fun createCar(carData: CreateCarData, callback: (error: String?) -> Unit)

    fun getRidesharingCars(callback: (error: String?) -> Unit)

    fun updateCar(carId: Long, carData: CreateCarData, callback: (error: String?) -> Unit)

    fun deleteCar(carId: Long, callback: (error: String?) -> Unit)

    fun uploadCarPicture(carId: Long, picture: RequestBody.ImagePart, callback: (error: String?) -> Unit)

    fun deleteCarPicture(carPictureId: Long, callback: (error: String?) -> Unit)

    /**
     * limit defaults to null and comes before the callback, so callers can omit it and pass the
     * callback as a trailing lambda.
     */
    fun getPointsBalance(limit: Int? = null, callback: (error: String?) -> Unit)

    fun createRental(createRentalRequest: CreateRentalRequest, callback: (error: String?) -> Unit)

    fun editRental(rentalAdId: Long, callback: (error: String?) -> Unit)

    fun addFavoriteRentalAd(rentalAdId: Long, callback: (error: String?) -> Unit)

    fun removeFavoriteRentalAd(rentalAdId: Long, callback: (error: String?) -> Unit)

    fun getFavoriteRentalAds(callback: (error: String?) -> Unit)

    fun acceptBooking(bookingId: Long, callback: (error: String?) -> Unit)

    /**
     * cancelBookingData is nullable, so a booking can be cancelled without cancellation details.
     */
    fun cancelBooking(bookingId: Long, cancelBookingData: CancelBookingData?, callback: (error: String?) -> Unit)

    /**
     * rentalId is nullable here and in completeRenterValidation and uploadRenterValidationPhoto,
     * so these can be called with no rental.
     */
    fun getRenterValidationNeededPictures(countryName: String, rentalId: Long?, callback: (error: String?) -> Unit)

    fun completeRentalBooking(rentalId: Long, callback: (error: String?) -> Unit)

    fun completeRenterValidation(rentalId: Long?, callback: (error: String?) -> Unit)

    fun deleteCurrentUserAvatar(callback: (error: String?) -> Unit)

    fun uploadEditProfileUserPicture(picture: RequestBody.ImagePart, callback: (error: String?) -> Unit)

    fun getEditProfileUserData(callback: (error: String?) -> Unit)

    fun uploadRenterValidationPhoto(photo: RequestBody.ImagePart, rentalId: Long?, callback: (error: String?) -> Unit)

    fun getRenterValidationBankIdSignatureStatus(callback: (error: String?) -> Unit)

    fun uploadEditProfileUserData(editProfileUploadDataRequest: EditProfileUploadDataRequest, callback: (error: String?) -> Unit)

    fun uploadRenterValidationInfo(data: RenterValidationInfo, callback: (error: String?) -> Unit)

    /**
     * The social security number is typed as a Long, not a String.
     */
    fun postRenterValidationBankIDSignatureRequest(socialSecurityNumber: Long, callback: (error: String?) -> Unit)

    fun postAppEventRegister(appEventRegisterRequest: AppEventRegisterRequest, callback: (error: String?) -> Unit)

    fun acceptRental(rentalId: Long, callback: (error: String?) -> Unit)

    fun rejectRental(rentalId: Long, callback: (error: String?) -> Unit)

}
