package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.model.api.EmailPasswordLoginError
import dk.talromex.backend.model.api.PlaceDetailResponse
import dk.talromex.backend.model.api.UserRatings
import dk.talromex.backend.model.domain.Support
import dk.talromex.backend.model.domain.account.Account
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents
import dk.talromex.backend.model.domain.rides.UserRide
import dk.talromex.backend.model.domain.stream.StreamsUnreadCount
import dk.talromex.backend.model.domain.stream.overview.StreamsOverview
import dk.talromex.backend.model.domain.stream.stream.MessageStream
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.UserCars
import dk.talromex.backend.model.domain.users.UserLogin
import dk.talromex.backend.model.domain.users.UserNewsletterFlow
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.backend.model.domain.users.UserRidesAll
import dk.talromex.backend.model.domain.users.UserSearchConfiguration
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.backend.model.domain.users.UserSettings
import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.backend.model.domain.users.UserVerifyPhone
import dk.talromex.backend.model.domain.users.UserWelcomeFlow
import dk.talromex.backend.model.domain.users.UsersEidentStatus
import dk.talromex.backend.model.domain.users.UsersEidentWebviewConfig
import dk.talromex.backend.model.domain.users.UsersFTNWebviewConfig
import dk.talromex.backend.model.domain.users.UsersNemIdWebviewConfig
import dk.talromex.backend.model.domain.users.ValidationUser

// Request methods that forward calls to the transports, wrapping each callback on the way.
class Backend : BackendConfigurable {
    companion object {
        /**
         * These live in the companion object, so every Backend instance shares one pair of
         * transports. Both are lateinit and must be assigned before any request method runs;
         * reading either one unassigned throws UninitializedPropertyAccessException on the calling
         * thread, and the callback is never invoked.
         */
        private lateinit var currentApiTransport: CurrentApiTransport
        private lateinit var v2Transport: ApiV2Transport
    }

    /**
     * Every method passes a fresh lambda that forwards the transport's Response to the caller's
     * callback unchanged. The Backend adds no retry, caching or thread switching of its own.
     */
    fun getStream(id: Long, callback: (Response<MessageStream, Unit>) -> Unit) {
        currentApiTransport.getStream(id) { callback(it) }
    }

    /**
     * Offset and limit are forwarded as given with no range check here. A null filter is passed
     * through to the transport as null.
     */
    fun getStreamsOverview(offset: Int, limit: Int, filter: String?, callback: (Response<StreamsOverview, Unit>) -> Unit) {
        currentApiTransport.getStreamsOverview(offset, limit, filter) { callback(it) }
    }

    fun getStreamsUnreadCount(filter: String?, callback: (Response<StreamsUnreadCount, Unit>) -> Unit) {
        currentApiTransport.getStreamsUnreadCount(filter) { callback(it) }
    }

    fun getSupport(callback: (Response<Support, Unit>) -> Unit) {
        currentApiTransport.getSupport { callback(it) }
    }

    fun getUserAccount(callback: (Response<Account, Unit>) -> Unit) {
        currentApiTransport.getUserAccount { callback(it) }
    }

    fun getUserCars(userId: Long, callback: (Response<UserCars, Unit>) -> Unit) {
        currentApiTransport.getUserCars(userId) { callback(it) }
    }

    /**
     * The credit card list is fetched from the v2 transport, as are user rides and the validation
     * user. All other reads use the current API transport.
     */
    fun getUserCreditCards(callback: (Response<List<CreditCard>, Unit>) -> Unit) {
        v2Transport.getUserCreditCards { callback(it) }
    }

    fun getUserLogin(callback: (Response<UserLogin, Unit>) -> Unit) {
        currentApiTransport.getUserLogin { callback(it) }
    }

    fun getUserNewsletterFlow(callback: (Response<UserNewsletterFlow, Unit>) -> Unit) {
        currentApiTransport.getUserNewsletterFlow { callback(it) }
    }

    fun getUserNotificationPreferences(callback: (Response<UserNotificationPreferences, Unit>) -> Unit) {
        currentApiTransport.getUserNotificationPreferences { callback(it) }
    }

    fun getUserProfile(userId: Long, callback: (Response<UserProfile, Unit>) -> Unit) {
        currentApiTransport.getUserProfile(userId) { callback(it) }
    }

    fun getUserRatings(userId: Long, callback: (Response<UserRatings, Unit>) -> Unit) {
        currentApiTransport.getUserRatings(userId) { callback(it) }
    }

    fun getUserRentalAds(callback: (Response<UserRentalAds, Unit>) -> Unit) {
        currentApiTransport.getUserRentalAds { callback(it) }
    }

    fun getUserRentals(callback: (Response<UserRentals, Unit>) -> Unit) {
        currentApiTransport.getUserRentals { callback(it) }
    }

