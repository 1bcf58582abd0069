package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.networking.QueryItem
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.backend.transport.DirectNetTransport
import dk.talromex.backend.backend.transport.post
import dk.talromex.backend.model.api.AccountTransfersResponse
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.api.FacebookLoginError
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.backend.model.domain.editprofile.EditProfileUserData
import dk.talromex.backend.model.domain.leasing.Leasing
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.backend.model.domain.payment.RegisterNewCard
import dk.talromex.backend.model.domain.rental.FavoriteRentalAd
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.RentalAdCancellationPolicy
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageSummary
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.DuplicableRides
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.model.domain.users.User
import dk.talromex.backend.model.legacy.Country
import org.threeten.bp.LocalDate

// Forwards each API request to the matching transport and hands its result
// to the caller's callback. The transports are lateinit and must be set
// before any request is made.
object Backend : BackendConfigurable {
    /**
     * Each request goes to one fixed transport (current API, direct or v2). Moving a call to
     * another transport changes which API serves it. Reading an unset lateinit throws
     * UninitializedPropertyAccessException on the first call.
     */
    private lateinit var currentApiTransport: CurrentApiTransport
    private lateinit var directApiTransport: DirectNetTransport
    private lateinit var v2Transport: ApiV2Transport

    /**
     * Posts to the direct transport with url as its relative path and no body. Only 412 is listed
     * in errorCodes, and the error side of the callback is typed DirectError.
     */
    fun direct(
        url: String,
        query: List<QueryItem>? = null,
        callback: (Response<Unit, DirectError>) -> Unit
    ) = directApiTransport.post(
        relativePath = url,
        query = query,
        // HTTP 412 Precondition Failed
        errorCodes = listOf(412),
        callback = { response -> callback(response) }
    )

    /**
     * Block body: this returns Unit and drops whatever the transport call returns. The
     * expression-bodied methods below return that value to the caller instead.
     */
    fun editRental(rentalAdId: Long, callback: (Response<RentalFlowStartResponse, Unit>) -> Unit) {
        v2Transport.editRental(
            rentalAdId = rentalAdId,
            callback = { response -> callback(response) }
        )
    }

    fun facebookLogin(facebookToken: String, callback: (Response<LoginData, FacebookLoginError>) -> Unit) {
        v2Transport.facebookLogin(
            facebookToken = facebookToken,
            callback = { response -> callback(response) }
        )
    }

    /**
     * Expression body: the result of the transport call is this method's return value.
     */
    fun getAccountBalance(callback: (Response<AccountBalance, Unit>) -> Unit) =
        currentApiTransport.getAccountBalance { response -> callback(response) }

    fun getAccountCarsKeyless(callback: (Response<List<KeylessCarSummary>, Unit>) -> Unit) =
        currentApiTransport.getAccountCarsKeyless { response -> callback(response) }

    fun getAccountDetails(callback: (Response<AccountDetails, Unit>) -> Unit) =
        currentApiTransport.getAccountDetails { response -> callback(response) }

    fun getAccountEdit(callback: (Response<AccountEdit, Unit>) -> Unit) =
        currentApiTransport.getAccountEdit { response -> callback(response) }

    /**
     * Year and month are not range-checked here. Any values reach the transport as given.
     */
    fun getAccountTransfers(year: Int, month: Int, callback: (Response<AccountTransfersResponse, Unit>) -> Unit) =
        currentApiTransport.getAccountTransfers(year, month) { response -> callback(response) }

    fun getApiVersionStatus(callback: (Response<ApiVersionStatusResponse, Unit>) -> Unit) =
        currentApiTransport.getApiVersionStatus { response -> callback(response) }

    fun getBookingDetail(
        bookingDetailType: BookingDetail.BookingDetailType,
        callback: (Response<BookingDetail, Unit>) -> Unit
    ) {
        // This when is used as an expression, so it must cover every BookingDetailType subtype.
        // Adding a subtype stops compilation here until it is mapped to an endpoint. Binding the
        // member reference reads currentApiTransport, so this throws if the transport was never
        // set.
        val endpoint = when (bookingDetailType) {
            is BookingDetail.BookingDetailType.Ride -> currentApiTransport::bookingDetailEndpointRide
            is BookingDetail.BookingDetailType.Booking -> currentApiTransport::bookingDetailEndpointBooking
        }
        // Both the Ride and the Booking endpoint take the same id from the type, so the branch
        // only picks which endpoint is called.
        endpoint(bookingDetailType.id) { response -> callback(response) }
    }

