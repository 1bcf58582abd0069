/*
 * Gives the app one object through which each backend request shown here is made: a public method
 * takes typed arguments and a caller callback, sends the request through one of three transports,
 * and hands that transport a wrapper that turns the raw reply into a typed Response. configure has
 * to run before any request, because it is the only place the transports are set, and it also
 * configures the shared Decoder that the inline wrappers use. The current-API and v2 transports
 * can both be replaced by a single transportOverride object, while the direct transport is always
 * built here. Besides those three transports and the decoder, the object stores nothing between
 * calls.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.networking.QueryItem
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.backend.transport.ApiV2NetTransport
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiNetTransport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.backend.transport.DirectNetTransport
import dk.talromex.backend.backend.transport.post
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.AccountTransfersResponse
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.api.AppEventRegisterRequest
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.api.FacebookLoginError
import dk.talromex.backend.model.api.PhoneVerificationResponse
import dk.talromex.backend.model.api.PlaceDetailResponse
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RentalBookingPaymentApplyCouponError
import dk.talromex.backend.model.api.RentalBookingPaymentSelectPaymentCardRequest
import dk.talromex.backend.model.api.RentalCancellationIntent
import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.api.SignupError
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.backend.model.api.UserRatings
import dk.talromex.backend.model.api.editprofile.CheckRenterInvalidationRequest
import dk.talromex.backend.model.api.editprofile.EditProfileUploadDataRequest
import dk.talromex.backend.model.api.editprofile.UserRenterInvalidationResponse
import dk.talromex.backend.model.api.rentervalidation.RenterValidationErrors
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.backend.model.domain.Support
import dk.talromex.backend.model.domain.account.Account
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.model.domain.editprofile.EditProfileUserData
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.backend.model.domain.leasing.Leasing
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.backend.model.domain.payment.RegisterNewCard
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.backend.model.domain.rental.CancelRentalData
import dk.talromex.backend.model.domain.rental.FavoriteRentalAd
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.MapRentalSearchConditions
import dk.talromex.backend.model.domain.rental.RentalAdCancellationPolicy
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageSummary
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdHits
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.backend.model.domain.rental.RentalBookingCompleted
import dk.talromex.backend.model.domain.rental.RentalBookingCompletedError
import dk.talromex.backend.model.domain.rental.RentalBookingOrderSummary
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetailsOptions
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.backend.model.domain.rental.RentalDetailsError
import dk.talromex.backend.model.domain.rental.RentalSearchConditions
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyDelete
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPatch
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.backend.model.domain.rentalad.RentalAdHowItWorks
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdPictureUploaded
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilter
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDetails
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureRequestError
import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureStatusError
import dk.talromex.backend.model.domain.rentervalidation.CompleteRenterValidation
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureRequest
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureStatus
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures
import dk.talromex.backend.model.domain.rides.BookRideWithCardData
import dk.talromex.backend.model.domain.rides.BookRideWithCashData
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.backend.model.domain.rides.DuplicableRides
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
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.domain.rides.UserRide
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.backend.model.domain.ridesharing.car.CreateCarData
import dk.talromex.backend.model.domain.ridesharing.car.RidesharingCar
import dk.talromex.backend.model.domain.stream.StreamsUnreadCount
import dk.talromex.backend.model.domain.stream.overview.StreamsOverview
import dk.talromex.backend.model.domain.stream.stream.MessageStream
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.FacebookData
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.backend.model.domain.users.User
import dk.talromex.backend.model.domain.users.UserCars
import dk.talromex.backend.model.domain.users.UserLogin
import dk.talromex.backend.model.domain.users.UserNewsletterFlow
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.backend.model.domain.users.UserRidesAll
import dk.talromex.backend.model.domain.users.UserSearchConfiguration
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.backend.model.domain.users.UserUpdateResponse
import dk.talromex.backend.model.domain.users.UserVerifyPhone
import dk.talromex.backend.model.domain.users.UserWelcomeFlow
import dk.talromex.backend.model.domain.users.UsersEidentStatus
import dk.talromex.backend.model.domain.users.UsersEidentWebviewConfig
import dk.talromex.backend.model.domain.users.UsersFTNWebviewConfig
import dk.talromex.backend.model.domain.users.UsersNemIdWebviewConfig
import dk.talromex.backend.model.domain.users.ValidationUser
import dk.talromex.backend.model.legacy.Country
import dk.talromex.backend.model.legacy.CreatedCar
import dk.talromex.backend.model.legacy.RenterValidationInfo
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.backend.model.legacy.ride.Ride
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import org.threeten.bp.LocalDate

/**
 * Single process-wide entry point that forwards each call to the transport chosen in configure and
 * passes the reply, decoded by the matching callback class, to the callback with no extra threading.
 */
object Backend : BackendConfigurable {

    /**
     * Goes to v2Transport. The error side is AcceptBookingError?, so a failed acceptance can reach
     * the callback with no parsed error, and the callback has to handle null there. The success
     * side is Unit, so no booking data comes back from this call.
     */
    fun acceptBooking(bookingId: Long, callback: (Response<Unit, AcceptBookingError?>) -> Unit) {
        // AcceptBookingCallback is built for this one call, so its only link to the caller is the
        // callback captured here.
        v2Transport.acceptBooking(bookingId, AcceptBookingCallback(callback))
    }

    /**
     * The rental counterpart of acceptBooking, also on v2Transport, with AcceptRentalError? as its
     * nullable typed error. rejectRental further down is the opposite action and has no typed
     * error at all, since it uses Response<Unit, Unit>.
     */
    fun acceptRental(rentalId: Long, callback: (Response<Unit, AcceptRentalError?>) -> Unit) {
        v2Transport.acceptRental(rentalId, AcceptRentalCallback(callback))
    }

    /**
     * Adds a favourite through v2Transport. removeFavoriteRentalAd undoes it on the same transport
     * and getFavoriteRentalAds reads the list back. Add and remove report only success or failure,
     * with Unit on both sides.
     */
    fun addFavoriteRentalAd(rentalAdId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.addFavoriteRentalAd(rentalAdId, AddFavoriteRentalAdCallback(callback))
    }

    /**
     * The whole id list goes out in one request. Nothing here checks its size or removes
     * duplicates, so an empty or repeated list reaches the v2 endpoint as it stands.
     */
    fun archiveConversations(ids: List<Long>, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.archiveConversations(ids, ArchiveConversationsCallback(callback))
    }

    /**
     * Links one car to many rides in a single v2 request. carId comes first and the ride list
     * second, and the list is forwarded without filtering.
     */
    fun attachCarToRides(carId: Long, rideIds: List<Long>, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.attachCarToRides(carId, rideIds, AttachCarToRidesCallback(callback))
    }

    /**
     * Card and cash bookings are separate methods with separate data types, so the caller picks
     * the payment method by choosing which one to call. Both go to v2Transport.
     */
    fun bookRideWithCard(bookRideWithCardData: BookRideWithCardData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.bookRideWithCard(bookRideWithCardData, BookRideWithCardCallback(callback))
    }

    /**
     * Cash counterpart of bookRideWithCard with the same Response<Unit, Unit> shape, so a failure
     * carries no typed reason to the callback.
     */
    fun bookRideWithCash(bookRideWithCashData: BookRideWithCashData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.bookRideWithCash(bookRideWithCashData, BookRideWithCashCallback(callback))
    }

    /**
     * cancelBookingData is nullable and passed on unchanged, so a booking can be cancelled with no
     * data object at all. cancelRental and cancelRide below require theirs.
     */
    fun cancelBooking(bookingId: Long, cancelBookingData: CancelBookingData?, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.cancelBooking(bookingId, cancelBookingData, CancelBookingCallback(callback))
    }

    /**
     * Although the parameter is called message, it is a CancelRentalData object, not text. It goes
     * to v2Transport.cancelRental right after rentalId.
     */
    fun cancelRental(rentalId: Long, message: CancelRentalData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.cancelRental(rentalId, message, CancelRentalCallback(callback))
    }

    /**
     * Unlike cancelBooking, the CancelRideData here is non-null. The ride id selects what is
     * cancelled, and the data object travels with it unchanged.
     */
    fun cancelRide(rideId: Long, cancelRideData: CancelRideData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.cancelRide(rideId, cancelRideData, CancelRideCallback(callback))
    }

    /**
     * Sends the raw Facebook access token to v2Transport and gets FacebookData back. Because the
     * success type is FacebookData and not LoginData, this call yields no login result;
     * facebookLogin is the call typed to return LoginData.
     */
    fun checkFacebook(facebookAccessToken: String, callback: (Response<FacebookData, Unit>) -> Unit) {
        v2Transport.checkFacebook(facebookAccessToken, CheckFacebookCallback(callback))
    }

    /**
     * This check goes to currentApiTransport, while getEditProfileUserData and
     * uploadEditProfileUserData use v2Transport, so checking and uploading profile data reach
     * different APIs.
     */
    fun checkUserDataInvalidatesUserAsRenter(
            uploadDataRequest: CheckRenterInvalidationRequest,
            callback: (Response<UserRenterInvalidationResponse, Unit>) -> Unit
    ) {
        // The argument is named uploadDataRequest but is typed CheckRenterInvalidationRequest. It
        // is forwarded untouched, and the wrapper decodes the reply into
        // UserRenterInvalidationResponse.
        currentApiTransport.checkUserDataInvalidatesUserAsRenter(
                uploadDataRequest,
                CheckUserDataInvalidatesUserAsRenterCallback(callback)
        )
    }

    /**
     * Both outcomes are typed on v2Transport: RentalBookingCompleted on success, and
     * RentalBookingCompletedError? on failure, which may be null when no error body is decoded.
     */
    fun completeRentalBooking(rentalId: Long, callback: (Response<RentalBookingCompleted, RentalBookingCompletedError?>) -> Unit) {
        v2Transport.completeRentalBooking(rentalId, CompleteRentalBookingCallback(callback))
    }

    /**
     * rentalId is nullable, so renter validation can be completed with or without a rental
     * attached. A null is handed to v2Transport as is.
     */
    fun completeRenterValidation(rentalId: Long?, callback: (Response<CompleteRenterValidation, Unit>) -> Unit) {
        v2Transport.completeRenterValidation(rentalId, CompleteRenterValidationCallback(callback))
    }

    /**
     * These lateinit fields are set only in configure, so calling any request method before
     * configure throws UninitializedPropertyAccessException.
     * Each request goes to one fixed transport (current API, direct or v2). Moving a call to
     * another transport changes which API serves it. Reading an unset lateinit throws
     * UninitializedPropertyAccessException on the first call.
     */
    private lateinit var currentApiTransport: CurrentApiTransport
    /**
     * Unlike the other two transports, this one is never taken from transportOverride. configure
     * always builds a new DirectNetTransport, so an override object never receives direct calls.
     */
    private lateinit var directApiTransport: DirectNetTransport
    /**
     * Typed ApiV2Transport. For configure to store one override value in both this field and
     * currentApiTransport, the override's type has to fit both interfaces.
     */
    private lateinit var v2Transport: ApiV2Transport

    /**
     * Created once with the object and shared by every inline decode in the request methods. It is
     * internal, so other code in this module can reach the same instance, and it receives its
     * configuration only at the end of configure.
     */
    internal val decoder = Decoder()

