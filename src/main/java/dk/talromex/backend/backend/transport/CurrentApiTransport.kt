/*
 * Declares a backend client contract in which every call hands its result back as one String
 * through a callback instead of returning it. Callers supply identifiers such as rental ad,
 * rental, ride or user ids, often with typed request objects from the model packages. Rental
 * contract steps form a family keyed mostly by rental id and contract phase, and several rental ad
 * edit getters pair with update methods further down. Nothing here fixes when or on which thread a
 * callback runs, or how failure is reported; that belongs to each implementation.
 */
package dk.talromex.backend.backend.transport

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.api.editprofile.CheckRenterInvalidationRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.MapRentalSearchConditions
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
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
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import org.threeten.bp.LocalDate

/**
 * Implementations must satisfy BackendConfigurable as well as these calls. Every method returns
 * Unit and takes a trailing callback of type (String) -> Unit, so callers get no value back
 * synchronously and must do their follow-up work inside the callback. What the String contains is
 * decided by the implementation, not by this interface.
 */
interface CurrentApiTransport : BackendConfigurable {
    fun getAccountBalance(callback: (String) -> Unit)

    fun getAccountCarsKeyless(callback: (String) -> Unit)

    /**
     * The mode is nullable, so callers may omit it; what an implementation sends for null is not
     * fixed by this signature.
     */
    fun getUserTabs(
        mode: UserTabsMode?,
        callback: (String) -> Unit
    )

    fun getDashboard(
        callback: (String) -> Unit
    )

    /**
     * Both contextual card calls identify the card by a token String that this interface passes
     * through without interpreting. The tracking call adds an actionId, so dismissing a card and
     * tracking an action on it are separate calls that a caller issues independently.
     */
    fun postDashboardDismissContextualCard(token: String, callback: (String) -> Unit)

    fun postDashboardTrackContextualCardAction(actionId: String, token: String, callback: (String) -> Unit)

    fun getUserLogin(callback: (String) -> Unit)

    fun getUserVerifyPhone(callback: (String) -> Unit)

    fun getUserNewsletterFlow(callback: (String) -> Unit)

    fun getUserWelcomeFlow(callback: (String) -> Unit)

    /**
     * Takes an explicit userId, unlike most getUser* calls here, which take no id at all.
     */
    fun getUserCars(userId: Long, callback: (String) -> Unit)

    fun getUserSignup(callback: (String) -> Unit)

    fun postUserNotificationPreferences(
        userNotificationPreferences: UserNotificationPreferences,
        callback: (String) -> Unit
    )

    fun postNewsletterConsent(newsletterConsentRequest: NewsletterConsentRequest, callback: (String) -> Unit)

    fun getUserSettings(
        callback: (String) -> Unit
    )

    fun getUserNotificationPreferences(
        callback: (String) -> Unit
    )

    fun getUserSearchRental(
        callback: (String) -> Unit
    )

    fun getUserSearchConfiguration(
        callback: (String) -> Unit
    )

    fun getUserProfile(userId: Long, callback: (String) -> Unit)

    fun getUserAccount(callback: (String) -> Unit)

    fun getUserRentalAds(callback: (String) -> Unit)

    fun getUserRentals(callback: (String) -> Unit)

    /**
     * The filter is a free-form non-null String; the type does not restrict it to known values, so
     * a misspelt filter reaches the implementation unchanged. getUserRidesAll takes the same
     * shape.
     */
    fun getUserRentalsAll(filter: String, callback: (String) -> Unit)

    fun getUserRides(callback: (String) -> Unit)

    fun getUserRidesAll(filter: String, callback: (String) -> Unit)

    fun getAccountEdit(callback: (String) -> Unit)

    fun getAccountDetails(callback: (String) -> Unit)

    /**
     * year and month are plain Ints with no range check in the signature, so a month of 0 or 13 is
     * not rejected here; any validation has to happen in the caller or the implementation.
     */
    fun getAccountTransfers(year: Int, month: Int, callback: (String) -> Unit)

    fun getLeasing(callback: (String) -> Unit)

    fun getSupport(callback: (String) -> Unit)

    fun getInviteStatus(callback: (String) -> Unit)

    /**
     * Both date-times are nullable, so details can be requested with no period, with only one
     * bound, or with both.
     */
    fun getRentalAdDetails(
        rentalAdId: Long,
        startDateTime: BackendDateTime?,
        endDateTime: BackendDateTime?,
        callback: (String) -> Unit,
    )

