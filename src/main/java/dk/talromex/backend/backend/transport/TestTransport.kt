/*
 * Implements ApiTransport entirely from JSON files on the classpath. Nearly every endpoint method
 * ignores its arguments, calls readJSON with a fixed file name under api/, and passes the text to
 * its callback on the caller's thread before returning. Nothing sent is stored, so a write
 * endpoint (mostly answered with EmptyResponse.json) never changes what a later read returns, and
 * repeated calls give identical text while the files stay the same. configure does nothing, so the
 * calls need no particular order. The only field, an Encoder, is read only by
 * encodeDataAsSuccessResponseJSON, which wraps an arbitrary object in a success envelope for
 * overrides that need computed data.
 */
package dk.talromex.backend.backend.transport

import dk.talromex.backend.backend.coding.Encoder
import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.api.AppEventRegisterRequest
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RentalBookingPaymentSelectPaymentCardRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.api.editprofile.CheckRenterInvalidationRequest
import dk.talromex.backend.model.api.editprofile.EditProfileUploadDataRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.backend.model.domain.rental.CancelRentalData
import dk.talromex.backend.model.domain.rental.MapRentalSearchConditions
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetailsOptions
import dk.talromex.backend.model.domain.rental.RentalSearchConditions
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyDelete
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPatch
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDetails
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.backend.model.domain.ridesharing.car.CreateCarData
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.backend.model.legacy.RenterValidationInfo
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import org.threeten.bp.LocalDate
import java.io.File

/**
 * Open so that a subclass can replace any single endpoint with a different fixture and inherit the
 * rest, since override members stay open in Kotlin. The class keeps no per-request state, so one
 * instance can serve any number of calls in any order.
 */
open class TestTransport: ApiTransport {

    /**
     * The configuration is ignored entirely, so base URLs or credentials set on it have no effect
     * here, and no other method depends on configure having run first.
     */
    override fun configure(configuration: BackendConfiguration) {
        // NO-OP
    }

    /**
     * Builds a response body from a live object rather than a file. The Encoder's output is
     * spliced in verbatim after the data key, so it must already be valid JSON; if encode returned
     * {"id":7}, the result would be {"status":"success", "data": {"id":7}}. An override can hand
     * this string to its callback to send computed data through the same path as the fixtures.
     */
    fun encodeDataAsSuccessResponseJSON(data: Any): String {
        return "{\"status\":\"success\", \"data\": " + encoder.encode(data) + "}"
    }
    /**
     * Email and password are never inspected, so any credentials succeed with the same login
     * fixture that facebookLogin below also returns.
     */
    override fun login(email: String, password: String, callback: (String) -> Unit) {
        callback(readJSON("Login-Success.json"))
    }

    /**
     * Shares Login-Success.json with login, so both sign-in paths yield an identical response
     * whatever token is passed.
     */
    override fun facebookLogin(facebookToken: String, callback: (String) -> Unit) {
        callback(readJSON("Login-Success.json"))
    }

    override fun getUserNotificationPreferences(callback: (String) -> Unit) {
        callback(readJSON("GetUserNotificationPreferences.json"))
    }