    /**
     * Each call replaces all three transports and reconfigures the decoder, so configure can be
     * run again to switch settings. Requests already handed to an earlier transport object stay
     * with that object, because each method reads the field only at the moment it is called.
     */
    override fun configure(configuration: BackendConfiguration) {
        // When an override is present, the same object is stored here and in v2Transport. For
        // example, with transportOverride set to an object T, both fields become T, and
        // T.configure then runs twice with the same configuration, once for each assignment.
        currentApiTransport = configuration.transportOverride ?: CurrentApiNetTransport()
        // This runs straight after the assignment. If it throws, the remaining steps never run, so
        // the direct and v2 transports and the decoder keep their previous state, or stay unset on
        // a first call.
        currentApiTransport.configure(configuration)

        // A fresh instance is created on every configure, and there is no override path for it,
        // unlike the two assignments that read configuration.transportOverride.
        directApiTransport = DirectNetTransport()
        // Configured from a copy with enforceUrlPreconditions set to false, so only this transport
        // skips the URL checks while the caller's configuration stays untouched.
        directApiTransport.configure(configuration.copy(enforceUrlPreconditions = false))

        // The elvis falls back to a new ApiV2NetTransport only when no override is given. Without
        // an override, the current-API and v2 fields therefore hold two separate default objects.
        v2Transport = configuration.transportOverride ?: ApiV2NetTransport()
        // The original configuration is passed here, so URL preconditions apply to this transport
        // exactly as the caller set them; only the direct transport gets the relaxed copy.
        v2Transport.configure(configuration)

        // This is the last step, so the decoder is configured only after all three transports were
        // set up without an exception.
        decoder.configure(configuration)
    }

    /**
     * Creates a car over v2Transport. updateCar reuses CreateCarData for edits, and both calls
     * report their result as CreatedCar, so one request type and one reply type cover both
     * creating and changing a car.
     */
    fun createCar(carData: CreateCarData, callback: (Response<CreatedCar, Unit>) -> Unit) {
        v2Transport.createCar(carData, CreateCarCallback(callback))
    }

    /**
     * Starts a rental flow on v2Transport. Its success type, RentalFlowStartResponse, is the same
     * one editRental returns, so creating and editing both lead into the same kind of flow
     * response.
     */
    fun createRental(createRentalRequest: CreateRentalRequest, callback: (Response<RentalFlowStartResponse, Unit>) -> Unit) {
        v2Transport.createRental(createRentalRequest, CreateRentalCallback(callback))
    }

    /**
     * Only the ad id is sent, and the reply is RentalAdDamageCreated. No damage details travel
     * with this call; updateRentalAdDamage and uploadRentalAdDamagePicture take a damageId and
     * carry the fields and pictures, all on currentApiTransport.
     */
    fun createRentalAdDamage(rentalAdId: Long, callback: (Response<RentalAdDamageCreated, Unit>) -> Unit) {
        currentApiTransport.createRentalAdDamage(rentalAdId, CreateRentalAdDamageCallback(callback))
    }

    /**
     * createRideAgent, updateRideAgent and deleteRideAgent all use v2Transport. Create and update
     * send a whole RideAgent, while delete sends only its id.
     */
    fun createRideAgent(rideAgent: RideAgent, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.createRideAgent(rideAgent, CreateRideAgentCallback(callback))
    }

    /**
     * The price is a Float and is forwarded without rounding. The earnings figure in
     * RideCreateEarningsResponse comes entirely from currentApiTransport's reply.
     */
    fun createRideEarnings(price: Float, callback: (Response<RideCreateEarningsResponse, Unit>) -> Unit) {
        currentApiTransport.createRideEarnings(price, CreateRideEarningsCallback(callback))
    }

    /**
     * Signup on v2Transport. The error side is SignupError?, so the callback must handle a failure
     * that carries no decoded SignupError.
     */
    fun createUser(createUserData: CreateUserData, callback: (Response<Unit, SignupError?>) -> Unit) {
        v2Transport.createUser(createUserData, CreateUserCallback(callback))
    }

    /**
     * From here the wrappers are named Handler rather than Callback. Only the naming differs: each
     * is still one wrapper object built per call around the caller's callback.
     */
    fun deleteCar(carId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteCar(carId, DeleteCarHandler(callback))
    }

    /**
     * Deletes a single car picture by its own id. No car id is needed here, unlike
     * uploadCarPicture, which takes carId.
     */
    fun deleteCarPicture(carPictureId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteCarPicture(carPictureId, DeleteCarPictureHandler(callback))
    }

    /**
     * Removes a stored card by id on v2Transport. getUserCreditCards, on the same transport, lists
     * the cards whose ids can be passed here.
     */
    fun deleteCreditCard(creditCardId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteCreditCard(creditCardId, DeleteCreditCardHandler(callback))
    }

    /**
     * No user id is passed. The request targets the current user without naming one, and success
     * and failure both carry Unit.
     */
    fun deleteCurrentUserAvatar(callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteCurrentUserAvatar(DeleteCurrentUserAvatarHandler(callback))
    }

    /**
     * Incomplete ads have their own delete call that takes only the id. deleteRentalAd below also
     * takes a reason and a comment, and both calls go to currentApiTransport.
     */
    fun deleteIncompleteRentalAd(id: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteIncompleteRentalAd(id, DeleteIncompleteRentalAdHandler(callback))
    }

    /**
     * reason is required and comment may be null. Both are forwarded unchanged, because nothing
     * here validates their content.
     */
    fun deleteRentalAd(rentalAdId: Long, reason: String, comment: String?, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalAd(rentalAdId, reason, comment, DeleteRentalAdHandler(callback))
    }

    /**
     * The damage is addressed by the pair of ad id and damage id, passed in that order. Both are
     * Long, so swapping them would still compile.
     */
    fun deleteRentalAdDamage(rentalAdId: Long, damageId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalAdDamage(rentalAdId, damageId, DeleteRentalAdDamageHandler(callback))
    }

    /**
     * Three Long ids follow one another (ad, damage, picture), so a call with them in the wrong
     * order still compiles. Keep them in this order.
     */
    fun deleteRentalAdDamagePicture(rentalAdId: Long, damageId: Long, pictureId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalAdDamagePicture(rentalAdId, damageId, pictureId, DeleteRentalAdDamagePictureHandler(callback))
    }