    fun getCountries(callback: (Response<List<Country>, Unit>) -> Unit) =
        v2Transport.getCountries { response -> callback(response) }

    fun getCurrentUser(callback: (Response<User, Unit>) -> Unit) =
        v2Transport.getCurrentUser { response -> callback(response) }

    fun getDashboard(callback: (Response<Dashboard, Unit>) -> Unit) =
        currentApiTransport.getDashboard { response -> callback(response) }

    /**
     * The page number is passed on without validation. Its base and bounds are set by the
     * transport.
     */
    fun getDuplicableRides(page: Int, callback: (Response<DuplicableRides, Unit>) -> Unit) =
        currentApiTransport.getDuplicableRides(page) { response -> callback(response) }

    fun getEditProfileUserData(callback: (Response<EditProfileUserData, Unit>) -> Unit) =
        v2Transport.getEditProfileUserData { response -> callback(response) }

    fun getFavoriteRentalAds(callback: (Response<List<FavoriteRentalAd>, Unit>) -> Unit) =
        v2Transport.getFavoriteRentalAds { response -> callback(response) }

    fun getKeyExchangeSchedule(callback: (Response<KeyExchangeSchedule, Unit>) -> Unit) =
        currentApiTransport.getKeyExchangeSchedule { response -> callback(response) }

    fun getLeasing(callback: (Response<Leasing, Unit>) -> Unit) =
        currentApiTransport.getLeasing { response -> callback(response) }

    /**
     * A null limit is forwarded, not replaced with a default.
     */
    fun getPointsBalance(limit: Int?, callback: (Response<PointsBalance, Unit>) -> Unit) =
        v2Transport.getPointsBalance(limit) { response -> callback(response) }

    fun getPriceSuggestion(details: PriceSuggestionRequest, callback: (Response<RidePriceSuggestion, Unit>) -> Unit) =
        currentApiTransport.getPriceSuggestion(details) { response -> callback(response) }

    fun getRegisterNewCard(callback: (Response<RegisterNewCard, Unit>) -> Unit) =
        v2Transport.getRegisterNewCard { response -> callback(response) }

    /**
     * A null from or to is passed through unchanged. The transport decides what an open bound
     * means.
     */
    fun getRentalAdCalendar(
        rentalAdId: Long,
        from: BackendDateTime?,
        to: BackendDateTime?,
        callback: (Response<RentalAdCalendar, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdCalendar(rentalAdId, from, to) { response -> callback(response) }

    /**
     * Unlike getRentalAdCalendar, both bounds are required and are plain dates without a time.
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
            toDate
        ) { response -> callback(response) }

    fun getRentalAdCancellationPolicy(
        rentalAdId: Long,
        callback: (Response<RentalAdCancellationPolicy, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdCancellationPolicy(
            rentalAdId
        ) { response -> callback(response) }

    fun getRentalAdDamageDetail(
        rentalAdId: Long,
        damageId: Long,
        callback: (Response<RentalAdDamageDetail, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdDamageDetail(rentalAdId, damageId) { response -> callback(response) }

    fun getRentalAdDamageSummaries(
        rentalAdId: Long,
        callback: (Response<List<RentalAdDamageSummary>, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdDamageSummaries(rentalAdId) { response -> callback(response) }

    /**
     * Null start or end times are forwarded as is, so callers can ask for details without a
     * period.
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
            callback = { response -> callback(response) }
        )

    fun getRentalAdEditBookingSettings(
        rentalAdId: Long,
        callback: (Response<RentalAdEditBookingSettings, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdEditBookingSettings(
            rentalAdId
        ) { response -> callback(response) }

    fun getRentalAdEditDetails(rentalAdId: Long, callback: (Response<RentalAdEditDetails, Unit>) -> Unit) =
        currentApiTransport.getRentalAdEditDetails(rentalAdId) { response -> callback(response) }

    fun getRentalAdEditExtraEquipment(
        rentalAdId: Long,
        callback: (Response<RentalAdEditExtraEquipment, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdEditExtraEquipment(rentalAdId) { response -> callback(response) }

    fun getRentalAdEditInstantBooking(
        rentalAdId: Long,
        callback: (Response<RentalAdEditInstantBooking, Unit>) -> Unit
    ) =
        currentApiTransport.getRentalAdEditInstantBooking(rentalAdId) { response -> callback(response) }
}