    /**
     * The preferences sent here are discarded, so getUserNotificationPreferences keeps returning
     * its file unchanged after a post.
     */
    override fun postUserNotificationPreferences(
        userNotificationPreferences: UserNotificationPreferences,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Every access token gets the same FacebookCheck fixture, so only one outcome of the check is
     * reachable through this class.
     */
    override fun checkFacebook(facebookAccessToken: String, callback: (String) -> Unit) {
        callback(readJSON("FacebookCheck.json"))
    }

    /**
     * The user data is dropped; a later getCurrentUser still answers from its fixed file rather
     * than with the created user.
     */
    override fun createUser(createUserData: CreateUserData, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getCountries(callback: (String) -> Unit) {
        callback(readJSON("GetCountries.json"))
    }

    /**
     * Always reports the supported-version fixture, so code that reacts to an unsupported API
     * version is reachable only through a subclass override.
     */
    override fun getApiVersionStatus(callback: (String) -> Unit) {
        callback(readJSON("GetApiVersionStatusSupported.json"))
    }

    override fun updatePushToken(pushTokenData: PushTokenData, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getAccountDetails(callback: (String) -> Unit) {
        callback(readJSON("AccountDetails.json"))
    }

    /**
     * Any code, correct or not, yields the same PhoneVerificationResponse fixture because the
     * argument is never read.
     */
    override fun validateVerificationCode(code: String, callback: (String) -> Unit) {
        callback(readJSON("PhoneVerificationResponse.json"))
    }

    /**
     * Neither the calling code nor the number is checked, and the empty body is delivered
     * immediately with no delay.
     */
    override fun requestPhoneVerificationCode(
        callingCode: String,
        mobileNumber: String,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getUserVerifyPhone(callback: (String) -> Unit) {
        callback(readJSON("UserVerifyPhone.json"))
    }


    /**
     * limit and offset do not page the data. Every request gets the whole GetRidesSearch fixture,
     * so a caller that keeps asking for further pages until one comes back short or empty receives
     * the same content on each request.
     */
    override fun getRidesSearch(
        rideSearchQuery: RideSearchQuery,
        searchRidesFilter: SearchRidesFilter,
        limit: Int,
        offset: Int,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRidesSearch.json"))
    }

    /**
     * The pricing does not depend on couponCode, suggestedPrice or requestedSeats; for example,
     * asking for 1 seat or for 4 seats returns identical text.
     */
    override fun getRidePricing(
        id: Long,
        couponCode: String?,
        suggestedPrice: Float,
        requestedSeats: Int,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRidePricing.json"))
    }

    override fun getAccountBalance(callback: (String) -> Unit) {
        callback(readJSON("GetAccountBalance.json"))
    }

    /**
     * year and month are ignored, so every month shows the same list of transfers.
     */
    override fun getAccountTransfers(year: Int, month: Int, callback: (String) -> Unit) {
        callback(readJSON("GetAccountTransfers.json"))
    }

    /**
     * Earnings are not computed from price; the same fixture comes back for any value, including
     * zero or a negative amount.
     */
    override fun createRideEarnings(price: Float, callback: (String) -> Unit) {
        callback(readJSON("CreateRideEarnings.json"))
    }

    /**
     * An empty rideIds list is accepted like any other, and nothing is attached in either case.
     */
    override fun attachCarToRides(carId: Long, rideIds: List<Long>, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getUserCars(userId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetUserCars.json"))
    }

    /**
     * createCar and updateCar both answer with CreateCarResponse.json, so to the caller an update
     * looks exactly like a creation.
     */
    override fun createCar(carData: CreateCarData, callback: (String) -> Unit) {
        callback(readJSON("CreateCarResponse.json"))
    }

    override fun getRidesharingCars(callback: (String) -> Unit) {
        callback(readJSON("GetRidesharingCars.json"))
    }

    override fun deleteCarPicture(carPictureId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * The ImagePart is never read, so its size or format has no effect and the call succeeds for
     * any picture.
     */
    override fun uploadCarPicture(
        carId: Long,
        picture: RequestBody.ImagePart,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun updateCar(carId: Long, carData: CreateCarData, callback: (String) -> Unit) {
        callback(readJSON("CreateCarResponse.json"))
    }

    override fun deleteCar(carId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getUserProfile(userId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetUserProfile.json"))
    }

    override fun getUserRatings(userId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetUserRatings.json"))
    }

    /**
     * This overload takes a user id and reads UserRides.json, while the overload with no arguments
     * below reads GetUserRides.json. The two forms therefore return different fixtures, and
     * neither one depends on the id.
     */
    override fun getUserRides(userId: Long, callback: (String) -> Unit) {
        callback(readJSON("UserRides.json"))
    }

    override fun getUserRides(callback: (String) -> Unit) {
        callback(readJSON("GetUserRides.json"))
    }

    /**
     * The filter string is not applied; every filter value receives the full GetUserRidesAll
     * fixture.
     */
    override fun getUserRidesAll(filter: String, callback: (String) -> Unit) {
        callback(readJSON("GetUserRidesAll.json"))
    }

    override fun getRidesFilter(callback: (String) -> Unit) {
        callback(readJSON("GetRidesFilter.json"))
    }

    override fun getRideEditDetails(rideId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRideEditDetails.json"))
    }

    override fun uploadStreamPicture(
        streamId: Long,
        picture: RequestBody.ImagePart,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Answers with UserUpdateResponse.json rather than an empty body, so a caller that parses an
     * updated user from the reply gets one, though it does not reflect updatedSettings.
     */
    override fun updateSettings(updatedSettings: UpdatedSettings, callback: (String) -> Unit) {
        callback(readJSON("UserUpdateResponse.json"))
    }

    override fun deleteCreditCard(creditCardId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun markStreamRead(id: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getInviteStatus(callback: (String) -> Unit) {
        callback(readJSON("InviteStatus.json"))
    }

    override fun getUserLogin(callback: (String) -> Unit) {
        callback(readJSON("GetUserLogin.json"))
    }

    override fun getUserSearchConfiguration(callback: (String) -> Unit) {
        callback(readJSON("GetUserSearchConfiguration.json"))
    }

    /**
     * A null mode and any non-null mode produce the same tabs fixture.
     */
    override fun getUserTabs(mode: UserTabsMode?, callback: (String) -> Unit) {
        callback(readJSON("GetUserTabs.json"))
    }

    /**
     * Creating and updating an agent both succeed with an empty body, while getRideAgents keeps
     * returning its fixed list, so agents saved here never show up there.
     */
    override fun createRideAgent(rideAgent: RideAgent, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun updateRideAgent(rideAgent: RideAgent, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRide(rideId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRide.json"))
    }

    override fun getRideAgents(callback: (String) -> Unit) {
        callback(readJSON("RideAgents.json"))
    }

    /**
     * Deleting an agent does not remove it from the RideAgents.json list returned by
     * getRideAgents.
     */
    override fun deleteRideAgent(rideAgentId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getUserCreditCards(callback: (String) -> Unit) {
        callback(readJSON("GetUserCreditCards.json"))
    }

    /**
     * The report message is dropped, and the same empty body is returned for every ride id.
     */
    override fun reportRide(rideId: Long, message: String, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRegisterNewCard(callback: (String) -> Unit) {
        callback(readJSON("GetRegisterNewCard.json"))
    }

    /**
     * The same suggestion fixture comes back for every request details object, whatever route or
     * date it describes.
     */
    override fun getPriceSuggestion(details: PriceSuggestionRequest, callback: (String) -> Unit) {
        callback(readJSON("RidePriceSuggestion.json"))
    }


    override fun deleteCurrentUserAvatar(callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun uploadEditProfileUserPicture(
        picture: RequestBody.ImagePart,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Both edit variants, full and limited, answer with EmptyResponse.json, and a later
     * getRideEditDetails still returns its original file.
     */
    override fun postRidesEdit(rideId: Long, rideEditRequest: RideEditRequest, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postRidesEditLimited(
        rideId: Long,
        rideEditLimitedRequest: RideEditLimitedRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * page is ignored, so every page number returns the same list of duplicable rides.
     */
    override fun getDuplicableRides(page: Int, callback: (String) -> Unit) {
        callback(readJSON("GetDuplicableRides.json"))
    }

    override fun getRideDuplicateDetails(rideId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRideDuplicateDetails.json"))
    }

    /**
     * matchedPickup and matchedDropoff may each be null or set. Either way the response is the
     * phone-verified variant of the ride details, so screens for an unverified phone are reachable
     * only through an override.
     */
    override fun getRideDetails(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRideDetailsWithPhoneVerified.json"))
    }

    /**
     * As with getRideDetails, the matched pickup and dropoff do not alter the route data returned.
     */
    override fun getRideBookingRouteData(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRideBookingRouteData.json"))
    }

    /**
     * Payment data for a booking is the same fixture for every ride and match, with nulls treated
     * like set values.
     */
    override fun getRideBookingPayment(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRideBookingPayment.json"))
    }

    override fun getUserNewsletterFlow(callback: (String) -> Unit) {
        callback(readJSON("GetUserNewsletterFlow.json"))
    }

    override fun postNewsletterConsent(
        newsletterConsentRequest: NewsletterConsentRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getUserSignup(callback: (String) -> Unit) {
        callback(readJSON("GetUserSignup.json"))
    }

    override fun getUserWelcomeFlow(callback: (String) -> Unit) {
        callback(readJSON("GetUserWelcomeFlow.json"))
    }

    /**
     * Messages to a driver, a rental ad, a user, a stream or all passengers all succeed with an
     * empty body, and the text never appears in what getStream later returns.
     */
    override fun postMessageToRideDriver(id: Long, text: String, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postMessageToRentalAd(id: Long, text: String, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postMessageToUser(id: Long, text: String, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Accept and reject share EmptyResponse.json, so the reply cannot tell them apart, and later
     * reads of the rental do not change.
     */
    override fun acceptRental(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun rejectRental(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Cash and card bookings both return an empty body; no payment data or seat count is checked.
     */
    override fun bookRideWithCash(
        bookRideWithCashData: BookRideWithCashData,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun bookRideWithCard(
        bookRideWithCardData: BookRideWithCardData,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun acceptBooking(bookingId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * cancelBookingData may be null; with or without it the cancellation succeeds with the same
     * empty body.
     */
    override fun cancelBooking(
        bookingId: Long,
        cancelBookingData: CancelBookingData?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Driver and passenger views of a booking read separate fixtures, and neither depends on the
     * id.
     */
    override fun getDriverBookingDetail(id: Long, callback: (String) -> Unit) {
        callback(readJSON("DriverBookingDetails.json"))
    }

    override fun getPassengerBookingDetail(id: Long, callback: (String) -> Unit) {
        callback(readJSON("PassengerBookingDetails.json"))
    }

    override fun getEditProfileUserData(callback: (String) -> Unit) {
        callback(readJSON("GetEditProfileUserData.json"))
    }

    override fun uploadEditProfileUserData(
        editProfileUploadDataRequest: EditProfileUploadDataRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getAccountEdit(callback: (String) -> Unit) {
        callback(readJSON("GetAccountEdit.json"))
    }

    /**
     * rentalId is nullable; null and non-null ids get the same empty response, and the photo is
     * discarded.
     */
    override fun uploadRenterValidationPhoto(
        photo: RequestBody.ImagePart,
        rentalId: Long?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * countryName does not select among fixtures; every country gets the same list of required
     * pictures.
     */
    override fun getRenterValidationNeededPictures(
        countryName: String,
        rentalId: Long?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRequiredValidationPictures.json"))
    }

    override fun completeRenterValidation(rentalId: Long?, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Answers with PatchValidationInfo.json rather than an empty body, so a caller that reads the
     * patched info back receives that fixture, not the data sent.
     */
    override fun uploadRenterValidationInfo(
        data: RenterValidationInfo,
        callback: (String) -> Unit
    ) {
        callback(readJSON("PatchValidationInfo.json"))
    }

    override fun markRenterValidationMessageViewed(callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Reads the same GetCurrentUser.json as getCurrentUser, so the validation user and the current
     * user are identical data here.
     */
    override fun getValidationUser(callback: (String) -> Unit) {
        callback(readJSON("GetCurrentUser.json"))
    }

    /**
     * Every placeId resolves to the same PlaceDetailResponse fixture, so all geocoded places share
     * one result.
     */
    override fun googleGeocodeCache(placeId: String, callback: (String) -> Unit) {
        callback(readJSON("PlaceDetailResponse.json"))
    }

    override fun reportUser(userId: Long, message: String, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Deleting the user does not sign out or alter later responses; getCurrentUser still answers
     * from its file.
     */
    override fun postUserDelete(userId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Each webview configuration and the eident status read their own fixed file, one file per
     * endpoint, with no dependence on the current user.
     */
    override fun getUsersNemIdWebviewConfig(callback: (String) -> Unit) {
        callback(readJSON("GetUsersNemIdWebviewConfig.json"))
    }

    override fun getUsersFTNWebviewConfig(callback: (String) -> Unit) {
        callback(readJSON("GetUsersFTNWebviewConfig.json"))
    }

    override fun getUsersEidentStatus(callback: (String) -> Unit) {
        callback(readJSON("GetUsersEidentStatus.json"))
    }

    override fun getUsersEidentWebviewConfig(callback: (String) -> Unit) {
        callback(readJSON("GetUsersEidentWebviewConfig.json"))
    }

    override fun getRenterValidationBankIdSignatureStatus(callback: (String) -> Unit) {
        callback(readJSON("GetRenterValidationBankIDSignatureStatus.json"))
    }

    /**
     * The social security number is neither validated nor used, and the signature request fixture
     * comes back for any value.
     */
    override fun postRenterValidationBankIDSignatureRequest(
        socialSecurityNumber: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("PostRenterValidationBankIDSignatureRequest.json"))
    }

    override fun getUserSettings(callback: (String) -> Unit) {
        callback(readJSON("UserSettings.json"))
    }

    override fun getUserSearchRental(callback: (String) -> Unit) {
        callback(readJSON("GetUserSearchRental.json"))
    }

    override fun getUserAccount(callback: (String) -> Unit) {
        callback(readJSON("Account.json"))
    }

    override fun getSupport(callback: (String) -> Unit) {
        callback(readJSON("GetSupport.json"))
    }

    /**
     * Every stream id opens the same Stream.json conversation.
     */
    override fun getStream(id: Long, callback: (String) -> Unit) {
        callback(readJSON("Stream.json"))
    }

    /**
     * offset, limit and filter, including a null filter, do not change the overview that is
     * returned.
     */
    override fun getStreamsOverview(
        offset: Int,
        limit: Int,
        filter: String?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetStreamsOverview.json"))
    }

    /**
     * The unread count is fixed by its file, so it does not fall after markStreamRead or
     * archiveConversations.
     */
    override fun getStreamsUnreadCount(filter: String?, callback: (String) -> Unit) {
        callback(readJSON("GetStreamsUnreadCount.json"))
    }

    override fun postMessageToStream(id: Long, text: String, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postMessageToAllPassengers(id: Long, text: String, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * An empty ids list succeeds as well; nothing is archived in either case.
     */
    override fun archiveConversations(ids: List<Long>, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * limit may be null; the points balance fixture is returned unchanged either way.
     */
    override fun getPointsBalance(limit: Int?, callback: (String) -> Unit) {
        callback(readJSON("GetPointsBalance.json"))
    }

    override fun getCurrentUser(callback: (String) -> Unit) {
        callback(readJSON("GetCurrentUser.json"))
    }

    override fun getLeasing(callback: (String) -> Unit) {
        callback(readJSON("GetLeasing.json"))
    }

    /**
     * The conflict fixture is returned whatever rides the request describes, so conflict handling
     * sees the same conflicts on every call.
     */
    override fun getRideConflicts(
        rideConflictRequest: RideConflictRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRideConflicts.json"))
    }

    override fun getRideCreateDetails(rideCreateDetailsRequest: RideCreateDetailsRequest, callback: (String) -> Unit) {
        callback(readJSON("GetRideCreateDetails.json"))
    }

    /**
     * Completion reads its own fixture and does not depend on the details returned earlier by
     * getRideCreateDetails.
     */
    override fun postRidesCreateComplete(ridesCreateCompleteRequest: RidesCreateCompleteRequest, callback: (String) -> Unit) {
        callback(readJSON("PostRidesCreateComplete.json"))
    }

    override fun getRideCreateRoute(callback: (String) -> Unit) {
        callback(readJSON("GetRideCreateRoute.json"))
    }

    override fun postAppEventRegister(
        appEventRegisterRequest: AppEventRegisterRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * The schedule sent here is not stored, so getKeyExchangeSchedule below keeps returning its
     * file.
     */
    override fun updateKeyExchangeSchedule(keyExchangeSchedule: UpdateKeyExchangeSchedule, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getKeyExchangeSchedule(callback: (String) -> Unit) {
        callback(readJSON("GetKeyExchangeSchedule.json"))
    }

    /**
     * Always returns the -validated variant of the invalidation check, so the check reports one
     * fixed outcome whatever data is proposed. Exercising the other outcome needs a subclass
     * override.
     */
    override fun checkUserDataInvalidatesUserAsRenter(
        uploadDataRequest: CheckRenterInvalidationRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("ApprovalInvalidationCheck-validated.json"))
    }

    override fun getAccountCarsKeyless(callback: (String) -> Unit) {
        callback(readJSON("AccountCarsKeyless.json"))
    }

    /**
     * Null and non-null coordinates give the same filter fixture.
     */
    override fun getRentalAdsFilter(coordinates: Coordinates?, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdsFilter.json"))
    }

    /**
     * The optional start and end times do not change the details returned; null bounds behave
     * exactly like set ones.
     */
    override fun getRentalAdDetails(
        rentalAdId: Long,
        startDateTime: BackendDateTime?,
        endDateTime: BackendDateTime?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalAdDetails.json"))
    }

    override fun getRentalAdKeylessStatus(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdKeylessStatus.json"))
    }

    /**
     * The keyless action is not applied, so getRentalAdKeylessStatus reports the same status
     * before and after the call.
     */
    override fun postRentalAdKeylessAction(
        rentalAdId: Long,
        rentalAdKeylessAction: RentalAdKeylessAction,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdsListYourCar(callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdsListYourCar.json"))
    }

    override fun getDashboard(callback: (String) -> Unit) {
        callback(readJSON("GetDashboard.json"))
    }

    override fun getRentalAdCancellationPolicy(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdCancellationPolicy.json"))
    }

    /**
     * Dismissing a card or tracking an action on it does not remove anything from
     * GetDashboard.json in later calls.
     */
    override fun postDashboardDismissContextualCard(token: String, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postDashboardTrackContextualCardAction(
        actionId: String,
        token: String,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * from and to may be null, and the calendar fixture is never trimmed to the requested range.
     */
    override fun getRentalAdCalendar(
        rentalAdId: Long,
        from: BackendDateTime?,
        to: BackendDateTime?,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalAdCalendar.json"))
    }

    /**
     * The date range is not checked, so the same fixture comes back even when fromDate is after
     * toDate.
     */
    override fun getRentalAdCalendarOccupanciesCreate(
        rentalAdId: Long,
        fromDate: LocalDate,
        toDate: LocalDate,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalAdCalendarOccupanciesCreate.json"))
    }

    /**
     * Every occupancy mutation (clear dates, stop recurrences, create, patch, delete) answers with
     * an empty body and leaves the GetRentalAdCalendar fixture unchanged.
     */
    override fun postRentalAdCalendarOccupanciesClearDates(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesClearDates: RentalAdCalendarOccupanciesClearDates,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postRentalAdCalendarOccupanciesStopRecurrences(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesStopRecurrences: RentalAdCalendarOccupanciesStopRecurrences,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postRentalAdCalendarOccupancy(
        rentalAdId: Long,
        rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun patchRentalAdCalendarOccupancy(
        rentalAdId: Long,
        occupancyId: Long,
        rentalAdCalendarOccupancyPatch: RentalAdCalendarOccupancyPatch,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun deleteRentalAdCalendarOccupancy(
        rentalAdId: Long,
        occupancyId: Long,
        rentalAdCalendarOccupancyDelete: RentalAdCalendarOccupancyDelete,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Returns the same rental ads for every signed-in user, since no user id is involved and the
     * file is fixed.
     */
    override fun getUserRentalAds(callback: (String) -> Unit) {
        callback(
            readJSON("GetUserRentalAds.json")

        )
    }

    override fun getUserRentals(callback: (String) -> Unit) {
        callback(
            readJSON("GetUserRentals.json")
        )
    }

    /**
     * filter is ignored, just as in getUserRidesAll.
     */
    override fun getUserRentalsAll(filter: String, callback: (String) -> Unit) {
        callback(
            readJSON("GetUserRentalsAll.json")
        )
    }

    override fun getFavoriteRentalAds(callback: (String) -> Unit) {
        callback(
            readJSON("GetFavoriteRentalAds.json")
        )
    }

    /**
     * Adding or removing a favourite does not change getFavoriteRentalAds, which keeps reading the
     * same file.
     */
    override fun addFavoriteRentalAd(rentalAdId: Long, callback: (String) -> Unit) {
        callback(
            readJSON("EmptyResponse.json")
        )
    }

    override fun removeFavoriteRentalAd(rentalAdId: Long, callback: (String) -> Unit) {
        callback(
            readJSON("EmptyResponse.json")
        )
    }

    /**
     * Both getRentalAdsSearch overloads, this one for map conditions and the one below for list
     * conditions, return GetRentalAdsSearch.json, so map and list searches show the same ads.
     */
    override fun getRentalAdsSearch(
        mapRentalSearchConditions: MapRentalSearchConditions,
        callback: (String) -> Unit
    ) {
        callback(
            readJSON("GetRentalAdsSearch.json")
        )
    }

    /**
     * Takes no request data and only acknowledges with an empty body.
     */
    override fun postRentalAdSearchIntent(callback: (String) -> Unit) {
        callback(
            readJSON("EmptyResponse.json")
        )
    }

    override fun getRentalAdsSearch(
        rentalSearchConditions: RentalSearchConditions,
        callback: (String) -> Unit
    ) {
        callback(
            readJSON("GetRentalAdsSearch.json")
        )
    }

    /**
     * The probe filter fixture does not vary with the conditions, so its content stays the same as
     * filters change.
     */
    override fun getRentalAdsProbeFilter(
        rentalSearchConditions: RentalSearchConditions,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalAdsProbeFilter.json"))
    }

    /**
     * Uploading or deleting a condition photo succeeds without touching what
     * getRentalContractStepCondition returns.
     */
    override fun uploadRentalContractStepConditionPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName,
        photo: RequestBody.ImageRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun deleteRentalContractStepConditionPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * The Bluetooth step returns one fixture for every action and every rentalContractPhase value.
     */
    override fun getRentalContractStepBluetooth(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractBluetoothAction: RentalContractBluetoothAction,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepBluetooth.json"))
    }

    /**
     * The GSM lock and unlock steps each pair a POST that returns an empty body with a GET that
     * reads its own status fixture; posting does not change what the GET reports.
     */
    override fun postRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepLockGsm.json"))
    }

    override fun postRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepUnlockGsm.json"))
    }

    override fun getRentalContractStepAutomaticExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepAutomaticExtraCosts.json"))
    }

    override fun getRentalContractStepUnlockExtra(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepUnlockExtra.json"))
    }

    /**
     * Returns PostRentalContractPost.json for every rentalContractPhase value, so all phases
     * receive the same post response.
     */
    override fun postRentalContractPost(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("PostRentalContractPost.json"))
    }

    /**
     * extraPath is not used, so the summary is the same for every path suffix; the review contract
     * and signature steps below treat it the same way.
     */
    override fun getRentalContractStepContractSummary(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepContractSummary.json"))
    }

    override fun getRentalContractStepReviewContract(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepReviewContract.json"))
    }

    override fun getRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepIdentityVerification.json"))
    }

    /**
     * Submitting this step answers with RentalContractNextStep.json. The manual extra costs, fuel,
     * mileage, signature and skip posts return the same file, so those six submissions all point
     * to the same next step.
     */
    override fun postRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractIdentityVerification: UpdateRentalContractIdentityVerification,
        callback: (String) -> Unit
    ) {
        callback(readJSON("RentalContractNextStep.json"))
    }

    /**
     * The car interior calls take only a rental id and no phase, unlike most contract steps.
     */
    override fun getRentalContractStepCarInterior(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalContractStepCarInterior.json"))
    }

    /**
     * Creation returns its own fixture, while the interior delete, picture delete, picture upload
     * and update calls below only acknowledge with empty bodies.
     */
    override fun postRentalContractStepCarInteriorCreate(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("PostRentalContractStepCarInteriorCreate.json"))
    }

    override fun postRentalContractStepCarInteriorDelete(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postRentalContractStepCarInteriorPictureDelete(
        rentalId: Long,
        pictureId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postRentalContractStepCarInteriorPictureUpload(
        rentalId: Long,
        picture: RequestBody.ImageRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postRentalContractStepCarInteriorUpdate(
        rentalId: Long,
        updateRentalContractCarInterior: UpdateRentalContractCarInterior,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepManualExtraCosts.json"))
    }

    override fun postRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractManualExtraCosts: UpdateRentalContractManualExtraCosts,
        callback: (String) -> Unit
    ) {
        callback(readJSON("RentalContractNextStep.json"))
    }

    /**
     * Neither the damage kind nor damageId selects anything; every damage shows the same fixture.
     */
    override fun getRentalContractStepDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepDamage.json"))
    }

    override fun getRentalContractStepCondition(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepCondition.json"))
    }

    /**
     * Every creation yields the same damage from PostRentalContractStepDamageCreate.json, and a
     * following getRentalContractStepDamage still reads its own separate file.
     */
    override fun postRentalContractStepDamageCreate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        callback: (String) -> Unit
    ) {
        callback(readJSON("PostRentalContractStepDamageCreate.json"))
    }

    override fun postRentalContractStepDamageDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun postRentalContractStepDamageUpdate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        updateRentalContractDamage: UpdateRentalContractDamage,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Picture upload returns a fixture rather than an empty body, whereas picture deletion below
     * returns an empty one.
     */
    override fun postRentalContractStepDamagePictureUpload(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        picture: RequestBody.ImageRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("PostRentalContractStepDamagePictureUpload.json"))
    }

    override fun postRentalContractStepDamagePictureDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepFuel.json"))
    }

    override fun postRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractFuel: UpdateRentalContractFuel,
        callback: (String) -> Unit
    ) {
        callback(readJSON("RentalContractNextStep.json"))
    }

    /**
     * Fuel and mileage photo uploads discard the image and return empty bodies.
     */
    override fun uploadRentalContractStepFuelPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        photo: RequestBody.ImageRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepMileage.json"))
    }

    override fun postRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractMileage: UpdateRentalContractMileage,
        callback: (String) -> Unit
    ) {
        callback(readJSON("RentalContractNextStep.json"))
    }

    override fun uploadRentalContractStepMileagePhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        photo: RequestBody.ImageRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalContractStepGoodToKnow(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepGoodToKnow.json"))
    }

    /**
     * Reads GetRentalContractStepComplete.json, the same file that postRentalContractStepComplete
     * returns, so the handover phone step and completion deliver identical content.
     */
    override fun getRentalContractStepHandoverPhone(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepComplete.json"))
    }

    override fun getRentalContractStepReportIncidents(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepReportIncidents.json"))
    }

    override fun getRentalContractStepReviewDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepReviewDamage.json"))
    }

    override fun getRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepSignature.json"))
    }

    override fun postRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        signature: RequestBody.ImageRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("RentalContractNextStep.json"))
    }

    /**
     * currentStep is ignored, so skipping any step yields the shared next-step fixture.
     */
    override fun postRentalContractStepSkip(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        currentStep: RentalContractStep,
        callback: (String) -> Unit
    ) {
        callback(readJSON("RentalContractNextStep.json"))
    }

    override fun getRentalContractStepWait(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepWait.json"))
    }

    override fun postRentalContractStepComplete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalContractStepComplete.json"))
    }


    /**
     * createRental and editRental both start the rental flow with RentalFlowStartResponse.json,
     * and the request contents do not change it.
     */
    override fun createRental(
        createRentalRequest: CreateRentalRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("RentalFlowStartResponse.json"))
    }

    override fun getRentalBookingOrderSummary(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalBookingOrderSummary.json"))
    }

    /**
     * The apply points, remove coupon, remove points and select card patches below return this
     * same file, so none of those edits changes the payment contents shown.
     */
    override fun getRentalBookingPaymentContents(
        rentalId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalBookingPaymentContents.json"))
    }

    override fun getRentalBookingPriceBreakdown(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalBookingPriceBreakdown.json"))
    }

    override fun getRentalBookingRentalDetails(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalBookingRentalDetails.json"))
    }

    /**
     * Returns PatchRentalBookingRentalDetailsOptions.json instead of re-reading the details
     * fixture, and the options sent are not merged into it.
     */
    override fun patchRentalBookingRentalDetailsOptions(
        rentalId: Long,
        rentalBookingRentalDetailsOptions: RentalBookingRentalDetailsOptions,
        callback: (String) -> Unit
    ) {
        callback(readJSON("PatchRentalBookingRentalDetailsOptions.json"))
    }

    override fun postRentalBookingPaymentCouponCode(
        rentalId: Long,
        couponCode: String,
        callback: (String) -> Unit
    ) {
        throw NotImplementedError()
    }

    override fun patchRentalBookingPaymentApplyPoints(
        rentalId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalBookingPaymentContents.json"))
    }

    override fun patchRentalBookingPaymentRemoveCoupon(
        rentalId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalBookingPaymentContents.json"))
    }

    override fun patchRentalBookingPaymentRemovePoints(
        rentalId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalBookingPaymentContents.json"))
    }

    override fun patchRentalBookingPaymentSelectPaymentCard(
        rentalId: Long,
        rentalBookingPaymentSelectPaymentCardRequest: RentalBookingPaymentSelectPaymentCardRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalBookingPaymentContents.json"))
    }

    /**
     * Completing the booking returns the same fixture for every rental id.
     */
    override fun completeRentalBooking(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("CompleteRentalBooking.json"))
    }

    /**
     * Each ad edit section pairs a GET that reads its own fixture with an update that returns an
     * empty body. Updates are not written back, so reopening a section shows the original file.
     */
    override fun getRentalAdEditDetails(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditDetails.json"))
    }

    override fun updateRentalAdEditDetails(
        rentalAdId: Long,
        updateRentalAdEditDetails: UpdateRentalAdEditDetails,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdEditExtraEquipment(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditExtraEquipment.json"))
    }

    override fun updateRentalAdEditExtraEquipment(
        rentalAdId: Long,
        updateRentalAdEditExtraEquipment: UpdateRentalAdEditExtraEquipment,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdEditInstantBooking(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditInstantBooking.json"))
    }

    override fun updateRentalAdEditInstantBooking(
        rentalAdId: Long,
        updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdEditBookingSettings(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditBookingSettings.json"))
    }

    override fun updateRentalAdEditBookingSettings(
        rentalAdId: Long,
        updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdEditRecommendations(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditRecommendations.json"))
    }

    override fun getRentalAdEditPricing(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditPricing.json"))
    }

    override fun updateRentalAdEditPricing(
        rentalAdId: Long,
        updateRentalAdEditPricing: UpdateRentalAdEditPricing,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdEditPricingEditDynamic(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditPricingEditDynamic.json"))
    }

    override fun updateRentalAdEditPricingEditDynamic(
        rentalAdId: Long,
        updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdEditProfile(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditProfile.json"))
    }

    /**
     * Reordering pictures does not reorder GetRentalAdEditPictures.json.
     */
    override fun getRentalAdEditPictures(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdEditPictures.json"))
    }

    override fun updateRentalAdEditPictureOrder(
        rentalAdId: Long,
        updateRentalAdEditPictureOrder: UpdateRentalAdEditPictureOrder,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdDamageSummaries(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdDamageSummaries.json"))
    }

    /**
     * Reads CreateRentalCarDamage.json, so every new damage has the same contents whatever
     * rentalAdId is given.
     */
    override fun createRentalAdDamage(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("CreateRentalCarDamage.json"))
    }

    /**
     * Every damageId returns the same detail, including ids of damages deleted below.
     */
    override fun getRentalAdDamageDetail(
        rentalAdId: Long,
        damageId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("GetRentalAdDamageDetail.json"))
    }

    override fun deleteRentalAdDamage(rentalAdId: Long, damageId: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun updateRentalAdDamage(
        rentalAdId: Long,
        damageId: Long,
        rentalAdDamageUpdate: RentalAdDamageUpdate,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun uploadRentalAdDamagePicture(
        rentalAdId: Long,
        damageId: Long,
        picture: RequestBody.ImageRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun deleteRentalAdDamagePicture(
        rentalAdId: Long,
        damageId: Long,
        pictureId: Long,
        callback: (String) -> Unit
    ) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalAdHowItWorks(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalAdKHowItWorks.json"))
    }

    /**
     * Reads the same keyless status file as getRentalAdKeylessStatus, so the Bluetooth view and
     * the status view share their data.
     */
    override fun getRentalAdKeylessBluetooth(rentalAdId: Long, callback: (String) -> Unit) {
        callback(
            readJSON("GetRentalAdKeylessStatus.json")

        )
    }

    override fun withdrawBalance(withdrawBalanceData: WithdrawBalanceData, callback: (String) -> Unit) {
        throw NotImplementedError()
    }

    /**
     * Ending the session resets nothing, since there is no session state, and login keeps
     * succeeding afterwards.
     */
    override fun deleteSession(callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * The reason and the nullable comment are not checked; a null comment behaves like any other
     * value.
     */
    override fun deleteRentalAd(rentalAdId: Long, reason: String, comment: String?, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun deleteIncompleteRentalAd(id: Long, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * Returns PostCloudBoxxBluetoothToken.json for any session request, whose fields are never
     * inspected.
     */
    override fun postCloudBoxxBleSession(
        cloudBoxxBleSessionRequest: CloudBoxxBleSessionRequest,
        callback: (String) -> Unit
    ) {
        callback(readJSON("PostCloudBoxxBluetoothToken.json"))
    }

    /**
     * The CancelRentalData is dropped, and getRentalDetails for the same rental still reads its
     * fixed file.
     */
    override fun cancelRental(rentalId: Long, message: CancelRentalData, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    override fun getRentalDetails(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalDetails.json"))
    }

    /**
     * The cancellation intent and policy each come from a fixture that does not depend on
     * rentalId.
     */
    override fun getRentalCancellationIntent(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalCancellationIntent.json"))
    }

    override fun getRentalCancellationPolicy(rentalId: Long, callback: (String) -> Unit) {
        callback(readJSON("GetRentalCancellationPolicy.json"))
    }

    /**
     * Takes a rental ad id rather than a rental id, and returns the same flow start as
     * createRental.
     */
    override fun editRental(rentalAdId: Long, callback: (String) -> Unit) {
        callback(readJSON("RentalFlowStartResponse.json"))
    }

    /**
     * Cancelling a ride leaves getRide and getUserRides unchanged.
     */
    override fun cancelRide(rideId: Long, cancelRideData: CancelRideData, callback: (String) -> Unit) {
        callback(readJSON("EmptyResponse.json"))
    }

    /**
     * The only field. Although it is declared after the methods, Kotlin initialises it in the
     * constructor, so it is ready before any method can run on a constructed instance. Only
     * encodeDataAsSuccessResponseJSON reads it.
     */
    private val encoder = Encoder()

    /**
     * Resolves path against the classpath under api/, so "Login-Success.json" loads the resource
     * api/Login-Success.json. requireNotNull throws IllegalArgumentException when the resource is
     * missing, and that exception leaves the calling endpoint before its callback runs. The URL's
     * file part is opened as a plain File and read whole with Kotlin's default UTF-8 charset.
     * Nothing is cached, so each call reads the file again and an edited fixture shows up on the
     * next call.
     */
    fun readJSON(path: String): String {
        return File(requireNotNull(javaClass.classLoader.getResource("api/$path")).file).readText()
    }

}