    /**
     * Unlike the stream filters, this filter is non-null, so callers must supply a value even when
     * they want no narrowing.
     */
    fun getUserRentalsAll(filter: String, callback: (Response<UserRentalsAll, Unit>) -> Unit) {
        currentApiTransport.getUserRentalsAll(filter) { callback(it) }
    }

    fun getUserRides(userId: Long, callback: (Response<List<UserRide>, Unit>) -> Unit) {
        v2Transport.getUserRides(userId) { callback(it) }
    }

    fun getUserRidesAll(filter: String, callback: (Response<UserRidesAll, Unit>) -> Unit) {
        currentApiTransport.getUserRidesAll(filter) { callback(it) }
    }

    fun getUserSearchConfiguration(callback: (Response<UserSearchConfiguration, Unit>) -> Unit) {
        currentApiTransport.getUserSearchConfiguration { callback(it) }
    }

    fun getUserSearchRental(callback: (Response<UserSearchRental, Unit>) -> Unit) {
        currentApiTransport.getUserSearchRental { callback(it) }
    }

    fun getUserSettings(callback: (Response<UserSettings, Unit>) -> Unit) {
        currentApiTransport.getUserSettings { callback(it) }
    }

    fun getUserSignup(callback: (Response<UserSignup, Unit>) -> Unit) {
        currentApiTransport.getUserSignup { callback(it) }
    }

    /**
     * A null mode is forwarded as null, and the transport decides what that means.
     */
    fun getUserTabs(mode: UserTabs.Mode?, callback: (Response<UserTabs, Unit>) -> Unit) {
        currentApiTransport.getUserTabs(mode) { callback(it) }
    }

    fun getUserVerifyPhone(callback: (Response<UserVerifyPhone, Unit>) -> Unit) {
        currentApiTransport.getUserVerifyPhone { callback(it) }
    }

    fun getUserWelcomeFlow(callback: (Response<UserWelcomeFlow, Unit>) -> Unit) {
        currentApiTransport.getUserWelcomeFlow { callback(it) }
    }

    fun getUsersEidentStatus(callback: (Response<UsersEidentStatus, Unit>) -> Unit) {
        currentApiTransport.getUsersEidentStatus { callback(it) }
    }

    fun getUsersEidentWebviewConfig(callback: (Response<UsersEidentWebviewConfig, Unit>) -> Unit) {
        currentApiTransport.getUsersEidentWebviewConfig { callback(it) }
    }

    fun getUsersFTNWebviewConfig(callback: (Response<UsersFTNWebviewConfig, Unit>) -> Unit) {
        currentApiTransport.getUsersFTNWebviewConfig { callback(it) }
    }

    fun getUsersNemIdWebviewConfig(callback: (Response<UsersNemIdWebviewConfig, Unit>) -> Unit) {
        currentApiTransport.getUsersNemIdWebviewConfig { callback(it) }
    }

    fun getValidationUser(callback: (Response<ValidationUser, Unit>) -> Unit) {
        v2Transport.getValidationUser { callback(it) }
    }

    fun googleGeocodeCache(placeId: String, callback: (Response<PlaceDetailResponse, Unit>) -> Unit) {
        currentApiTransport.googleGeocodeCache(placeId) { callback(it) }
    }

    /**
     * This is the only request with a typed error side. A rejected email and password arrives as
     * EmailPasswordLoginError, while every other method reports failure with a Unit error.
     */
    fun login(email: String, password: String, callback: (Response<LoginData, EmailPasswordLoginError>) -> Unit) {
        v2Transport.login(email, password) { callback(it) }
    }

    fun markRenterValidationMessageViewed(callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.markRenterValidationMessageViewed { callback(it) }
    }

    /**
     * Marking a stream read goes through the v2 transport, while getStream and the stream overview
     * and unread count go through the current API transport. Moving one call does not move the
     * others.
     */
    fun markStreamRead(id: Long, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.markStreamRead(id) { callback(it) }
    }

    /**
     * The three booking payment patches all go to the v2 transport. Each returns the full
     * RentalBookingPaymentContents, not a delta, so callers can replace their shown payment state
     * with the result.
     */
    fun patchRentalBookingPaymentApplyPoints(rentalId: Long, callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) {
        v2Transport.patchRentalBookingPaymentApplyPoints(rentalId) { callback(it) }
    }

    fun patchRentalBookingPaymentRemoveCoupon(rentalId: Long, callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) {
        v2Transport.patchRentalBookingPaymentRemoveCoupon(rentalId) { callback(it) }
    }

    fun patchRentalBookingPaymentRemovePoints(rentalId: Long, callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) {
        v2Transport.patchRentalBookingPaymentRemovePoints(rentalId) { callback(it) }
    }
}