    fun getRentalAdCancellationPolicy(rentalAdId: Long, callback: (String) -> Unit)

    fun getRentalAdsListYourCar(callback: (String) -> Unit)

    fun getRentalAdKeylessStatus(rentalAdId: Long, callback: (String) -> Unit)

    fun getRentalAdKeylessBluetooth(rentalAdId: Long, callback: (String) -> Unit)

    /**
     * Coordinates may be null, so the filter can be requested without a location.
     */
    fun getRentalAdsFilter(coordinates: Coordinates?, callback: (String) -> Unit)

    fun getRidesFilter(callback: (String) -> Unit)

    /**
     * Each of these edit getters is keyed only by rentalAdId. Several have a matching update
     * method further down that takes the same id plus an Update* object, for example
     * getRentalAdEditPricing with updateRentalAdEditPricing.
     */
    fun getRentalAdEditDetails(rentalAdId: Long, callback: (String) -> Unit)
    fun getRentalAdEditExtraEquipment(rentalAdId: Long, callback: (String) -> Unit)
    fun getRentalAdEditInstantBooking(rentalAdId: Long, callback: (String) -> Unit)
    fun getRentalAdEditPictures(rentalAdId: Long, callback: (String) -> Unit)
    fun getRentalAdEditRecommendations(rentalAdId: Long, callback: (String) -> Unit)
    fun getRentalAdDamageSummaries(rentalAdId: Long, callback: (String) -> Unit)
    /**
     * A single ad damage is addressed by the pair rentalAdId and damageId; the update, picture and
     * delete methods for ad damages further down use the same pair.
     */
    fun getRentalAdDamageDetail(rentalAdId: Long, damageId: Long, callback: (String) -> Unit)
    fun getRentalAdEditProfile(rentalAdId: Long, callback: (String) -> Unit)
    fun getRentalAdEditBookingSettings(rentalAdId: Long, callback: (String) -> Unit)
    fun getRentalAdEditPricing(rentalAdId: Long, callback: (String) -> Unit)
    fun getRentalAdEditPricingEditDynamic(rentalAdId: Long, callback: (String) -> Unit)

    /**
     * Here the bounds are nullable BackendDateTime values, whereas the occupancy-create getter on
     * the next line requires both bounds as non-null LocalDate values, so a caller moving between
     * the two must supply concrete dates there.
     */
    fun getRentalAdCalendar(rentalAdId: Long, from: BackendDateTime?, to: BackendDateTime?, callback: (String) -> Unit)
    fun getRentalAdCalendarOccupanciesCreate(rentalAdId: Long, fromDate: LocalDate, toDate: LocalDate, callback: (String) -> Unit)
    fun getRentalAdHowItWorks(rentalAdId: Long, callback: (String) -> Unit)

    fun getRentalCancellationPolicy(rentalId: Long, callback: (String) -> Unit)

    fun getRentalCancellationIntent(rentalId: Long, callback: (String) -> Unit)

    fun getRentalBookingPriceBreakdown(rentalId: Long, callback: (String) -> Unit)

    /**
     * getRentalAdsSearch is overloaded; Kotlin picks the variant from the static type of the first
     * argument, RentalSearchConditions or MapRentalSearchConditions, at compile time. Neither
     * parameter is nullable, so a null literal cannot make the choice ambiguous.
     */
    fun getRentalAdsSearch(rentalSearchConditions: RentalSearchConditions, callback: (String) -> Unit)

    fun getRentalAdsSearch(mapRentalSearchConditions: MapRentalSearchConditions, callback: (String) -> Unit)

    /**
     * Takes the same RentalSearchConditions as the list search, so one conditions object can feed
     * both calls.
     */
    fun getRentalAdsProbeFilter(rentalSearchConditions: RentalSearchConditions, callback: (String) -> Unit)

    fun getRentalDetails(
        rentalId: Long,
        callback: (String) -> Unit,
    )

    fun getDriverBookingDetail(
        id: Long,
        callback: (String) -> Unit,
    )

    /**
     * The key exchange schedule is read without arguments and written back as an
     * UpdateKeyExchangeSchedule; neither call carries a rental or ad id, so the scope of the
     * schedule is left to the implementation.
     */
    fun getKeyExchangeSchedule(callback: (String) -> Unit)