    /**
     * The condition photo is identified by contract phase and photo name rather than by an id.
     * uploadRentalContractStepConditionPhoto uses the same phase and name pair when it stores a
     * photo.
     */
    fun deleteRentalContractStepConditionPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, name: RentalContractConditionPhotoName, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalContractStepConditionPhoto(rentalId, rentalContractPhase, name, DeleteRentalContractStepConditionPhotoHandler(callback))
    }

    /**
     * Deletes a ride agent by id on v2Transport. The ids come from getRideAgents, which lists the
     * RideAgent objects on the same transport.
     */
    fun deleteRideAgent(rideAgentId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteRideAgent(rideAgentId, DeleteRideAgentHandler(callback))
    }

    /**
     * Only the request is made. This object clears none of its transports or its decoder, so later
     * calls still go through the same configured transports.
     */
    fun deleteSession(callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.deleteSession(DeleteSessionHandler(callback))
    }

    // Forwards each API request to the matching transport and hands its result
    // to the caller's callback. The transports are lateinit and must be set
    // before any request is made.
    /**
     * Posts to the direct transport with url as its relative path and no body. Only 412 is listed
     * in acceptedErrorCodes, and the error side of the callback is typed DirectError.
     */
    fun direct(
        url: String,
        query: List<QueryItem>? = null,
        callback: (Response<Unit, DirectError?>) -> Unit
    ) = directApiTransport.post(
        path = url,
        query = query,
        // HTTP 412 Precondition Failed
        acceptedErrorCodes = listOf(412),
        callback = BackendDirectFirstHandler(callback)
    )

    /**
     * Named arguments tie rentalAdId and the wrapper to the transport's parameter names, so a
     * change in the transport's parameter order cannot mix them up. Editing yields the same
     * RentalFlowStartResponse as createRental.
     */
    fun editRental(rentalAdId: Long, callback: (Response<RentalFlowStartResponse, Unit>) -> Unit) {
        v2Transport.editRental(
            rentalAdId = rentalAdId,
            callback = BackendEditRentalHandler(callback)
        )
    }

    /**
     * Named arguments again. FacebookLoginError? is nullable, and the success type is LoginData,
     * the same as in the email login, so both login methods end in one success shape.
     */
    fun facebookLogin(facebookToken: String, callback: (Response<LoginData, FacebookLoginError?>) -> Unit) {
        v2Transport.facebookLogin(
            facebookToken = facebookToken,
            callback = BackendFacebookLoginHandler(callback)
        )
    }

    /**
     * This and the getters that follow are expression-bodied, so each returns whatever the
     * transport call returns. The block-bodied methods elsewhere discard that value and return
     * Unit.
     */
    fun getAccountBalance(callback: (Response<AccountBalance, Unit>) -> Unit) =
        currentApiTransport.getAccountBalance(BackendAccountBalanceHandler(callback))

    /**
     * Keyless summaries come back as a plain List, so a successful reply may carry an empty list.
     */
    fun getAccountCarsKeyless(callback: (Response<List<KeylessCarSummary>, Unit>) -> Unit) =
        currentApiTransport.getAccountCarsKeyless(BackendAccountCarsKeylessHandler(callback))

    /**
     * Reads account details from currentApiTransport. getAccountEdit and getUserAccount are
     * separate reads with their own response types.
     */
    fun getAccountDetails(callback: (Response<AccountDetails, Unit>) -> Unit) =
        currentApiTransport.getAccountDetails(BackendAccountDetailsHandler(callback))

    /**
     * Read side of the account edit. The AccountEdit type is distinct from AccountDetails, so each
     * screen gets its own decoded model.
     */
    fun getAccountEdit(callback: (Response<AccountEdit, Unit>) -> Unit) =
        currentApiTransport.getAccountEdit(BackendAccountEditHandler(callback))

    /**
     * year comes before month, and both are Int passed by position, so swapping them still
     * compiles. No range check is made here, so a month outside 1 to 12 reaches the transport
     * unchanged.
     */
    fun getAccountTransfers(year: Int, month: Int, callback: (Response<AccountTransfersResponse, Unit>) -> Unit) =
        currentApiTransport.getAccountTransfers(year, month, BackendAccountTransfersHandler(callback))

    /**
     * API version status comes only from currentApiTransport. Neither the v2 nor the direct
     * transport is consulted for it.
     */
    fun getApiVersionStatus(callback: (Response<ApiVersionStatusResponse, Unit>) -> Unit) =
        currentApiTransport.getApiVersionStatus(BackendApiVersionStatusHandler(callback))

    /**
     * The request id is taken from bookingDetailType itself, so the id and the kind of booking
     * detail always travel together.
     */
    fun getBookingDetail(
        bookingDetailType: BookingDetailType,
        callback: (Response<BookingDetail, Unit>) -> Unit
    ) {
        // This when is used as an expression, so it must cover every BookingDetailType subtype.
        // Adding a subtype stops compilation here until it is mapped to an endpoint. Building the
        // endpoint reads currentApiTransport, so this throws if the transport was never
        // set.
        val endpoint = when (bookingDetailType) {
            is BookingDetailType.Ride -> DriverBookingDetailEndpoint(currentApiTransport)
            is BookingDetailType.Booking -> PassengerBookingDetailEndpoint(currentApiTransport)
        }
        // For example, BookingDetailType.Booking with id 12 builds a
        // PassengerBookingDetailEndpoint and invokes it with 12 and a new
        // BookingDetailResponseHandler, while a Ride with the same id goes to
        // DriverBookingDetailEndpoint. The endpoint object is rebuilt on every call.
        endpoint(bookingDetailType.id, BookingDetailResponseHandler(callback))
    }

    /**
     * The country list is decoded into the legacy Country model and comes from v2Transport.
     */
    fun getCountries(callback: (Response<List<Country>, Unit>) -> Unit) =
        v2Transport.getCountries(CountriesResponseHandler(callback))

    /**
     * Reads the signed-in user from v2Transport as User. getUserAccount and getUserProfile are
     * separate current-API reads with different models.
     */
    fun getCurrentUser(callback: (Response<User, Unit>) -> Unit) =
        v2Transport.getCurrentUser(CurrentUserResponseHandler(callback))

    /**
     * Reads the dashboard from currentApiTransport. The two postDashboard methods further down use
     * the same transport.
     */
    fun getDashboard(callback: (Response<Dashboard, Unit>) -> Unit) =
        currentApiTransport.getDashboard(DashboardResponseHandler(callback))

    /**
     * Paging is by page number here. getStreamsOverview and getRidesSearch use offset and limit
     * instead.
     */
    fun getDuplicableRides(page: Int, callback: (Response<DuplicableRides, Unit>) -> Unit) =
        currentApiTransport.getDuplicableRides(page, DuplicableRidesResponseHandler(callback))

    /**
     * Reads the edit-profile data from v2Transport. The check call,
     * checkUserDataInvalidatesUserAsRenter, uses currentApiTransport instead.
     */
    fun getEditProfileUserData(callback: (Response<EditProfileUserData, Unit>) -> Unit) =
        v2Transport.getEditProfileUserData(EditProfileUserDataResponseHandler(callback))

    /**
     * The favourites list comes from v2Transport, the same transport that adds and removes
     * favourites.
     */
    fun getFavoriteRentalAds(callback: (Response<List<FavoriteRentalAd>, Unit>) -> Unit) =
        v2Transport.getFavoriteRentalAds(FavoriteRentalAdsResponseHandler(callback))

    /**
     * No id is passed. updateKeyExchangeSchedule writes the schedule back with an
     * UpdateKeyExchangeSchedule, and both calls use currentApiTransport.
     */
    fun getKeyExchangeSchedule(callback: (Response<KeyExchangeSchedule, Unit>) -> Unit) =
        currentApiTransport.getKeyExchangeSchedule(KeyExchangeScheduleResponseHandler(callback))

    /**
     * Leasing data comes from currentApiTransport with no arguments.
     */
    fun getLeasing(callback: (Response<Leasing, Unit>) -> Unit) =
        currentApiTransport.getLeasing(LeasingResponseHandler(callback))

    /**
     * limit is nullable and is forwarded as null when the caller has none. What the limit does to
     * the points data is decided by the v2 endpoint.
     */
    fun getPointsBalance(limit: Int?, callback: (Response<PointsBalance, Unit>) -> Unit) =
        v2Transport.getPointsBalance(limit, PointsBalanceResponseHandler(callback))

    /**
     * A price suggestion for ride details comes from currentApiTransport, while getRidePricing for
     * a booking goes to v2Transport.
     */
    fun getPriceSuggestion(details: PriceSuggestionRequest, callback: (Response<RidePriceSuggestion, Unit>) -> Unit) =
        currentApiTransport.getPriceSuggestion(details, PriceSuggestionResponseHandler(callback))

    /**
     * The data needed to register a new card comes from v2Transport. The card list and card
     * deletion use the same transport.
     */
    fun getRegisterNewCard(callback: (Response<RegisterNewCard, Unit>) -> Unit) =
        v2Transport.getRegisterNewCard(RegisterNewCardResponseHandler(callback))

    /**
     * from and to are both nullable. Either one may be null, and it is passed on as null, so the
     * transport decides which range of the calendar is returned.
     */
    fun getRentalAdCalendar(
        rentalAdId: Long,
        from: BackendDateTime?,
        to: BackendDateTime?,
        callback: (Response<RentalAdCalendar, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdCalendar(rentalAdId, from, to, RentalAdCalendarResponseHandler(callback))

    /**
     * Takes threeten LocalDate values rather than BackendDateTime, so only calendar dates are
     * sent, with no time of day. fromDate and toDate share a type and are passed by position.
     */
    fun getRentalAdCalendarOccupanciesCreate(
        rentalAdId: Long,
        fromDate: LocalDate,
        toDate: LocalDate,
        callback: (Response<RentalAdCalendarOccupanciesCreate, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdCalendarOccupanciesCreate(
            rentalAdId,
            fromDate,
            toDate,
            RentalAdCalendarOccupanciesCreateResponseHandler(callback)
        )

    /**
     * Reads the cancellation policy of an ad. getRentalCancellationPolicy below also takes an ad
     * id, but it returns RentalCancellationPolicy and decodes inline.
     */
    fun getRentalAdCancellationPolicy(
        rentalAdId: Long,
        callback: (Response<RentalAdCancellationPolicy, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdCancellationPolicy(
            rentalAdId,
            RentalAdCancellationPolicyResponseHandler(callback)
        )

    /**
     * The ad id comes before the damage id. Both are Long, so the order is not checked by the
     * compiler.
     */
    fun getRentalAdDamageDetail(
        rentalAdId: Long,
        damageId: Long,
        callback: (Response<RentalAdDamageDetail, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdDamageDetail(rentalAdId, damageId, RentalAdDamageDetailResponseHandler(callback))

    /**
     * Every damage of one ad comes back in a single list, and getRentalAdDamageDetail fetches one
     * of them in full.
     */
    fun getRentalAdDamageSummaries(
        rentalAdId: Long,
        callback: (Response<List<RentalAdDamageSummary>, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdDamageSummaries(rentalAdId, RentalAdDamageSummariesResponseHandler(callback))

    /**
     * Named arguments keep startDateTime and endDateTime, both BackendDateTime?, from being
     * swapped if the transport's parameter order changes. Either date may be null.
     */
    fun getRentalAdDetails(
        rentalAdId: Long,
        startDateTime: BackendDateTime?,
        endDateTime: BackendDateTime?,
        callback: (Response<RentalAdDetails, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdDetails(
            rentalAdId = rentalAdId,
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            callback = RentalAdDetailsResponseHandler(callback)
        )

    /**
     * Read side of the booking settings edit. updateRentalAdEditBookingSettings sends the change
     * back on the same transport.
     */
    fun getRentalAdEditBookingSettings(
        rentalAdId: Long,
        callback: (Response<RentalAdEditBookingSettings, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdEditBookingSettings(
            rentalAdId,
            RentalAdEditBookingSettingsCallback(callback)
        )

    /**
     * Read side of the details edit. updateRentalAdEditDetails writes it back through
     * currentApiTransport.
     */
    fun getRentalAdEditDetails(rentalAdId: Long, callback: (Response<RentalAdEditDetails, Unit>) -> Unit) =
        currentApiTransport.getRentalAdEditDetails(rentalAdId, RentalAdEditDetailsCallback(callback))

    /**
     * Read side of the extra equipment edit. updateRentalAdEditExtraEquipment is the matching
     * write.
     */
    fun getRentalAdEditExtraEquipment(
        rentalAdId: Long,
        callback: (Response<RentalAdEditExtraEquipment, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdEditExtraEquipment(rentalAdId, RentalAdEditExtraEquipmentCallback(callback))

    /**
     * Read side of the instant booking edit. updateRentalAdEditInstantBooking is the matching
     * write.
     */
    fun getRentalAdEditInstantBooking(
        rentalAdId: Long,
        callback: (Response<RentalAdEditInstantBooking, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdEditInstantBooking(rentalAdId, RentalAdEditInstantBookingCallback(callback))

    // Rental ad and rental booking/contract requests: each call is forwarded to the
    // matching transport and the response is passed on to the callback.
    /**
     * Get the information provided in the rental ad edit, step pictures.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditPictures
     */
    fun getRentalAdEditPictures(rentalAdId: Long, callback: (Response<RentalAdEditPictures, Unit>) -> Unit) {
        // Every method here only forwards. It adds no validation, caching, retry or mapping, so
        // the id reaches the transport unchanged and the decoded Response reaches the callback. The
        // callback runs only when the transport invokes the wrapper.
        currentApiTransport.getRentalAdEditPictures(rentalAdId, RentalAdEditPicturesCallback(callback))
    }

    /**
     * Get the information provided in the rental ad edit, step pricing.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditPricing
     */
    fun getRentalAdEditPricing(rentalAdId: Long, callback: (Response<RentalAdEditPricing, Unit>) -> Unit) {
        // updateRentalAdEditPricing writes this data back, decoding inline instead of through a
        // callback class.
        currentApiTransport.getRentalAdEditPricing(rentalAdId, RentalAdEditPricingCallback(callback))
    }

    /**
     * Get the information provided in the rental ad edit, dynamic pricing step.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditPricingEditDynamic
     */
    fun getRentalAdEditPricingEditDynamic(rentalAdId: Long, callback: (Response<RentalAdEditPricingEditDynamic, Unit>) -> Unit) {
        // updateRentalAdEditPricingEditDynamic is the matching write, and it also decodes inline.
        currentApiTransport.getRentalAdEditPricingEditDynamic(rentalAdId, RentalAdEditPricingEditDynamicCallback(callback))
    }

    /**
     * Get the information provided in the rental ad edit, step profile.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditProfile
     */
    fun getRentalAdEditProfile(rentalAdId: Long, callback: (Response<RentalAdEditProfile, Unit>) -> Unit) {
        // Forwarded with RentalAdEditProfileCallback. The success type is RentalAdEditProfile, and
        // failures carry no typed error.
        currentApiTransport.getRentalAdEditProfile(rentalAdId, RentalAdEditProfileCallback(callback))
    }

    /**
     * Get the information regarding pricing recommendations for a rental ad.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditRecommendations
     */
    fun getRentalAdEditRecommendations(rentalAdId: Long, callback: (Response<RentalAdEditRecommendations, Unit>) -> Unit) {
        // Recommendations come from currentApiTransport as a separate read, so they are not part
        // of the RentalAdEditPricing reply.
        currentApiTransport.getRentalAdEditRecommendations(rentalAdId, RentalAdEditRecommendationsCallback(callback))
    }

    /**
     * Get the "how it works" information of a particular rental ad.
     *
     * @param rentalAdId required. The rental ad id of the rental ad
     * @param callback success: RentalAdHowItWorks,
     * error: RentalAdKeylessStatusError
     */
    fun getRentalAdHowItWorks(rentalAdId: Long, callback: (Response<RentalAdHowItWorks, RentalAdKeylessStatusError?>) -> Unit) {
        // The error type is RentalAdKeylessStatusError?, the same one getRentalAdKeylessStatus
        // uses, so one error model covers both calls and may be null.
        currentApiTransport.getRentalAdHowItWorks(rentalAdId, GetRentalAdHowItWorksHandler(callback))
    }

    /**
     * Get the bluetooth information of a keyless enabled rental ad.
     *
     * @param rentalAdId required. The rental ad id of the keyless enabled rental ad
     * @param callback success: RentalAdKeylessBluetooth
     */
    fun getRentalAdKeylessBluetooth(rentalAdId: Long, callback: (Response<RentalAdKeylessBluetooth, Unit>) -> Unit) {
        // Unlike the keyless status call, this one has no typed error: a failure carries only
        // Unit.
        currentApiTransport.getRentalAdKeylessBluetooth(rentalAdId, GetRentalAdKeylessBluetoothHandler(callback))
    }

    /**
     * Get the keyless status of a particular rental ad.
     *
     * @param rentalAdId required. The rental ad id of the rental ad
     * @param callback success: RentalAdKeylessStatus,
     * error: RentalAdKeylessStatusError
     */
    fun getRentalAdKeylessStatus(rentalAdId: Long, callback: (Response<RentalAdKeylessStatus, RentalAdKeylessStatusError?>) -> Unit) {
        // The nullable error type lets a keyless status failure carry a decoded
        // RentalAdKeylessStatusError, or nothing when none is decoded.
        currentApiTransport.getRentalAdKeylessStatus(rentalAdId, GetRentalAdKeylessStatusHandler(callback))
    }

    /**
     * Get the information needed for the rental ads map filter.
     *
     * @param coordinates optional. The coordinates that the map filter will be needed
     * @param callback success: RentalAdsFilter
     */
    fun getRentalAdsFilter(coordinates: Coordinates?, callback: (Response<RentalAdsFilter, Unit>) -> Unit) {
        // coordinates is nullable, and null is forwarded as is, so the filter can be requested
        // without a location.
        currentApiTransport.getRentalAdsFilter(coordinates, GetRentalAdsFilterHandler(callback))
    }

    /**
     * Get the information provided in the ‘List your car’ wizard.
     *
     * @param callback success: RentalAdsListYourCar
     */
    fun getRentalAdsListYourCar(callback: (Response<RentalAdsListYourCar, Unit>) -> Unit) {
        // The list-your-car wizard data needs no arguments and comes from currentApiTransport.
        currentApiTransport.getRentalAdsListYourCar(GetRentalAdsListYourCarHandler(callback))
    }

    /**
     * Get the information provided in the rental ad probe filter.
     *
     * @param rentalSearchConditions required. The conditions to retrieve the probe filter
     * @param callback success: RentalAdsProbeFilter
     */
    fun getRentalAdsProbeFilter(rentalSearchConditions: RentalSearchConditions, callback: (Response<RentalAdsProbeFilter, Unit>) -> Unit) {
        // Takes plain RentalSearchConditions, the same type the second getRentalAdsSearch overload
        // uses.
        currentApiTransport.getRentalAdsProbeFilter(rentalSearchConditions, GetRentalAdsProbeFilterHandler(callback))
    }

    /**
     * Search for a list of available rental ads that meet the conditions given as input.
     *
     * @param mapRentalSearchConditions required. The map conditions to search for an available rental ad or rental ads
     * @param callback success: RentalAdHits
     */
    fun getRentalAdsSearch(mapRentalSearchConditions: MapRentalSearchConditions, callback: (Response<RentalAdHits, Unit>) -> Unit) {
        // This overload takes MapRentalSearchConditions. The overload near the end of the object
        // takes RentalSearchConditions and uses GetRentalAdsSearchSecondHandler, and Kotlin picks
        // between them by the argument's static type.
        currentApiTransport.getRentalAdsSearch(mapRentalSearchConditions, GetRentalAdsSearchHandler(callback))
    }

    /**
     * Get the order summary of an existing rental booking.
     *
     * @param rentalId required. The rental id of the rental booking
     * @param callback success: RentalBookingOrderSummary
     */
    fun getRentalBookingOrderSummary(rentalId: Long, callback: (Response<RentalBookingOrderSummary, Unit>) -> Unit) {
        // The lambda receives the transport's raw reply and passes decoder.decode's result to the
        // caller. This path therefore depends on the shared decoder having been configured.
        v2Transport.getRentalBookingOrderSummary(rentalId, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the payment contents of an existing rental booking.
     *
     * @param rentalId required. The rental id of the rental booking
     * @param callback success: RentalBookingPaymentContents
     */
    fun getRentalBookingPaymentContents(rentalId: Long, callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) {
        // Uses a handler class, not inline decoding. The same RentalBookingPaymentContents type is
        // also returned by the patch and coupon calls below.
        v2Transport.getRentalBookingPaymentContents(rentalId, GetRentalBookingPaymentContentsHandler(callback))
    }

    /**
     * Get the price breakdown of an existing rental booking.
     *
     * @param rentalId required. The rental id of the existing rental booking
     * @param callback success: RentalBookingPriceBreakdown
     */
    fun getRentalBookingPriceBreakdown(rentalId: Long, callback: (Response<RentalBookingPriceBreakdown, Unit>) -> Unit) {
        // The price breakdown goes to currentApiTransport, although the neighbouring booking reads
        // for order summary, payment contents and rental details use v2Transport.
        currentApiTransport.getRentalBookingPriceBreakdown(rentalId, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the rental details of an existing rental booking.
     *
     * @param rentalId required. The rental id of the rental booking
     * @param callback success: RentalBookingRentalDetails
     */
    fun getRentalBookingRentalDetails(rentalId: Long, callback: (Response<RentalBookingRentalDetails, Unit>) -> Unit) {
        // Read from v2Transport. patchRentalBookingRentalDetailsOptions changes these details and
        // returns RentalBookingRentalDetails.Update rather than the full type.
        v2Transport.getRentalBookingRentalDetails(rentalId, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the Intent of an existing rental with the information required to perform a cancellation.
     *
     * @param rentalId required. The rental id of the existing rental
     * @param callback success: RentalCancellationIntent
     */
    fun getRentalCancellationIntent(rentalId: Long, callback: (Response<RentalCancellationIntent, Unit>) -> Unit) {
        // The cancellation intent is decoded inline from the current-API reply. cancelRental,
        // which performs the cancellation, uses v2Transport.
        currentApiTransport.getRentalCancellationIntent(rentalId, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the cancellation policy information of a particular rental ad.
     *
     * @param rentalAdId required. The rental ad id of the rental ad
     * @param callback success: RentalCancellationPolicy
     */
    fun getRentalCancellationPolicy(rentalAdId: Long, callback: (Response<RentalCancellationPolicy, Unit>) -> Unit) {
        // Keyed by the rental ad id, not a rental id. It is decoded inline, unlike
        // getRentalAdCancellationPolicy, which uses a handler class.
        currentApiTransport.getRentalCancellationPolicy(rentalAdId, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the information needed for the automatic extra costs step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractAutomaticExtraCosts
     */
    fun getRentalContractStepAutomaticExtraCosts(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractAutomaticExtraCosts, Unit>) -> Unit) {
        // Most step getters take the rental id and the contract phase, so the same step can be
        // requested separately for each phase.
        currentApiTransport.getRentalContractStepAutomaticExtraCosts(rentalId, rentalContractPhase, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the bluetooth step based on the rental contract phase and the rental contract bluetooth action expected.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param rentalContractBluetoothAction required. The rental contract bluetooth action
     * @param callback success: RentalContractBluetooth
     */
    fun getRentalContractStepBluetooth(rentalId: Long, rentalContractPhase: RentalContractPhase, rentalContractBluetoothAction: RentalContractBluetoothAction, callback: (Response<RentalContractBluetooth, Unit>) -> Unit) {
        // The Bluetooth action is a third selector next to rental id and phase, forwarded in that
        // order.
        currentApiTransport.getRentalContractStepBluetooth(rentalId, rentalContractPhase, rentalContractBluetoothAction, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the information needed for the car interior step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param callback success: RentalContractCarInterior
     */
    fun getRentalContractStepCarInterior(rentalId: Long, callback: (Response<RentalContractCarInterior, Unit>) -> Unit) {
        // This step takes no phase argument, unlike most other contract step getters here. The
        // postRentalContractStepCarInterior calls are likewise keyed by rental id alone.
        currentApiTransport.getRentalContractStepCarInterior(rentalId, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the information needed for the condition step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractCondition
     */
    fun getRentalContractStepCondition(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractCondition, Unit>) -> Unit) {
        // Condition photos for this step are uploaded and deleted by phase and name through the
        // condition photo calls.
        currentApiTransport.getRentalContractStepCondition(rentalId, rentalContractPhase, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the information needed for the contract summary step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param extraPath required. The rental contract extra path
     * @param callback success: RentalContractContractSummary
     */
    fun getRentalContractStepContractSummary(rentalId: Long, rentalContractPhase: RentalContractPhase, extraPath: String, callback: (Response<RentalContractContractSummary, Unit>) -> Unit) {
        // extraPath is a required String that is forwarded unchanged, and the review contract and
        // signature steps take it in the same position.
        currentApiTransport.getRentalContractStepContractSummary(rentalId, rentalContractPhase, extraPath, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the information needed for a damage step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param rentalContractDamageKind required. The rental contract damage kind
     * @param damageId required. The rental contract damage id
     * @param callback success: RentalContractDamage
     */
    fun getRentalContractStepDamage(rentalId: Long, rentalContractPhase: RentalContractPhase, rentalContractDamageKind: RentalContractDamageKind, damageId: Long, callback: (Response<RentalContractDamage, Unit>) -> Unit) {
        // Four selectors are passed in this order: rental id, phase, damage kind and damage id.
        // The damage post methods further down use the same order.
        currentApiTransport.getRentalContractStepDamage(rentalId, rentalContractPhase, rentalContractDamageKind, damageId, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Get the information needed for the fuel step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractFuel
     */
    fun getRentalContractStepFuel(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractFuel, Unit>) -> Unit) {
        // Read side of the fuel step. postRentalContractStepFuel sends the update, and
        // uploadRentalContractStepFuelPhoto adds a photo.
        currentApiTransport.getRentalContractStepFuel(rentalId, rentalContractPhase, RentalContractFuelHandler(callback))
    }

    /**
     * Get the information needed for the good to know step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractGoodToKnow
     */
    fun getRentalContractStepGoodToKnow(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractGoodToKnow, Unit>) -> Unit) {
        // The good to know step is read only here; no matching post method appears in this object.
        currentApiTransport.getRentalContractStepGoodToKnow(rentalId, rentalContractPhase, RentalContractGoodToKnowHandler(callback))
    }

    /**
     * Get the information needed for the handover phone step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractComplete
     */
    fun getRentalContractStepHandoverPhone(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractComplete, Unit>) -> Unit) {
        // Returns RentalContractComplete, the same type that postRentalContractStepComplete
        // yields, so the handover phone step and completion share one model.
        currentApiTransport.getRentalContractStepHandoverPhone(rentalId, rentalContractPhase, RentalContractHandoverPhoneHandler(callback))
    }

    /**
     * Get the information needed for the identity verification step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractIdentityVerification
     */
    fun getRentalContractStepIdentityVerification(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractIdentityVerification, Unit>) -> Unit) {
        // postRentalContractStepIdentityVerification sends the update for this step and returns
        // RentalContractNextStep.
        currentApiTransport.getRentalContractStepIdentityVerification(rentalId, rentalContractPhase, RentalContractIdentityVerificationHandler(callback))
    }

    // Forwards requests for rental contract steps, rentals, rides, pricing and ridesharing cars to the
    // transports, handing each result to the caller's callback.
    // Renter validation, ride agents, ride pricing and ridesharing cars go through v2Transport;
    // every other call here uses currentApiTransport.
    // region rental contract

    fun getRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractLockGsm, Unit>) -> Unit,
    ) {
        // Read side of the GSM lock step. postRentalContractStepLockGsm performs the lock and has
        // a typed RentalContractLockGsmError?.
        currentApiTransport.getRentalContractStepLockGsm(rentalId, rentalContractPhase, RentalContractLockGsmHandler(callback))
    }

    /**
     * postRentalContractStepManualExtraCosts is the matching write, which returns the next step.
     */
    fun getRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractManualExtraCosts, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepManualExtraCosts(rentalId, rentalContractPhase, RentalContractManualExtraCostsHandler(callback))
    }

    /**
     * Read side of the mileage step. The value is posted with postRentalContractStepMileage, and
     * the photo goes through uploadRentalContractStepMileagePhoto.
     */
    fun getRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractMileage, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepMileage(rentalId, rentalContractPhase, RentalContractMileageHandler(callback))
    }

    /**
     * Reads the report incidents step. Like the other step reads, failures carry only Unit.
     */
    fun getRentalContractStepReportIncidents(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractReportIncidents, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepReportIncidents(rentalId, rentalContractPhase, RentalContractReportIncidentsHandler(callback))
    }

    /**
     * extraPath travels between phase and callback, just as in the contract summary and signature
     * steps.
     */
    fun getRentalContractStepReviewContract(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (Response<RentalContractReviewContract, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepReviewContract(rentalId, rentalContractPhase, extraPath, RentalContractReviewContractHandler(callback))
    }

    /**
     * Review damage has a phase but no damage kind or id, so it covers the step as a whole.
     */
    fun getRentalContractStepReviewDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractReviewDamage, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepReviewDamage(rentalId, rentalContractPhase, RentalContractStepReviewDamageCallback(callback))
    }

    /**
     * postRentalContractStepSignature sends the signature image with the same rental id, phase and
     * extraPath selectors.
     */
    fun getRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (Response<RentalContractSignature, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepSignature(rentalId, rentalContractPhase, extraPath, RentalContractStepSignatureCallback(callback))
    }

    /**
     * Reads the unlock extra step. There is no typed error, unlike the GSM unlock post.
     */
    fun getRentalContractStepUnlockExtra(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractUnlockExtra, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepUnlockExtra(rentalId, rentalContractPhase, RentalContractStepUnlockExtraCallback(callback))
    }

    /**
     * Read side of the GSM unlock step. postRentalContractStepUnlockGsm performs it with
     * RentalContractUnlockGsmError? on failure.
     */
    fun getRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractUnlockGsm, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepUnlockGsm(rentalId, rentalContractPhase, RentalContractStepUnlockGsmCallback(callback))
    }

    /**
     * Reads the wait step with the usual rental id and phase pair.
     */
    fun getRentalContractStepWait(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<RentalContractWait, Unit>) -> Unit,
    ) {
        currentApiTransport.getRentalContractStepWait(rentalId, rentalContractPhase, RentalContractStepWaitCallback(callback))
    }

    // endregion

    // region rental

    fun getRentalDetails(
        rentalId: Long,
        callback: (Response<RentalDetails, RentalDetailsError?>) -> Unit,
    ) {
        // RentalDetailsError? is nullable, so a failure may arrive without a decoded error.
        currentApiTransport.getRentalDetails(rentalId, RentalDetailsCallback(callback))
    }

    // endregion

    // region renter validation

    fun getRenterValidationBankIdSignatureStatus(
        callback: (Response<RenterValidationBankIdSignatureStatus, BankIdSignatureStatusError?>) -> Unit,
    ) {
        // No arguments. The status belongs to the request started by
        // postRenterValidationBankIdSignatureRequest, and a failure may carry
        // BankIdSignatureStatusError.
        v2Transport.getRenterValidationBankIdSignatureStatus(RenterValidationBankIdSignatureStatusCallback(callback))
    }

    /**
     * countryName is a required String, and rentalId may be null when no rental is involved. Both
     * are passed in that order.
     */
    fun getRenterValidationNeededPictures(
        countryName: String,
        rentalId: Long?,
        callback: (Response<RenterValidationNeededPictures, Unit>) -> Unit,
    ) {
        v2Transport.getRenterValidationNeededPictures(countryName, rentalId, RenterValidationNeededPicturesCallback(callback))
    }

    // endregion

    // region rides

    /**
     * Get a ride in the older shape (driver, price, payment options, waypoints and bookings).
     *
     * @param rideId required. The ride id
     * @param callback success: Ride
     */
    fun getRide(rideId: Long, callback: (Response<Ride, Unit>) -> Unit) {
        // Decodes into the legacy Ride model inline rather than through a handler class.
        v2Transport.getRide(rideId, { response -> callback(decoder.decode(response)) })
    }

    /**
     * Lists the ride agents from v2Transport. Their ids feed deleteRideAgent.
     */
    fun getRideAgents(
        callback: (Response<List<RideAgent>, Unit>) -> Unit,
    ) {
        v2Transport.getRideAgents(RideAgentsCallback(callback))
    }

    /**
     * matchedPickup and matchedDropoff are both nullable and forwarded unchanged, so payment data
     * can be requested without a matched route.
     */
    fun getRideBookingPayment(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (Response<RideBookingPayment, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideBookingPayment(rideId, matchedPickup, matchedDropoff, RideBookingPaymentResponder(callback))
    }

    /**
     * Takes the same three selectors as getRideBookingPayment but returns route data.
     */
    fun getRideBookingRouteData(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (Response<RideBookingRouteData, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideBookingRouteData(rideId, matchedPickup, matchedDropoff, RideBookingRouteDataResponder(callback))
    }

    /**
     * The conflict check is wrapped in RideConflictRequest and forwarded unchanged.
     */
    fun getRideConflicts(
        rideConflictRequest: RideConflictRequest,
        callback: (Response<RideConflicts, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideConflicts(rideConflictRequest, RideConflictsResponder(callback))
    }

    /**
     * getRideLegs reuses this method, so any change to its transport or wrapper also changes how
     * legs are fetched.
     */
    fun getRideCreateDetails(
        rideCreateDetailsRequest: RideCreateDetailsRequest,
        callback: (Response<RideCreateDetails, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideCreateDetails(rideCreateDetailsRequest, RideCreateDetailsResponder(callback))
    }

    /**
     * No arguments. The route data for ride creation comes straight from currentApiTransport.
     */
    fun getRideCreateRoute(
        callback: (Response<RideCreateRoute, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideCreateRoute(RideCreateRouteResponder(callback))
    }

    /**
     * Uses the same ride id and nullable matched pickup and dropoff as the booking payment and
     * route calls.
     */
    fun getRideDetails(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (Response<RideDetails, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideDetails(rideId, matchedPickup, matchedDropoff, RideDetailsResponder(callback))
    }

    /**
     * Reads the data needed to duplicate one ride. getDuplicableRides lists the candidate rides by
     * page.
     */
    fun getRideDuplicateDetails(
        rideId: Long,
        callback: (Response<RideDuplicateDetails, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideDuplicateDetails(rideId, RideDuplicateDetailsResponder(callback))
    }

    /**
     * Read side of ride editing. postRidesEdit and postRidesEditLimited are the two write paths.
     */
    fun getRideEditDetails(
        rideId: Long,
        callback: (Response<RideEditDetails, Unit>) -> Unit,
    ) {
        currentApiTransport.getRideEditDetails(rideId, RideEditDetailsResponder(callback))
    }

    // Legs are taken from the ride create details.
    fun getRideLegs(
        rideLegsRequest: RideCreateDetailsRequest,
        callback: (Response<List<Leg>?, Unit>) -> Unit,
    ) {
        // RideLegsResponder is passed where getRideCreateDetails expects a callback for
        // Response<RideCreateDetails, Unit>. The reply is therefore first decoded by
        // RideCreateDetailsResponder, and RideLegsResponder then hands a List<Leg>? to the caller.
        // The legs may be null.
        getRideCreateDetails(rideLegsRequest, RideLegsResponder(callback))
    }

    /**
     * Unpacks RideBookingPricingConditions into four separate values for v2Transport. The caller
     * supplies one object, and the transport receives its fields one by one.
     */
    fun getRidePricing(
        rideBookingPricingConditions: RideBookingPricingConditions,
        callback: (Response<RidePricing, Unit>) -> Unit,
    ) {
        // The arguments are positional, so id, couponCode, suggestedPrice and seatsCount must stay
        // in the transport's parameter order.
        v2Transport.getRidePricing(
            rideBookingPricingConditions.id,
            rideBookingPricingConditions.couponCode,
            rideBookingPricingConditions.suggestedPrice,
            rideBookingPricingConditions.seatsCount,
            RidePricingResponder(callback)
        )
    }

    /**
     * Reads the rides filter from currentApiTransport with no arguments.
     */
    fun getRidesFilter(
        callback: (Response<RidesFilter, Unit>) -> Unit,
    ) {
        currentApiTransport.getRidesFilter(RidesFilterResponseHandler(callback))
    }

    /**
     * The order here is limit then offset, the reverse of getStreamsOverview. Callers must not
     * copy the argument order from one method to the other.
     */
    fun getRidesSearch(
        rideSearchQuery: RideSearchQuery,
        searchRidesFilter: SearchRidesFilter,
        limit: Int,
        offset: Int,
        callback: (Response<List<RideSearchResultHit>, Unit>) -> Unit,
    ) {
        // Five arguments are forwarded in the declared order to
        // currentApiTransport.getRidesSearch.
        currentApiTransport.getRidesSearch(rideSearchQuery, searchRidesFilter, limit, offset, RidesSearchResponseHandler(callback))
    }

    // endregion

    // region ridesharing

    fun getRidesharingCars(
        callback: (Response<List<RidesharingCar>, Unit>) -> Unit,
    ) {
        // Ridesharing cars come from v2Transport. They are separate from getUserCars, which uses
        // currentApiTransport and takes a user id.
        v2Transport.getRidesharingCars(RidesharingCarsResponseHandler(callback))
    }

    // endregion

    // Request methods that forward calls to the transports, wrapping each callback on the way.
    /**
     * Every method passes a fresh callback object that decodes the transport's reply for the
     * caller's callback. The Backend adds no retry, caching or thread switching of its own.
     */
    fun getStream(id: Long, callback: (Response<MessageStream, Unit>) -> Unit) {
        // getStream reads from currentApiTransport, while markStreamRead and postMessageToStream
        // use v2Transport.
        currentApiTransport.getStream(id, StreamResponseHandler(callback))
    }

    /**
     * offset comes before limit, and filter may be null. Both numbers are Int, so their order is
     * not checked by the compiler.
     */
    fun getStreamsOverview(offset: Int, limit: Int, filter: String?, callback: (Response<StreamsOverview, Unit>) -> Unit) {
        currentApiTransport.getStreamsOverview(offset, limit, filter, StreamsOverviewResponseHandler(callback))
    }

    /**
     * The unread count takes the same nullable filter as the overview, so a count and the overview
     * can be requested with the same filter value.
     */
    fun getStreamsUnreadCount(filter: String?, callback: (Response<StreamsUnreadCount, Unit>) -> Unit) {
        currentApiTransport.getStreamsUnreadCount(filter, StreamsUnreadCountResponseHandler(callback))
    }

    /**
     * Reads support data from currentApiTransport with no arguments.
     */
    fun getSupport(callback: (Response<Support, Unit>) -> Unit) {
        currentApiTransport.getSupport(SupportResponseHandler(callback))
    }

    /**
     * Returns Account, which is distinct from the AccountDetails and AccountEdit models above.
     */
    fun getUserAccount(callback: (Response<Account, Unit>) -> Unit) {
        currentApiTransport.getUserAccount(UserAccountResponseHandler(callback))
    }

    /**
     * Takes an explicit userId, so it can fetch any user's cars, unlike getUserCreditCards, which
     * takes no id.
     */
    fun getUserCars(userId: Long, callback: (Response<UserCars, Unit>) -> Unit) {
        currentApiTransport.getUserCars(userId, UserCarsResponseHandler(callback))
    }

    /**
     * Lists the current user's cards from v2Transport. deleteCreditCard takes one of their ids.
     */
    fun getUserCreditCards(callback: (Response<List<CreditCard>, Unit>) -> Unit) {
        v2Transport.getUserCreditCards(UserCreditCardsResponseHandler(callback))
    }

    /**
     * Reads UserLogin from currentApiTransport. The login itself is performed by login or
     * facebookLogin on v2Transport.
     */
    fun getUserLogin(callback: (Response<UserLogin, Unit>) -> Unit) {
        currentApiTransport.getUserLogin(UserLoginHandler(callback))
    }

    /**
     * Reads the newsletter flow. postNewsletterConsent sends the user's choice on the same
     * transport.
     */
    fun getUserNewsletterFlow(callback: (Response<UserNewsletterFlow, Unit>) -> Unit) {
        currentApiTransport.getUserNewsletterFlow(UserNewsletterFlowHandler(callback))
    }

    /**
     * Read side of the notification preferences. postUserNotificationPreferences writes the whole
     * object back.
     */
    fun getUserNotificationPreferences(callback: (Response<UserNotificationPreferences, Unit>) -> Unit) {
        currentApiTransport.getUserNotificationPreferences(UserNotificationPreferencesHandler(callback))
    }

    /**
     * Takes an explicit userId. getUserRatings takes the same id in the same position.
     */
    fun getUserProfile(userId: Long, callback: (Response<UserProfile, Unit>) -> Unit) {
        currentApiTransport.getUserProfile(userId, UserProfileHandler(callback))
    }

    /**
     * The ratings type comes from the api model package rather than the domain model package used
     * by most other users reads.
     */
    fun getUserRatings(userId: Long, callback: (Response<UserRatings, Unit>) -> Unit) {
        currentApiTransport.getUserRatings(userId, UserRatingsHandler(callback))
    }

    /**
     * Lists the user's rental ads with no arguments. Deleting one goes through deleteRentalAd or
     * deleteIncompleteRentalAd.
     */
    fun getUserRentalAds(callback: (Response<UserRentalAds, Unit>) -> Unit) {
        currentApiTransport.getUserRentalAds(UserRentalAdsHandler(callback))
    }

    /**
     * Returns the short rental list. getUserRentalsAll takes a filter string for the full list.
     */
    fun getUserRentals(callback: (Response<UserRentals, Unit>) -> Unit) {
        currentApiTransport.getUserRentals(UserRentalsHandler(callback))
    }

    /**
     * filter is a non-null String that is forwarded unchanged, and its accepted values are decided
     * by the endpoint.
     */
    fun getUserRentalsAll(filter: String, callback: (Response<UserRentalsAll, Unit>) -> Unit) {
        currentApiTransport.getUserRentalsAll(filter, UserRentalsAllHandler(callback))
    }

    /**
     * This overload takes a userId and goes to v2Transport, returning List<UserRide>. The
     * no-argument overload near the end goes to currentApiTransport and returns UserRides.
     */
    fun getUserRides(userId: Long, callback: (Response<List<UserRide>, Unit>) -> Unit) {
        v2Transport.getUserRides(userId, UserFutureRidesHandler(callback))
    }

    /**
     * Full ride list with a required filter string on currentApiTransport. UserRidesAllResponder
     * decodes it.
     */
    fun getUserRidesAll(filter: String, callback: (Response<UserRidesAll, Unit>) -> Unit) {
        currentApiTransport.getUserRidesAll(filter, UserRidesAllResponder(callback))
    }

    /**
     * Reads search configuration with no arguments. It is separate from getUserSearchRental, which
     * returns rental search data.
     */
    fun getUserSearchConfiguration(callback: (Response<UserSearchConfiguration, Unit>) -> Unit) {
        currentApiTransport.getUserSearchConfiguration(UserSearchConfigurationResponder(callback))
    }

    /**
     * Reads the user's rental search data from currentApiTransport.
     */
    fun getUserSearchRental(callback: (Response<UserSearchRental, Unit>) -> Unit) {
        currentApiTransport.getUserSearchRental(UserSearchRentalResponder(callback))
    }

    /**
     * Read side of the settings. updateSettings writes them through v2Transport and returns
     * UserUpdateResponse.
     */
    fun getUserSettings(callback: (Response<UserSettings, Unit>) -> Unit) {
        currentApiTransport.getUserSettings(UserSettingsResponder(callback))
    }

    /**
     * Reads the signup data from currentApiTransport. createUser performs the signup on
     * v2Transport.
     */
    fun getUserSignup(callback: (Response<UserSignup, Unit>) -> Unit) {
        currentApiTransport.getUserSignup(UserSignupResponder(callback))
    }

    /**
     * mode is nullable, and null is forwarded so the tabs can be requested without a mode.
     */
    fun getUserTabs(mode: UserTabsMode?, callback: (Response<UserTabs, Unit>) -> Unit) {
        currentApiTransport.getUserTabs(mode, UserTabsResponder(callback))
    }

    /**
     * Reads the phone verification screen data. requestPhoneVerificationCode and
     * validateVerificationCode carry out the steps on v2Transport.
     */
    fun getUserVerifyPhone(callback: (Response<UserVerifyPhone, Unit>) -> Unit) {
        currentApiTransport.getUserVerifyPhone(UserVerifyPhoneResponder(callback))
    }

    /**
     * Reads the welcome flow from currentApiTransport with no arguments.
     */
    fun getUserWelcomeFlow(callback: (Response<UserWelcomeFlow, Unit>) -> Unit) {
        currentApiTransport.getUserWelcomeFlow(UserWelcomeFlowResponder(callback))
    }

    /**
     * eID status comes from currentApiTransport. The webview configs below are separate reads.
     */
    fun getUsersEidentStatus(callback: (Response<UsersEidentStatus, Unit>) -> Unit) {
        currentApiTransport.getUsersEidentStatus(UsersEidentStatusResponder(callback))
    }

    /**
     * Each identity provider has its own config method and response type, so adding one means
     * adding a method.
     */
    fun getUsersEidentWebviewConfig(callback: (Response<UsersEidentWebviewConfig, Unit>) -> Unit) {
        currentApiTransport.getUsersEidentWebviewConfig(UsersEidentWebviewConfigResponder(callback))
    }

    /**
     * The handler name spells it Ftn, while the method and the response type use FTN.
     */
    fun getUsersFTNWebviewConfig(callback: (Response<UsersFTNWebviewConfig, Unit>) -> Unit) {
        currentApiTransport.getUsersFTNWebviewConfig(GetUsersFtnWebviewConfigHandler(callback))
    }

    /**
     * Same pattern as the other webview config reads, with its own handler class.
     */
    fun getUsersNemIdWebviewConfig(callback: (Response<UsersNemIdWebviewConfig, Unit>) -> Unit) {
        currentApiTransport.getUsersNemIdWebviewConfig(GetUsersNemIdWebviewConfigHandler(callback))
    }

    /**
     * ValidationUser comes from v2Transport, where the other renter validation calls also go.
     */
    fun getValidationUser(callback: (Response<ValidationUser, Unit>) -> Unit) {
        v2Transport.getValidationUser(GetValidationUserHandler(callback))
    }

    /**
     * placeId is sent to currentApiTransport, so this object itself never contacts a geocoding
     * service directly.
     */
    fun googleGeocodeCache(placeId: String, callback: (Response<PlaceDetailResponse, Unit>) -> Unit) {
        currentApiTransport.googleGeocodeCache(placeId, GoogleGeocodeCacheHandler(callback))
    }

    /**
     * email and password are both String and positional, so swapping them still compiles. A
     * failure may carry EmailPasswordLoginError, or null.
     */
    fun login(email: String, password: String, callback: (Response<LoginData, EmailPasswordLoginError?>) -> Unit) {
        v2Transport.login(email, password, LoginHandler(callback))
    }

    /**
     * No arguments. The call only records the viewing on v2Transport and returns no data.
     */
    fun markRenterValidationMessageViewed(callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.markRenterValidationMessageViewed(MarkRenterValidationMessageViewedHandler(callback))
    }

    /**
     * Marks a stream read on v2Transport, although getStream reads it from currentApiTransport.
     */
    fun markStreamRead(id: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.markStreamRead(id, MarkStreamReadHandler(callback))
    }

    /**
     * Applying points returns the updated RentalBookingPaymentContents, so the caller gets fresh
     * payment contents without a separate read.
     */
    fun patchRentalBookingPaymentApplyPoints(rentalId: Long, callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) {
        v2Transport.patchRentalBookingPaymentApplyPoints(rentalId, PatchRentalBookingPaymentApplyPointsHandler(callback))
    }

    /**
     * Removing a coupon also returns the updated payment contents.
     * postRentalBookingPaymentCouponCode applies one.
     */
    fun patchRentalBookingPaymentRemoveCoupon(rentalId: Long, callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) {
        v2Transport.patchRentalBookingPaymentRemoveCoupon(rentalId, PatchRentalBookingPaymentRemoveCouponHandler(callback))
    }

    /**
     * The counterpart of applying points, returning the recalculated payment contents.
     */
    fun patchRentalBookingPaymentRemovePoints(rentalId: Long, callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) {
        v2Transport.patchRentalBookingPaymentRemovePoints(rentalId, PatchRentalBookingPaymentRemovePointsHandler(callback))
    }

    // Functions that post and patch data to the API. Each one forwards its
    // arguments and a callback wrapper to the matching transport.
    // Payment, coupon, rental-details, app-event and messaging calls go through v2Transport.
    // Calendar, keyless, newsletter, dashboard, search-intent, CloudBoxx and contract calls go
    // through currentApiTransport.
    fun patchRentalBookingPaymentSelectPaymentCard(
        rentalId: Long,
        rentalBookingPaymentSelectPaymentCardRequest: RentalBookingPaymentSelectPaymentCardRequest,
        callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit
    ) {
        // The callback is wrapped in a new callback object that only decodes the reply. It runs as
        // often as the transport invokes the wrapper, and on whatever thread the transport uses.
        // Nothing here catches a failure or changes the result, and every function below follows
        // the same pattern.
        v2Transport.patchRentalBookingPaymentSelectPaymentCard(
                rentalId,
                rentalBookingPaymentSelectPaymentCardRequest,
                PatchRentalBookingPaymentSelectPaymentCardHandler(callback)
        )
    }
    /**
     * Returns the nested RentalBookingRentalDetails.Update type, not the full details that
     * getRentalBookingRentalDetails reads.
     */
    fun patchRentalBookingRentalDetailsOptions(rentalId: Long, rentalBookingRentalDetailsOptions: RentalBookingRentalDetailsOptions, callback: (Response<RentalBookingRentalDetails.Update, Unit>) -> Unit) {
        v2Transport.patchRentalBookingRentalDetailsOptions(rentalId, rentalBookingRentalDetailsOptions, PatchRentalBookingRentalDetailsOptionsHandler(callback))
    }
    /**
     * Registers an app event on v2Transport. The request object is forwarded unchanged, and the
     * reply carries no data.
     */
    fun postAppEventRegister(appEventRegisterRequest: AppEventRegisterRequest, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.postAppEventRegister(appEventRegisterRequest, PostAppEventRegisterHandler(callback))
    }
    /**
     * Both sides are typed: CloudBoxxBleSession on success and CloudBoxxBleSessionError?, possibly
     * null, on failure.
     */
    fun postCloudBoxxBleSession(cloudBoxxBleSessionRequest: CloudBoxxBleSessionRequest, callback: (Response<CloudBoxxBleSession, CloudBoxxBleSessionError?>) -> Unit) {
        currentApiTransport.postCloudBoxxBleSession(cloudBoxxBleSessionRequest, PostCloudBoxxBleSessionHandler(callback))
    }
    /**
     * The token is the only argument and is forwarded as is.
     */
    fun postDashboardDismissContextualCard(token: String, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postDashboardDismissContextualCard(token, PostDashboardDismissContextualCardHandler(callback))
    }
    /**
     * actionId comes before token, both are String, so their order is not checked by the compiler.
     */
    fun postDashboardTrackContextualCardAction(actionId: String, token: String, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postDashboardTrackContextualCardAction(actionId, token, PostDashboardTrackContextualCardActionHandler(callback))
    }
    /**
     * All five message posts take an id and a text and share PostMessageFailure? as their error
     * type. The id names a different target in each: passengers, rental ad, driver, stream or
     * user.
     */
    fun postMessageToAllPassengers(id: Long, text: String, callback: (Response<Unit, PostMessageFailure?>) -> Unit) {
        v2Transport.postMessageToAllPassengers(id, text, PostMessageToAllPassengersHandler(callback))
    }
    /**
     * The id here is a rental ad id. The text is forwarded unchanged.
     */
    fun postMessageToRentalAd(id: Long, text: String, callback: (Response<Unit, PostMessageFailure?>) -> Unit) {
        v2Transport.postMessageToRentalAd(id, text, PostMessageToRentalAdHandler(callback))
    }
    /**
     * The id here is a ride, and the message reaches its driver.
     */
    fun postMessageToRideDriver(id: Long, text: String, callback: (Response<Unit, PostMessageFailure?>) -> Unit) {
        v2Transport.postMessageToRideDriver(id, text, PostMessageToRideDriverHandler(callback))
    }
    /**
     * The id here is a stream. The wrapper is named Callback, while its neighbours use Handler.
     */
    fun postMessageToStream(id: Long, text: String, callback: (Response<Unit, PostMessageFailure?>) -> Unit) {
        v2Transport.postMessageToStream(id, text, PostMessageToStreamCallback(callback))
    }
    /**
     * The id here is a user. Its failure type matches the other message posts.
     */
    fun postMessageToUser(id: Long, text: String, callback: (Response<Unit, PostMessageFailure?>) -> Unit) {
        v2Transport.postMessageToUser(id, text, PostMessageToUserCallback(callback))
    }
    /**
     * Sends the consent request from the newsletter flow to currentApiTransport.
     */
    fun postNewsletterConsent(newsletterConsentRequest: NewsletterConsentRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postNewsletterConsent(newsletterConsentRequest, NewsletterConsentCallback(callback))
    }
    /**
     * Clears dates in an ad's calendar. The ad id and the request object are passed in that order.
     */
    fun postRentalAdCalendarOccupanciesClearDates(rentalAdId: Long, rentalAdCalendarOccupanciesClearDates: RentalAdCalendarOccupanciesClearDates, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalAdCalendarOccupanciesClearDates(rentalAdId, rentalAdCalendarOccupanciesClearDates, ClearDatesCallback(callback))
    }
    /**
     * Stops recurring occupancies with a separate request type from clearing dates.
     */
    fun postRentalAdCalendarOccupanciesStopRecurrences(rentalAdId: Long, rentalAdCalendarOccupanciesStopRecurrences: RentalAdCalendarOccupanciesStopRecurrences, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalAdCalendarOccupanciesStopRecurrences(rentalAdId, rentalAdCalendarOccupanciesStopRecurrences, StopRecurrencesCallback(callback))
    }
    /**
     * Create, patch and delete of a single occupancy all use CalendarOccupancyCallback, so one
     * wrapper class decodes all three replies.
     */
    fun postRentalAdCalendarOccupancy(rentalAdId: Long, rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalAdCalendarOccupancy(rentalAdId, rentalAdCalendarOccupancyCreate, CalendarOccupancyCallback(callback))
    }
    /**
     * occupancyId follows rentalAdId, and both are Long, so their order is not checked by the
     * compiler.
     */
    fun patchRentalAdCalendarOccupancy(rentalAdId: Long, occupancyId: Long, rentalAdCalendarOccupancyPatch: RentalAdCalendarOccupancyPatch, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.patchRentalAdCalendarOccupancy(rentalAdId, occupancyId, rentalAdCalendarOccupancyPatch, CalendarOccupancyCallback(callback))
    }
    /**
     * The delete takes a request object as well as both ids, and all three are forwarded.
     */
    fun deleteRentalAdCalendarOccupancy(rentalAdId: Long, occupancyId: Long, rentalAdCalendarOccupancyDelete: RentalAdCalendarOccupancyDelete, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.deleteRentalAdCalendarOccupancy(rentalAdId, occupancyId, rentalAdCalendarOccupancyDelete, CalendarOccupancyCallback(callback))
    }
    /**
     * Typed both ways: RentalAdKeylessActionSuccess, or RentalAdKeylessActionError?, which may be
     * null.
     */
    fun postRentalAdKeylessAction(rentalAdId: Long, rentalAdKeylessAction: RentalAdKeylessAction, callback: (Response<RentalAdKeylessActionSuccess, RentalAdKeylessActionError?>) -> Unit) {
        currentApiTransport.postRentalAdKeylessAction(rentalAdId, rentalAdKeylessAction, KeylessActionCallback(callback))
    }
    /**
     * No arguments and no data returned. Only success or failure reaches the callback.
     */
    fun postRentalAdSearchIntent(callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalAdSearchIntent(SearchIntentCallback(callback))
    }
    /**
     * The coupon code string is forwarded unchanged. A rejected code can come back as
     * RentalBookingPaymentApplyCouponError, or as null.
     */
    fun postRentalBookingPaymentCouponCode(rentalId: Long, couponCode: String, callback: (Response<RentalBookingPaymentContents, RentalBookingPaymentApplyCouponError?>) -> Unit) {
        v2Transport.postRentalBookingPaymentCouponCode(rentalId, couponCode, CouponCodeCallback(callback))
    }
    /**
     * The callback takes Response<out RentalContractPost, Unit>, so the success value may be any
     * subtype of RentalContractPost and is readable only as RentalContractPost.
     */
    fun postRentalContractPost(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<out RentalContractPost, Unit>) -> Unit) {
        currentApiTransport.postRentalContractPost(rentalId, rentalContractPhase, PostRentalContractPostCallback(callback))
    }
    /**
     * Starts the car interior record for a rental. The later delete, picture and update calls take
     * the same rental id.
     */
    fun postRentalContractStepCarInteriorCreate(rentalId: Long, callback: (Response<RentalContractCarInteriorCreated, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorCreate(rentalId, PostRentalContractStepCarInteriorCreateCallback(callback))
    }
    /**
     * Deletes the car interior record by rental id alone.
     */
    fun postRentalContractStepCarInteriorDelete(rentalId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorDelete(rentalId, PostRentalContractStepCarInteriorDeleteCallback(callback))
    }
    /**
     * pictureId follows rentalId, and both are Long positional arguments.
     */
    fun postRentalContractStepCarInteriorPictureDelete(rentalId: Long, pictureId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorPictureDelete(rentalId, pictureId, PostRentalContractStepCarInteriorPictureDeleteCallback(callback))
    }
    /**
     * Like the other current-API uploads in this object, it takes RequestBody.ImageRequest.
     */
    fun postRentalContractStepCarInteriorPictureUpload(rentalId: Long, picture: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorPictureUpload(rentalId, picture, PostRentalContractStepCarInteriorPictureUploadCallback(callback))
    }
    /**
     * Sends the car interior update, and the reply carries no data.
     */
    fun postRentalContractStepCarInteriorUpdate(rentalId: Long, updateRentalContractCarInterior: UpdateRentalContractCarInterior, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorUpdate(rentalId, updateRentalContractCarInterior, PostRentalContractStepCarInteriorUpdateCallback(callback))
    }
    /**
     * Completion returns RentalContractComplete for the given phase.
     */
    fun postRentalContractStepComplete(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractComplete, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepComplete(rentalId, rentalContractPhase, PostRentalContractStepCompleteCallback(callback))
    }
    /**
     * Creates a damage for a phase and kind. The later damage delete, picture and update calls add
     * its damageId after these selectors.
     */
    fun postRentalContractStepDamageCreate(rentalId: Long, rentalContractPhase: RentalContractPhase, rentalContractDamageKind: RentalContractDamageKind, callback: (Response<RentalContractDamageCreated, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepDamageCreate(rentalId, rentalContractPhase, rentalContractDamageKind, PostRentalContractStepDamageCreateCallback(callback))
    }

    // Request methods for rental contract steps, rides, users, cars and renter validation.
    // Each method forwards a call to one of the transports, wrapping the caller's callback.
    /**
     * Each method has an expression body, so its return type is inferred from the transport call.
     * Changing a transport method's signature therefore changes this class's public API as well.
     * The wrapping callback object passes the decoded reply to the caller.
     */
    fun postRentalContractStepDamageDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepDamageDelete(
        rentalId,
        rentalContractPhase,
        rentalContractDamageKind,
        damageId,
        PostRentalContractStepDamageDeleteCallback(callback)
    )

    /**
     * Adds pictureId after damageId, so five selectors come in a fixed order before the callback.
     */
    fun postRentalContractStepDamagePictureDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureId: Long,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepDamagePictureDelete(
        rentalId,
        rentalContractPhase,
        rentalContractDamageKind,
        damageId,
        pictureId,
        PostRentalContractStepDamagePictureDeleteCallback(callback)
    )

    /**
     * Returns RentalContractDamagePictureUploaded, unlike the picture delete, which returns Unit.
     */
    fun postRentalContractStepDamagePictureUpload(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        picture: RequestBody.ImageRequest,
        callback: (Response<RentalContractDamagePictureUploaded, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepDamagePictureUpload(
        rentalId,
        rentalContractPhase,
        rentalContractDamageKind,
        damageId,
        picture,
        DamagePictureUploadHandler(callback)
    )

    /**
     * The update object comes after the four selectors, and the reply carries no data.
     */
    fun postRentalContractStepDamageUpdate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        updateRentalContractDamage: UpdateRentalContractDamage,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepDamageUpdate(
        rentalId,
        rentalContractPhase,
        rentalContractDamageKind,
        damageId,
        updateRentalContractDamage,
        DamageUpdateHandler(callback)
    )

    /**
     * Posting the fuel update returns the RentalContractNextStep to show.
     */
    fun postRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractFuel: UpdateRentalContractFuel,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepFuel(
        rentalId,
        rentalContractPhase,
        updateRentalContractFuel,
        FuelHandler(callback)
    )

    /**
     * Same shape as the fuel post: the update object goes in, and the next step comes out.
     */
    fun postRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractIdentityVerification: UpdateRentalContractIdentityVerification,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepIdentityVerification(
        rentalId,
        rentalContractPhase,
        updateRentalContractIdentityVerification,
        IdentityVerificationHandler(callback)
    )

    /**
     * Has no update body. A failure may carry a RentalContractLockGsmError, or null.
     */
    fun postRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<Unit, RentalContractLockGsmError?>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepLockGsm(
        rentalId,
        rentalContractPhase,
        LockGsmHandler(callback)
    )

    /**
     * Posts the manual extra costs and returns the next step.
     */
    fun postRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractManualExtraCosts: UpdateRentalContractManualExtraCosts,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepManualExtraCosts(
        rentalId,
        rentalContractPhase,
        updateRentalContractManualExtraCosts,
        ManualExtraCostsHandler(callback)
    )

    /**
     * Posts the mileage update. The photo is sent separately by
     * uploadRentalContractStepMileagePhoto.
     */
    fun postRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractMileage: UpdateRentalContractMileage,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepMileage(
        rentalId,
        rentalContractPhase,
        updateRentalContractMileage,
        MileageHandler(callback)
    )

    /**
     * The signature is sent as RequestBody.ImageRequest, with the same extraPath used by
     * getRentalContractStepSignature.
     */
    fun postRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        signature: RequestBody.ImageRequest,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepSignature(
        rentalId,
        rentalContractPhase,
        extraPath,
        signature,
        SignatureHandler(callback)
    )

    /**
     * The current step is sent with the phase, and the reply is a RentalContractNextStep like the
     * other step posts.
     */
    fun postRentalContractStepSkip(rentalId: Long, rentalContractPhase: RentalContractPhase, currentStep: RentalContractStep, callback: (Response<RentalContractNextStep, Unit>) -> (Unit)) = currentApiTransport.postRentalContractStepSkip(
        rentalId,
        rentalContractPhase,
        currentStep,
        SkipHandler(callback)
    )

    /**
     * The perform side of the GSM unlock. Its error type is RentalContractUnlockGsmError?.
     */
    fun postRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<Unit, RentalContractUnlockGsmError?>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepUnlockGsm(
        rentalId,
        rentalContractPhase,
        PostRentalContractStepUnlockGsmCallback(callback)
    )

    /**
     * The transport method is spelled BankID, while this method uses BankId. The social security
     * number is passed as a Long.
     */
    fun postRenterValidationBankIdSignatureRequest(
        socialSecurityNumber: Long,
        callback: (Response<RenterValidationBankIdSignatureRequest, BankIdSignatureRequestError?>) -> (Unit)
    ) = v2Transport.postRenterValidationBankIDSignatureRequest(
        socialSecurityNumber,
        RenterValidationBankIdSignatureRequestCallback(callback)
    )

    /**
     * Finishes ride creation on currentApiTransport and returns RidesCreateComplete.
     */
    fun postRidesCreateComplete(
        ridesCreateCompleteRequest: RidesCreateCompleteRequest, callback: (Response<RidesCreateComplete, Unit>) -> (Unit)
    ) = currentApiTransport.postRidesCreateComplete(
        ridesCreateCompleteRequest, RidesCreateCompleteCallback(callback)
    )

    /**
     * Full edit. postRidesEditLimited below sends a RideEditLimitedRequest instead, and both
     * return no data.
     */
    fun postRidesEdit(
        rideId: Long, rideEditRequest: RideEditRequest, callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRidesEdit(
        rideId,
        rideEditRequest,
        RidesEditCallback(callback)
    )

    /**
     * The limited edit has its own request type but the same reply shape as the full edit.
     */
    fun postRidesEditLimited(
        rideId: Long,
        rideEditLimitedRequest: RideEditLimitedRequest,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRidesEditLimited(
        rideId,
        rideEditLimitedRequest,
        RidesEditLimitedCallback(callback)
    )

    /**
     * Takes an explicit userId rather than acting on the current session.
     */
    fun postUserDelete(
        userId: Long, callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postUserDelete(
        userId,
        UserDeleteCallback(callback)
    )

    /**
     * Writes back the same UserNotificationPreferences type that getUserNotificationPreferences
     * reads.
     */
    fun postUserNotificationPreferences(
        userNotificationPreferences: UserNotificationPreferences, callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postUserNotificationPreferences(
        userNotificationPreferences, UserNotificationPreferencesCallback(callback)
    )

    /**
     * The opposite of acceptRental on the same transport, but without a typed error.
     */
    fun rejectRental(
        rentalId: Long, callback: (Response<Unit, Unit>) -> (Unit)
    ) = v2Transport.rejectRental(
        rentalId, RejectRentalCallback(callback)
    )

    /**
     * Undoes addFavoriteRentalAd on v2Transport.
     */
    fun removeFavoriteRentalAd(
        rentalAdId: Long, callback: (Response<Unit, Unit>) -> (Unit)
    ) = v2Transport.removeFavoriteRentalAd(
        rentalAdId, RemoveFavoriteRentalAdCallback(callback)
    )

    /**
     * The message text goes to v2Transport with the ride id, and the reply carries no data.
     */
    fun reportRide(
        rideId: Long,
        message: String,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = v2Transport.reportRide(
        rideId,
        message,
        ReportRideCallback(callback)
    )

    /**
     * Same shape as reportRide, but keyed by user id.
     */
    fun reportUser(
        userId: Long,
        message: String,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = v2Transport.reportUser(
        userId,
        message,
        ReportUserResponseHandler(callback)
    )

    /**
     * callingCode comes before mobileNumber, both are String, and UpdateUserPhoneNumberFailure?
     * covers rejections. validateVerificationCode finishes the process.
     */
    fun requestPhoneVerificationCode(
        callingCode: String, mobileNumber: String, callback: (Response<Unit, UpdateUserPhoneNumberFailure?>) -> Unit
    ) = v2Transport.requestPhoneVerificationCode(
        callingCode, mobileNumber, RequestPhoneVerificationCodeResponseHandler(callback)
    )

    /**
     * Reuses CreateCarData for changes and returns CreatedCar, as createCar does.
     */
    fun updateCar(
        carId: Long,
        carData: CreateCarData,
        callback: (Response<CreatedCar, Unit>) -> (Unit)
    ) = v2Transport.updateCar(
        carId, carData, UpdateCarResponseHandler(callback)
    )

    // Forwards requests to the current, v2 and direct transports, each with a response callback.
    fun getUserRides(callback: (Response<UserRides, Unit>) -> Unit) {
        // This no-argument overload reads UserRides from currentApiTransport. The overload with a
        // userId goes to v2Transport.
        currentApiTransport.getUserRides(UserRidesHandler(callback))
    }

    /**
     * Second overload of getRentalAdsSearch. It is chosen when the argument is
     * RentalSearchConditions, and it decodes with GetRentalAdsSearchSecondHandler.
     */
    fun getRentalAdsSearch(rentalSearchConditions: RentalSearchConditions, callback: (Response<RentalAdHits, Unit>) -> Unit) {
        currentApiTransport.getRentalAdsSearch(rentalSearchConditions, GetRentalAdsSearchSecondHandler(callback))
    }

    /**
     * In this object, every v2 upload takes RequestBody.ImagePart, while the current-API and
     * direct uploads take RequestBody.ImageRequest.
     */
    fun uploadStreamPicture(streamId: Long, picture: RequestBody.ImagePart, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.uploadStreamPicture(streamId, picture, StreamPictureCallback(callback))
    }

    /**
     * The withdrawal data is forwarded unchanged, and the reply carries no data.
     */
    fun withdrawBalance(withdrawBalanceData: WithdrawBalanceData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.withdrawBalance(withdrawBalanceData, WithdrawBalanceCallback(callback))
    }

    /**
     * rentalId defaults to null and sits before callback, so a caller can write
     * uploadRenterValidationPhoto(photo) { ... } using a trailing lambda.
     */
    fun uploadRenterValidationPhoto(photo: RequestBody.ImagePart, rentalId: Long? = null, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.uploadRenterValidationPhoto(photo, rentalId, RenterValidationPhotoCallback(callback))
    }

    /**
     * Sends the legacy RenterValidationInfo. Rejections may carry RenterValidationErrors, or null.
     */
    fun uploadRenterValidationInfo(data: RenterValidationInfo, callback: (Response<Unit, RenterValidationErrors?>) -> Unit) {
        v2Transport.uploadRenterValidationInfo(data, RenterValidationInfoCallback(callback))
    }

    /**
     * The trailing lambda receives the raw reply as it and decodes it with the shared decoder.
     */
    fun uploadEditProfileUserData(editProfileUploadDataRequest: EditProfileUploadDataRequest, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.uploadEditProfileUserData(editProfileUploadDataRequest) { callback(decoder.decode(it)) }
    }

    /**
     * Profile picture upload with inline decoding, taking RequestBody.ImagePart like the other v2
     * uploads.
     */
    fun uploadEditProfileUserPicture(picture: RequestBody.ImagePart, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.uploadEditProfileUserPicture(picture) { callback(decoder.decode(it)) }
    }

    /**
     * Writes the schedule that getKeyExchangeSchedule reads, through the same transport.
     */
    fun updateKeyExchangeSchedule(keyExchangeSchedule: UpdateKeyExchangeSchedule, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateKeyExchangeSchedule(keyExchangeSchedule, UpdateKeyExchangeScheduleResponseHandler(callback))
    }

    /**
     * Sends the push token data to v2Transport with no data in the reply.
     */
    fun updatePushToken(pushTokenData: PushTokenData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.updatePushToken(pushTokenData, UpdatePushTokenResponseHandler(callback))
    }

    /**
     * The same phase and name pair as deleteRentalContractStepConditionPhoto identifies the photo.
     * The reply is decoded inline.
     */
    fun uploadRentalContractStepConditionPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, name: RentalContractConditionPhotoName, photo: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.uploadRentalContractStepConditionPhoto(rentalId, rentalContractPhase, name, photo) { callback(decoder.decode(it)) }
    }

    /**
     * The fuel photo is decoded inline, while the mileage photo below uses a callback class.
     */
    fun uploadRentalContractStepFuelPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, photo: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.uploadRentalContractStepFuelPhoto(rentalId, rentalContractPhase, photo) { callback(decoder.decode(it)) }
    }

    /**
     * Uses RentalContractStepMileagePhotoCallback rather than inline decoding.
     */
    fun uploadRentalContractStepMileagePhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, photo: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.uploadRentalContractStepMileagePhoto(rentalId, rentalContractPhase, photo, RentalContractStepMileagePhotoCallback(callback))
    }

    /**
     * Returns UserUpdateResponse, unlike most writes here, which return Unit.
     */
    fun updateSettings(updatedSettings: UpdatedSettings, callback: (Response<UserUpdateResponse, Unit>) -> Unit) {
        v2Transport.updateSettings(updatedSettings) { callback(decoder.decode(it)) }
    }

    /**
     * Sends a whole RideAgent to v2Transport and decodes the reply inline.
     */
    fun updateRideAgent(rideAgent: RideAgent, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.updateRideAgent(rideAgent) { callback(decoder.decode(it)) }
    }

    /**
     * Sends the code received after requestPhoneVerificationCode, and returns
     * PhoneVerificationResponse on success.
     */
    fun validateVerificationCode(code: String, callback: (Response<PhoneVerificationResponse, Unit>) -> Unit) {
        v2Transport.validateVerificationCode(code, VerificationCodeCallback(callback))
    }

    // Direct network requests

    // A 412 status is reported to the callback as a DirectError instead of a generic failure
    fun direct(url: String, image: RequestBody.ImageRequest, callback: (Response<Unit, DirectError?>) -> Unit) {
        // This overload sends the image as the body and has no query. Only 412 is passed as an
        // accepted error code, and BackendDirectSecondHandler decodes the reply.
        directApiTransport.post(url, body = image, acceptedErrorCodes = listOf(412), callback = BackendDirectSecondHandler(callback))
    }

    fun uploadCarPicture(carId: Long, picture: RequestBody.ImagePart, callback: (Response<RentalAdPictureUploaded, Unit>) -> Unit) {
        // carId selects the car, and the reply decodes to RentalAdPictureUploaded.
        v2Transport.uploadCarPicture(carId, picture) { callback(decoder.decode(it)) }
    }

    fun updateRentalAdDamage(rentalAdId: Long, damageId: Long, rentalAdDamageUpdate: RentalAdDamageUpdate, callback: (Response<Unit, Unit>) -> Unit) {
        // Sends the update for a damage made by createRentalAdDamage, keyed by the ad and damage
        // ids.
        currentApiTransport.updateRentalAdDamage(rentalAdId, damageId, rentalAdDamageUpdate, UpdateRentalAdDamageResponseHandler(callback))
    }

    fun uploadRentalAdDamagePicture(rentalAdId: Long, damageId: Long, picture: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        // The ad id and damage id come first, then the picture. The reply is decoded inline.
        currentApiTransport.uploadRentalAdDamagePicture(rentalAdId, damageId, picture) { callback(decoder.decode(it)) }
    }

    fun updateRentalAdEditBookingSettings(rentalAdId: Long, updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings, callback: (Response<Unit, Unit>) -> Unit) {
        // Write side of getRentalAdEditBookingSettings.
        currentApiTransport.updateRentalAdEditBookingSettings(rentalAdId, updateRentalAdEditBookingSettings, UpdateRentalAdEditBookingSettingsResponseHandler(callback))
    }

    fun updateRentalAdEditDetails(rentalAdId: Long, updateRentalAdEditDetails: UpdateRentalAdEditDetails, callback: (Response<Unit, Unit>) -> Unit) {
        // Write side of getRentalAdEditDetails.
        currentApiTransport.updateRentalAdEditDetails(rentalAdId, updateRentalAdEditDetails, UpdateRentalAdEditDetailsResponseHandler(callback))
    }

    fun updateRentalAdEditExtraEquipment(rentalAdId: Long, updateRentalAdEditExtraEquipment: UpdateRentalAdEditExtraEquipment, callback: (Response<Unit, Unit>) -> Unit) {
        // Write side of getRentalAdEditExtraEquipment.
        currentApiTransport.updateRentalAdEditExtraEquipment(rentalAdId, updateRentalAdEditExtraEquipment, UpdateRentalAdEditExtraEquipmentResponseHandler(callback))
    }

    fun updateRentalAdEditInstantBooking(rentalAdId: Long, updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking, callback: (Response<Unit, Unit>) -> Unit) {
        // Write side of getRentalAdEditInstantBooking.
        currentApiTransport.updateRentalAdEditInstantBooking(rentalAdId, updateRentalAdEditInstantBooking, UpdateRentalAdEditInstantBookingResponseHandler(callback))
    }

    fun updateRentalAdEditPictureOrder(rentalAdId: Long, updateRentalAdEditPictureOrder: UpdateRentalAdEditPictureOrder, callback: (Response<Unit, Unit>) -> Unit) {
        // Sends the new picture order, decoding the reply inline.
        currentApiTransport.updateRentalAdEditPictureOrder(rentalAdId, updateRentalAdEditPictureOrder) { callback(decoder.decode(it)) }
    }

    fun updateRentalAdEditPricing(rentalAdId: Long, updateRentalAdEditPricing: UpdateRentalAdEditPricing, callback: (Response<Unit, Unit>) -> Unit) {
        // Write side of getRentalAdEditPricing, decoded inline.
        currentApiTransport.updateRentalAdEditPricing(rentalAdId, updateRentalAdEditPricing) { callback(decoder.decode(it)) }
    }

    fun updateRentalAdEditPricingEditDynamic(rentalAdId: Long, updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic, callback: (Response<Unit, Unit>) -> Unit) {
        // Write side of getRentalAdEditPricingEditDynamic, decoded inline with the shared decoder.
        currentApiTransport.updateRentalAdEditPricingEditDynamic(rentalAdId, updateRentalAdEditPricingEditDynamic) { callback(decoder.decode(it)) }
    }
}