    fun updateKeyExchangeSchedule(keyExchangeSchedule: UpdateKeyExchangeSchedule, callback: (String) -> Unit)

    /**
     * Parameter order here is offset then limit, while getRidesSearch takes limit then offset.
     * Both are Int, so swapping them compiles without complaint; named arguments avoid that. The
     * filter may be null, as in getStreamsUnreadCount.
     */
    fun getStreamsOverview(offset: Int, limit: Int, filter: String?, callback: (String) -> Unit)

    fun getStreamsUnreadCount(filter: String?, callback: (String) -> Unit)

    fun getStream(id: Long, callback: (String) -> Unit)

    fun getPassengerBookingDetail(
        id: Long,
        callback: (String) -> Unit,
    )

    /**
     * Most rental contract step calls take the rental id and a RentalContractPhase, so the same
     * step can be fetched for different phases of one rental; the car interior calls further down
     * are the exception and take no phase.
     */
    fun getRentalContractStepGoodToKnow(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepHandoverPhone(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    /**
     * The post variant of a step adds an update object between the phase and the callback; the
     * same shape recurs for mileage, fuel, manual extra costs and damage updates.
     */
    fun postRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractIdentityVerification: UpdateRentalContractIdentityVerification,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    /**
     * The GSM lock and unlock posts send only rental id and phase, with no body object, so the
     * action requested is implied by which method is called.
     */
    fun postRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepWait(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    /**
     * Unlike the step-specific calls, this post names no step, only rental id and phase.
     */
    fun postRentalContractPost(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepCondition(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractMileage: UpdateRentalContractMileage,
        callback: (String) -> Unit,
    )

    /**
     * Photos are passed as RequestBody.ImageRequest, the same type used for interior pictures,
     * damage pictures, condition photos and the signature.
     */
    fun uploadRentalContractStepMileagePhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        photo: RequestBody.ImageRequest,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractFuel: UpdateRentalContractFuel,
        callback: (String) -> Unit,
    )

    fun uploadRentalContractStepFuelPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        photo: RequestBody.ImageRequest,
        callback: (String) -> Unit,
    )

    /**
     * The car interior family takes no RentalContractPhase. Create, update, picture upload and
     * delete all work from rentalId alone or with a body, and pictureId is added only to remove a
     * single picture.
     */
    fun getRentalContractStepCarInterior(
        rentalId: Long,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepCarInteriorUpdate(
        rentalId: Long,
        updateRentalContractCarInterior: UpdateRentalContractCarInterior,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepCarInteriorCreate(
        rentalId: Long,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepCarInteriorPictureUpload(
        rentalId: Long,
        picture: RequestBody.ImageRequest,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepCarInteriorPictureDelete(
        rentalId: Long,
        pictureId: Long,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepCarInteriorDelete(
        rentalId: Long,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepAutomaticExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractManualExtraCosts: UpdateRentalContractManualExtraCosts,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepReportIncidents(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepBluetooth(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractBluetoothAction: RentalContractBluetoothAction,
        callback: (String) -> Unit,
    )

    /**
     * extraPath is a non-null String passed alongside the phase; review contract, contract summary
     * and both signature calls take it, and because it has no default, callers with nothing to add
     * must still pass some String.
     */
    fun getRentalContractStepReviewContract(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepContractSummary(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepReviewDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        signature: RequestBody.ImageRequest,
        callback: (String) -> Unit,
    )

    /**
     * The step being left is passed explicitly as currentStep rather than being derived from the
     * phase.
     */
    fun postRentalContractStepSkip(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        currentStep: RentalContractStep,
        callback: (String) -> Unit,
    )

    /**
     * Contract damages are addressed by rental, phase, RentalContractDamageKind and damageId.
     * Create omits the id, while update, delete and the picture calls need it, so a caller must
     * hold a damageId from an earlier result before using them.
     */
    fun getRentalContractStepDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepDamageCreate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepDamageDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepDamageUpdate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        updateRentalContractDamage: UpdateRentalContractDamage,
        callback: (String) -> Unit,
    )

    fun postRentalContractStepDamagePictureUpload(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        picture: RequestBody.ImageRequest,
        callback: (String) -> Unit,
    )

    /**
     * Removing a picture adds pictureId to the full damage address, five identifiers in all before
     * the callback.
     */
    fun postRentalContractStepDamagePictureDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureId: Long,
        callback: (String) -> Unit,
    )

    fun getRentalContractStepUnlockExtra(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    /**
     * Completion takes only rental id and phase; nothing in this interface enforces that earlier
     * steps were posted first.
     */
    fun postRentalContractStepComplete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (String) -> Unit,
    )

    /**
     * Despite the get prefix, it takes a whole PriceSuggestionRequest object rather than ids.
     */
    fun getPriceSuggestion(details: PriceSuggestionRequest, callback: (String) -> Unit)

    fun getApiVersionStatus(callback: (String) -> Unit)

    fun getUserRatings(userId: Long, callback: (String) -> Unit)

    /**
     * The keyless action is a RentalAdKeylessAction applied to a rental ad, whereas the contract
     * Bluetooth step takes a RentalContractBluetoothAction applied to a rental and phase.
     */
    fun postRentalAdKeylessAction(rentalAdId: Long, rentalAdKeylessAction: RentalAdKeylessAction, callback: (String) -> Unit)

    /**
     * reason is required while comment is nullable, so a deletion can be requested with a reason
     * alone. Incomplete ads have their own delete call taking only an id.
     */
    fun deleteRentalAd(rentalAdId: Long, reason: String, comment: String?, callback: (String) -> Unit)

    fun deleteIncompleteRentalAd(id: Long, callback: (String) -> Unit)

    /**
     * Pages are chosen by a single Int page number, not by offset and limit as in
     * getStreamsOverview and getRidesSearch.
     */
    fun getDuplicableRides(page: Int, callback: (String) -> Unit)

    fun getRidesSearch(
        rideSearchQuery: RideSearchQuery,
        searchRidesFilter: SearchRidesFilter,
        limit: Int,
        offset: Int,
        callback: (String) -> Unit
    )

    /**
     * The price is a Float, so a value such as 99.95 is held in binary floating point and may not
     * be represented exactly.
     */
    fun createRideEarnings(price: Float, callback: (String) -> Unit)

    /**
     * Route data, payment and details for a ride all accept an optional MatchedPickup and
     * MatchedDropoff; either or both may be null independently.
     */
    fun getRideBookingRouteData(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (String) -> Unit,
    )

    fun getRideBookingPayment(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (String) -> Unit,
    )

    fun getRideDuplicateDetails(rideId: Long, callback: (String) -> Unit)

    fun getRideDetails(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: (String) -> Unit,
    )

    fun getRideEditDetails(
        rideId: Long,
        callback: (String) -> Unit,
    )

    fun getRideCreateRoute(callback: (String) -> Unit)

    fun getRideCreateDetails(rideCreateDetailsRequest: RideCreateDetailsRequest, callback: (String) -> Unit)

    fun getRideConflicts(rideConflictRequest: RideConflictRequest, callback: (String) -> Unit)

    /**
     * These four identity webview and status getters take no arguments and differ only by name.
     */
    fun getUsersFTNWebviewConfig(callback: (String) -> Unit)

    fun getUsersEidentStatus(callback: (String) -> Unit)

    fun getUsersNemIdWebviewConfig(callback: (String) -> Unit)

    fun getUsersEidentWebviewConfig(callback: (String) -> Unit)

    /**
     * The only input is the placeId String.
     */
    fun googleGeocodeCache(placeId: String, callback: (String) -> Unit)

    /**
     * The update methods from here on take rentalAdId plus an Update* object whose type is
     * specific to each edit screen, so the compiler rejects passing, for example, pricing data to
     * the details update.
     */
    fun updateRentalAdEditDetails(rentalAdId: Long, updateRentalAdEditDetails: UpdateRentalAdEditDetails, callback: (String) -> Unit)

    fun updateRentalAdEditExtraEquipment(rentalAdId: Long, updateRentalAdEditExtraEquipment: UpdateRentalAdEditExtraEquipment, callback: (String) -> Unit)

    fun updateRentalAdEditInstantBooking(rentalAdId: Long, updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking, callback: (String) -> Unit)

    fun updateRentalAdEditPictureOrder(rentalAdId: Long, updateRentalAdEditPictureOrder: UpdateRentalAdEditPictureOrder, callback: (String) -> Unit)

    /**
     * Ad damage editing mirrors the contract damage calls without phase or kind: create takes only
     * rentalAdId, while update, picture upload, picture delete and delete add damageId, and
     * picture delete also needs pictureId.
     */
    fun updateRentalAdDamage(rentalAdId: Long, damageId: Long, rentalAdDamageUpdate: RentalAdDamageUpdate, callback: (String) -> Unit)

    fun createRentalAdDamage(rentalAdId: Long, callback: (String) -> Unit)

    fun deleteRentalAdDamagePicture(rentalAdId: Long, damageId: Long, pictureId: Long, callback: (String) -> Unit)

    fun deleteRentalAdDamage(rentalAdId: Long, damageId: Long, callback: (String) -> Unit)

    fun uploadRentalAdDamagePicture(rentalAdId: Long, damageId: Long, picture: RequestBody.ImageRequest, callback: (String) -> Unit)

    /**
     * Condition photos are keyed by a RentalContractConditionPhotoName instead of a numeric id, so
     * delete and upload address a photo by the same name value.
     */
    fun deleteRentalContractStepConditionPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, name: RentalContractConditionPhotoName, callback: (String) -> Unit)

    fun uploadRentalContractStepConditionPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, name: RentalContractConditionPhotoName, photo: RequestBody.ImageRequest, callback: (String) -> Unit)

    fun updateRentalAdEditBookingSettings(rentalAdId: Long, updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings, callback: (String) -> Unit)

    fun updateRentalAdEditPricing(rentalAdId: Long, updateRentalAdEditPricing: UpdateRentalAdEditPricing, callback: (String) -> Unit)

    fun updateRentalAdEditPricingEditDynamic(rentalAdId: Long, updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic, callback: (String) -> Unit)

    /**
     * Create, clear dates and stop recurrences take only rentalAdId with a request object, while
     * patch and delete also need occupancyId; delete carries its own request object too, not just
     * the id.
     */
    fun postRentalAdCalendarOccupancy(rentalAdId: Long, rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate, callback: (String) -> Unit)

    fun patchRentalAdCalendarOccupancy(rentalAdId: Long, occupancyId: Long, rentalAdCalendarOccupancyPatch: RentalAdCalendarOccupancyPatch, callback: (String) -> Unit)

    fun deleteRentalAdCalendarOccupancy(rentalAdId: Long, occupancyId: Long, rentalAdCalendarOccupancyDelete: RentalAdCalendarOccupancyDelete, callback: (String) -> Unit)

    fun postRentalAdCalendarOccupanciesClearDates(rentalAdId: Long, rentalAdCalendarOccupanciesClearDates: RentalAdCalendarOccupanciesClearDates, callback: (String) -> Unit)

    fun postRentalAdCalendarOccupanciesStopRecurrences(rentalAdId: Long, rentalAdCalendarOccupanciesStopRecurrences: RentalAdCalendarOccupanciesStopRecurrences, callback: (String) -> Unit)

    fun postRentalAdSearchIntent(callback: (String) -> Unit)

    /**
     * Full and limited edits are separate calls with distinct request types for the same rideId,
     * so a caller must choose the call that matches the edit it is allowed to make.
     */
    fun postRidesEdit(rideId: Long, rideEditRequest: RideEditRequest, callback: (String) -> Unit)

    fun postRidesEditLimited(rideId: Long, rideEditLimitedRequest: RideEditLimitedRequest, callback: (String) -> Unit)

    /**
     * Ride creation finishes with one RidesCreateCompleteRequest; the route and details create
     * getters above only read, and this is the call that posts.
     */
    fun postRidesCreateComplete(ridesCreateCompleteRequest: RidesCreateCompleteRequest, callback: (String) -> Unit)

    fun checkUserDataInvalidatesUserAsRenter(uploadDataRequest: CheckRenterInvalidationRequest, callback: (String) -> Unit)

    //
    // User
    //
    fun postUserDelete(userId: Long, callback: (String) -> Unit)

    //
    // BLE Keyless
    //
    fun postCloudBoxxBleSession(cloudBoxxBleSessionRequest: CloudBoxxBleSessionRequest, callback: (String) -> Unit)

    /**
     * The companion makes the constant reachable as CurrentApiTransport.CURRENT_API_VERSION
     * without an instance of any implementation.
     */
    companion object {
        // Being a const val, the value is inlined into calling code at compile time, so code
        // compiled against an older value keeps that value until it is rebuilt.
        const val CURRENT_API_VERSION: Int = 46
    }
}
