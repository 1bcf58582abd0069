/*
 * Maps each call of the current API onto a relative path, an HTTP verb, optional query items and
 * an optional body, then hands them with the caller's callback to shared get, post, patch and
 * delete helpers defined outside this class. configure has to run first, because it sets the
 * network, the base URL and the error handler; all three are lateinit. Reads are GETs whose
 * queries are built from nullable arguments, and missing values are dropped. Writes are POSTs
 * whose body is either an object run through the single Encoder or an ImageRequest passed through
 * untouched. Rental contract paths are assembled from phase, step and damage-kind path strings,
 * and no method here parses a response itself.
 */
package dk.talromex.backend.backend.transport

import dk.talromex.backend.backend.coding.Encoder
import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.configuration.BackendNetworkError
import dk.talromex.backend.backend.networking.Network
import dk.talromex.backend.backend.networking.OkHttpNetwork
import dk.talromex.backend.backend.networking.QueryItem
import dk.talromex.backend.backend.networking.RequestBody.ImageRequest
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.api.editprofile.CheckRenterInvalidationRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.MapRentalSearchConditions
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionRequest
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
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString
import dk.talromex.backend.utils.extensions.toBackendString
import dk.talromex.backend.utils.extensions.twoDigitsBackend
import org.threeten.bp.LocalDate

/**
 * Every endpoint method is an override taken from the two interfaces. The request helpers and the
 * three configured properties are declared outside this class. Apart from those properties, the
 * only state is the encoder, so each method builds its request purely from its own arguments.
 */
class CurrentApiNetTransport : CurrentApiTransport, ApiNetTransport {
    /**
     * Has no initializer, so reading it before configure throws
     * UninitializedPropertyAccessException. configure fills it by joining two configuration
     * strings.
     */
    override lateinit var baseUrl: String
    /**
     * configure replaces this with a fresh OkHttpNetwork on every call, so any setup applied to an
     * earlier instance is lost when configure runs again.
     */
    override lateinit var network: Network
    /**
     * Copied from the configuration as it is. No method in this class invokes it; it is only
     * stored for code that reads the property.
     */
    override lateinit var errorHandler: (BackendNetworkError) -> Unit
    /**
     * Created together with the instance and shared by every method that sends an encoded body. It
     * is the only property that has a value before configure runs.
     */
    private val encoder: Encoder = Encoder()

    /**
     * Sets all three lateinit properties, so it must come before any endpoint call. A second call
     * rebuilds the network and overwrites baseUrl and errorHandler from the new configuration.
     */
    override fun configure(configuration: BackendConfiguration) {
        // The network is created here rather than passed in, so this class always uses
        // OkHttpNetwork. It is configured before baseUrl and errorHandler are assigned.
        network = OkHttpNetwork()
        network.configure(configuration)
        // The two strings are joined by plain concatenation with no separator added, so any slash
        // between them must already be part of the configuration values. Every path in this class
        // is written without a leading slash.
        baseUrl = configuration.baseEndpoint + configuration.apiCurrentEndpoint
        errorHandler = configuration.errorHandler
    }

    // account

    override fun getAccountDetails(callback: EndpointCallback) = get("account/details", callback = callback)

    /**
     * Balance, edit data and keyless cars are separate fixed account paths. None of them takes an
     * argument or a query.
     */
    override fun getAccountBalance(callback: EndpointCallback) = get("account/balance", callback = callback)

    override fun getAccountEdit(callback: EndpointCallback) = get("account/edit", callback = callback)

    /**
     * Reads the keyless cars list under account/cars/keyless; it needs no id because the account
     * is implied by the request itself.
     */
    override fun getAccountCarsKeyless(callback: EndpointCallback) = get("account/cars/keyless", callback = callback)

    /**
     * Both items are always sent as plain Ints with no range check. A month of 13 or a negative
     * year reaches the server unchanged.
     */
    override fun getAccountTransfers(year: Int, month: Int, callback: EndpointCallback) {
        get(
            path = "account/transfers",
            query = listOf(
                QueryItem("year", year),
                QueryItem("month", month),
            ),
            callback = callback,
        )
    }

    /**
     * Reads account/mine, which is a different path from account/details even though neither takes
     * arguments.
     */
    override fun getUserAccount(callback: EndpointCallback) {
        get(
            path = "account/mine",
            callback = callback,
        )
    }

    // dashboard

    override fun getDashboard(callback: EndpointCallback) = get("dashboard", callback = callback)

    // points

    override fun getInviteStatus(callback: EndpointCallback) = get("points/invite/accepted", callback = callback)

    // rental ads

    override fun deleteRentalAd(
        rentalAdId: Long,
        reason: String,
        comment: String?,
        callback: EndpointCallback,
    ) {
        // A local class fixes the body to exactly two properties, reason and comment. comment may
        // be null, and how a null field is written depends on Encoder.
        class Body(val reason: String, val comment: String?)

        // The ad is deleted with a POST to a path under edit/booking_settings, not with an HTTP
        // DELETE. The id travels in the path and the reason in the encoded body.
        post(
            path = "rental_ads/$rentalAdId/edit/booking_settings/delete",
            body = encoder.encode(Body(reason, comment)),
            callback = callback,
        )
    }

    /**
     * The id is placed in the incomplete_listing path segment, which is separate from the regular
     * rental ad delete above.
     */
    override fun deleteIncompleteRentalAd(id: Long, callback: EndpointCallback) {
        // Sends no body, so the id in the path is the only thing that identifies the listing.
        post("rental_ads/incomplete_listing/$id/delete", callback = callback)
    }

    /**
     * A POST with neither a body nor a query; nothing is sent beyond the fact that the call was
     * made.
     */
    override fun postRentalAdSearchIntent(callback: EndpointCallback) {
        post(
            path = "rental_ads/search_intent",
            callback = callback,
        )
    }

    /**
     * Two overloads share the rental_ads/search path and differ only in the type of their
     * conditions. Kotlin picks one from the argument's static type, and the body is whatever
     * Encoder produces for that object.
     */
    override fun getRentalAdsSearch(
        rentalSearchConditions: RentalSearchConditions,
        callback: EndpointCallback,
    ) = post(
        "rental_ads/search",
        body = encoder.encode(rentalSearchConditions),
        callback = callback,
    )

    /**
     * This is the map variant of the same POST. Only the encoded MapRentalSearchConditions differs
     * from the list search above.
     */
    override fun getRentalAdsSearch(
        mapRentalSearchConditions: MapRentalSearchConditions,
        callback: EndpointCallback,
    ) = post(
        "rental_ads/search",
        body = encoder.encode(mapRentalSearchConditions),
        callback = callback,
    )

    /**
     * Reuses RentalSearchConditions and sends it as a POST body exactly like the list search, but
     * to the probe_filters path.
     */
    override fun getRentalAdsProbeFilter(
        rentalSearchConditions: RentalSearchConditions,
        callback: EndpointCallback,
    ) = post(
        "rental_ads/probe_filters",
        body = encoder.encode(rentalSearchConditions),
        callback = callback,
    )

    /**
     * Unlike the listOfNotNull calls elsewhere, a null coordinates value makes the query itself
     * null rather than an empty list, so the helper receives null in that case.
     */
    override fun getRentalAdsFilter(
        coordinates: Coordinates?,
        callback: EndpointCallback,
    ) {
        get(
            "rental_ads/filter",
            query = coordinates?.let {
                // Latitude and longitude are always sent as a pair when coordinates are present;
                // neither can be sent alone.
                listOf(
                    QueryItem("latitude", it.latitude),
                    QueryItem("longitude", it.longitude),
                )
            },
            callback = callback,
        )
    }

    override fun getRentalAdsListYourCar(callback: EndpointCallback) {
        get("rental_ads/list_your_car", callback = callback)
    }

    /**
     * rentalAdId is only placed into the path; the call has no query or body.
     */
    override fun getRentalAdHowItWorks(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/how_it_works", callback = callback)
    }

    /**
     * Each bound becomes a query item only when it is non-null, so the query has zero, one or two
     * items. For example, passing only a start gives just start_date_time, and passing neither
     * gives an empty list.
     */
    override fun getRentalAdDetails(
        rentalAdId: Long,
        startDateTime: BackendDateTime?,
        endDateTime: BackendDateTime?,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental_ads/$rentalAdId/details",
            query = listOfNotNull(
                startDateTime?.let { QueryItem("start_date_time", it.toBackendString()) },
                endDateTime?.let { QueryItem("end_date_time", it.toBackendString()) },
            ),
            callback = callback,
        )
    }

    /**
     * Reads the keyless bluetooth data with a plain GET and no accepted error codes, unlike the
     * status call below.
     */
    override fun getRentalAdKeylessBluetooth(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/keyless/bluetooth", callback = callback)
    }

    /**
     * Passes 403 as an accepted error code for this status read. The bluetooth read above passes
     * none.
     */
    override fun getRentalAdKeylessStatus(rentalAdId: Long, callback: EndpointCallback) {
        get(
            path = "rental_ads/$rentalAdId/keyless/status",
            acceptedErrorCodes = listOf(403),
            callback = callback,
        )
    }

    /**
     * The action is wrapped in RentalAdKeylessActionRequest before encoding, so the body has the
     * wrapper's shape, not the shape of the bare action.
     */
    override fun postRentalAdKeylessAction(
        rentalAdId: Long,
        rentalAdKeylessAction: RentalAdKeylessAction,
        callback: EndpointCallback,
    ) {
        // Lists 500 as an accepted error code. No other call in this class passes that code.
        post(
            path = "rental_ads/$rentalAdId/keyless/action",
            body = encoder.encode(RentalAdKeylessActionRequest(rentalAdKeylessAction)),
            acceptedErrorCodes = listOf(500),
            callback = callback,
        )
    }

    /**
     * The damage list is read under rental_ads/{id}/damages; the single-damage read below adds the
     * damage id as the next segment.
     */
    override fun getRentalAdDamageSummaries(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/damages", callback = callback)
    }

    /**
     * Both ids are required path segments; there is no query.
     */
    override fun getRentalAdDamageDetail(rentalAdId: Long, damageId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/damages/$damageId", callback = callback)
    }

    /**
     * Nests the damage id under the ad id, and the update object becomes the encoded body.
     */
    override fun updateRentalAdDamage(
        rentalAdId: Long,
        damageId: Long,
        rentalAdDamageUpdate: RentalAdDamageUpdate,
        callback: EndpointCallback,
    ) {
        // Update is a POST to an explicit /update segment rather than a PATCH.
        post(
            path = "rental_ads/$rentalAdId/damages/$damageId/update",
            body = encoder.encode(rentalAdDamageUpdate),
            callback = callback,
        )
    }

    /**
     * Creation sends no body or query; the ad id in the path is all the request carries.
     */
    override fun createRentalAdDamage(rentalAdId: Long, callback: EndpointCallback) {
        post(path = "rental_ads/$rentalAdId/damages/create", callback = callback)
    }

    /**
     * Deletion uses a POST to a /delete segment. This is the pattern for every delete in this
     * class except the calendar occupancy one.
     */
    override fun deleteRentalAdDamage(rentalAdId: Long, damageId: Long, callback: EndpointCallback) {
        post(path = "rental_ads/$rentalAdId/damages/$damageId/delete", callback = callback)
    }

    /**
     * The picture goes under the damage's pictures/upload path and is scoped by both the ad id and
     * the damage id.
     */
    override fun uploadRentalAdDamagePicture(
        rentalAdId: Long,
        damageId: Long,
        picture: ImageRequest,
        callback: EndpointCallback,
    ) {
        // The ImageRequest is passed straight through as the body and is not run through the
        // encoder.
        post(path = "rental_ads/$rentalAdId/damages/$damageId/pictures/upload", body = picture, callback = callback)
    }

    /**
     * The delete path uses the singular segment picture/{pictureId}, while the upload above uses
     * pictures/upload. Both spellings must stay as written.
     */
    override fun deleteRentalAdDamagePicture(
        rentalAdId: Long,
        damageId: Long,
        pictureId: Long,
        callback: EndpointCallback,
    ) {
        post(path = "rental_ads/$rentalAdId/damages/$damageId/picture/$pictureId/delete", callback = callback)
    }

    /**
     * This GET and the update POST below share one path; only the verb separates reading from
     * writing.
     */
    override fun getRentalAdEditBookingSettings(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/booking_settings", callback = callback)
    }

    /**
     * Sends the whole booking settings update as one encoded body to the same path the GET reads.
     */
    override fun updateRentalAdEditBookingSettings(
        rentalAdId: Long,
        updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/edit/booking_settings",
            body = encoder.encode(updateRentalAdEditBookingSettings),
            callback = callback,
        )
    }

    /**
     * Reads the edit details; the matching POST below writes to the identical path.
     */
    override fun getRentalAdEditDetails(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/details", callback = callback)
    }

    /**
     * Posts the encoded details object to edit/details, the path the read above uses.
     */
    override fun updateRentalAdEditDetails(
        rentalAdId: Long,
        updateRentalAdEditDetails: UpdateRentalAdEditDetails,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/edit/details",
            body = encoder.encode(updateRentalAdEditDetails),
            callback = callback,
        )
    }

    /**
     * Extra equipment follows the same read and write pair on one path.
     */
    override fun getRentalAdEditExtraEquipment(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/extra_equipment", callback = callback)
    }

    /**
     * The encoded equipment update is posted to the path it was read from.
     */
    override fun updateRentalAdEditExtraEquipment(
        rentalAdId: Long,
        updateRentalAdEditExtraEquipment: UpdateRentalAdEditExtraEquipment,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/edit/extra_equipment",
            body = encoder.encode(updateRentalAdEditExtraEquipment),
            callback = callback,
        )
    }

    /**
     * Instant booking settings are read and written on the same edit/instant_booking path.
     */
    override fun getRentalAdEditInstantBooking(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/instant_booking", callback = callback)
    }

    /**
     * The instant booking update is encoded and posted without any extra query.
     */
    override fun updateRentalAdEditInstantBooking(
        rentalAdId: Long,
        updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/edit/instant_booking",
            body = encoder.encode(updateRentalAdEditInstantBooking),
            callback = callback,
        )
    }

    /**
     * Pictures can only be read here; their order is changed through set_picture_order below, and
     * this class has no picture upload for rental ads.
     */
    override fun getRentalAdEditPictures(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/pictures", callback = callback)
    }

    /**
     * The pricing read shares its path with the pricing update below.
     */
    override fun getRentalAdEditPricing(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/pricing", callback = callback)
    }

    /**
     * Posts the encoded pricing update to edit/pricing.
     */
    override fun updateRentalAdEditPricing(
        rentalAdId: Long,
        updateRentalAdEditPricing: UpdateRentalAdEditPricing,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/edit/pricing",
            body = encoder.encode(updateRentalAdEditPricing),
            callback = callback,
        )
    }

    /**
     * The EditDynamic methods use the path edit/pricing/seasonal_rates, which nests under the
     * regular pricing path.
     */
    override fun getRentalAdEditPricingEditDynamic(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/pricing/seasonal_rates", callback = callback)
    }

    /**
     * Posts the encoded dynamic pricing update to seasonal_rates, the same path the GET above
     * reads.
     */
    override fun updateRentalAdEditPricingEditDynamic(
        rentalAdId: Long,
        updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/edit/pricing/seasonal_rates",
            body = encoder.encode(updateRentalAdEditPricingEditDynamic),
            callback = callback,
        )
    }

    /**
     * Reordering posts to a separate set_picture_order path, not to the edit/pictures path the
     * read uses.
     */
    override fun updateRentalAdEditPictureOrder(
        rentalAdId: Long,
        updateRentalAdEditPictureOrder: UpdateRentalAdEditPictureOrder,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/edit/set_picture_order",
            body = encoder.encode(updateRentalAdEditPictureOrder),
            callback = callback,
        )
    }

    /**
     * Reads the ad's edit profile with no parameters beyond the id.
     */
    override fun getRentalAdEditProfile(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/profile", callback = callback)
    }

    /**
     * Reads recommendations for the ad; there is no matching write in this class.
     */
    override fun getRentalAdEditRecommendations(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/edit/recommendations", callback = callback)
    }

    /**
     * Each bound is optional and dropped when null, so with neither bound the calendar is
     * requested with an empty query. The keys here are from and to, unlike start_date_time and
     * end_date_time in getRentalAdDetails.
     */
    override fun getRentalAdCalendar(
        rentalAdId: Long,
        from: BackendDateTime?,
        to: BackendDateTime?,
        callback: EndpointCallback,
    ) = get(
        path = "rental_ads/$rentalAdId/calendar",
        query = listOfNotNull(
            from?.let { QueryItem("from", it.toBackendString()) },
            to?.let { QueryItem("to", it.toBackendString()) },
        ),
        callback = callback,
    )

    /**
     * Despite the name, this is a GET. It shares its path with postRentalAdCalendarOccupancy, and
     * both LocalDate bounds are required and always sent as from_date and to_date.
     */
    override fun getRentalAdCalendarOccupanciesCreate(
        rentalAdId: Long,
        fromDate: LocalDate,
        toDate: LocalDate,
        callback: EndpointCallback,
    ) = get(
        path = "rental_ads/$rentalAdId/calendar/occupancies/create",
        query = listOf(
            QueryItem("from_date", fromDate.toBackendString()),
            QueryItem("to_date", toDate.toBackendString()),
        ),
        callback = callback,
    )

    /**
     * The POST counterpart on the same path as the GET above. The occupancy to create is the
     * encoded body.
     */
    override fun postRentalAdCalendarOccupancy(
        rentalAdId: Long,
        rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate,
        callback: EndpointCallback,
    ) = post(
        path = "rental_ads/$rentalAdId/calendar/occupancies/create",
        body = encoder.encode(rentalAdCalendarOccupancyCreate),
        callback = callback,
    )

    /**
     * The only PATCH in this class. The occupancy id is in the path and the encoded patch object
     * is the body.
     */
    override fun patchRentalAdCalendarOccupancy(
        rentalAdId: Long,
        occupancyId: Long,
        rentalAdCalendarOccupancyPatch: RentalAdCalendarOccupancyPatch,
        callback: EndpointCallback,
    ) = patch(
        path = "rental_ads/$rentalAdId/calendar/occupancies/$occupancyId",
        body = encoder.encode(rentalAdCalendarOccupancyPatch),
        callback = callback,
    )

    // A DELETE carries no body, so the edit type and recurrence id go in the query.
    override fun deleteRentalAdCalendarOccupancy(
        rentalAdId: Long,
        occupancyId: Long,
        rentalAdCalendarOccupancyDelete: RentalAdCalendarOccupancyDelete,
        callback: EndpointCallback,
    ) = delete(
        path = "rental_ads/$rentalAdId/calendar/occupancies/$occupancyId",
        query = listOfNotNull(
            QueryItem("edit_type", rentalAdCalendarOccupancyDelete.editType.name.lowercase()),
            rentalAdCalendarOccupancyDelete.recurring_id?.let { QueryItem("recurring_id", it) },
        ),
        callback = callback,
    )

    /**
     * A bulk POST on the occupancies collection, with no occupancy id in the path. What to clear
     * comes from the encoded body alone.
     */
    override fun postRentalAdCalendarOccupanciesClearDates(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesClearDates: RentalAdCalendarOccupanciesClearDates,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/calendar/occupancies/clear_dates",
            body = encoder.encode(rentalAdCalendarOccupanciesClearDates),
            callback = callback,
        )
    }

    /**
     * Stopping recurrences is also a collection-level POST; which series are stopped comes from
     * the encoded body.
     */
    override fun postRentalAdCalendarOccupanciesStopRecurrences(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesStopRecurrences: RentalAdCalendarOccupanciesStopRecurrences,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental_ads/$rentalAdId/calendar/occupancies/stop_recurrences",
            body = encoder.encode(rentalAdCalendarOccupanciesStopRecurrences),
            callback = callback,
        )
    }

    /**
     * Reads the ad-level cancellation policy by rental ad id. The rental-level policy further down
     * uses a rental id under rental/.
     */
    override fun getRentalAdCancellationPolicy(rentalAdId: Long, callback: EndpointCallback) {
        get(path = "rental_ads/$rentalAdId/cancellation_policy", callback = callback)
    }

    /**
     * Builds the path from two enum path strings: the phase first, then the bluetooth action, with
     * the fixed step and bluetooth segments around them. The id here is a rental id under rental/,
     * not a rental ad id.
     */
    override fun getRentalContractStepBluetooth(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractBluetoothAction: RentalContractBluetoothAction,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractBluetoothAction.pathString}/bluetooth",
            callback = callback,
        )
    }

    /**
     * All car interior calls put the start phase directly in the path, so they take no
     * RentalContractPhase and cannot address any other phase.
     */
    override fun getRentalContractStepCarInterior(rentalId: Long, callback: EndpointCallback) {
        get(
            path = "rental/$rentalId/contract/start/step/car_interior",
            callback = callback,
        )
    }

    /**
     * Creates the car interior record with an empty POST under the fixed start phase.
     */
    override fun postRentalContractStepCarInteriorCreate(
        rentalId: Long,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental/$rentalId/contract/start/step/car_interior/create",
            callback = callback,
        )
    }

    /**
     * Deletes the whole car interior record. A single picture is removed with the
     * picture/{id}/delete call below.
     */
    override fun postRentalContractStepCarInteriorDelete(
        rentalId: Long,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental/$rentalId/contract/start/step/car_interior/delete",
            callback = callback,
        )
    }

    /**
     * The picture id follows the singular picture segment, the same layout the rental ad damage
     * picture delete uses.
     */
    override fun postRentalContractStepCarInteriorPictureDelete(
        rentalId: Long,
        pictureId: Long,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental/$rentalId/contract/start/step/car_interior/picture/$pictureId/delete",
            callback = callback,
        )
    }

    /**
     * The image is passed through as the body, unencoded, to the picture/upload path.
     */
    override fun postRentalContractStepCarInteriorPictureUpload(
        rentalId: Long,
        picture: ImageRequest,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental/$rentalId/contract/start/step/car_interior/picture/upload",
            body = picture,
            callback = callback,
        )
    }

    /**
     * The interior update object is encoded into the body and posted to /update.
     */
    override fun postRentalContractStepCarInteriorUpdate(
        rentalId: Long,
        updateRentalContractCarInterior: UpdateRentalContractCarInterior,
        callback: EndpointCallback,
    ) {
        post(
            path = "rental/$rentalId/contract/start/step/car_interior/update",
            body = encoder.encode(updateRentalContractCarInterior),
            callback = callback,
        )
    }

    /**
     * Passes 412 as an accepted error code. The signature step is the only other call here that
     * does this.
     */
    override fun getRentalContractStepCondition(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition",
            acceptedErrorCodes = listOf(412),
            callback = callback,
        )
    }

    /**
     * Automatic extra costs can only be read here; the manual costs have both a read and a write
     * further down.
     */
    override fun getRentalContractStepAutomaticExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/automatic_extra_costs",
            callback = callback,
        )
    }

    /**
     * extraPath is appended right after contract_summary_ with no check or escaping, so the caller
     * must supply the suffix exactly as the path segment should end. review_contract_ and
     * signature_ are built the same way.
     */
    override fun getRentalContractStepContractSummary(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: EndpointCallback,
    ) {
        get(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/contract_summary_$extraPath",
            callback = callback,
        )
    }

    /**
     * The damage kind's path string selects the step segment, and the damage id follows it. The
     * create, delete, picture and update calls below extend this same prefix.
     */
    override fun getRentalContractStepDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId",
            callback = callback,
        )
    }

    /**
     * The fuel step read; postRentalContractStepFuel writes to the same path.
     */
    override fun getRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel",
            callback = callback,
        )
    }

    /**
     * Reads the good_to_know step; this step has no matching write.
     */
    override fun getRentalContractStepGoodToKnow(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/good_to_know",
            callback = callback,
        )
    }

    /**
     * Reads the handover_phone step for the given phase.
     */
    override fun getRentalContractStepHandoverPhone(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/handover_phone",
            callback = callback,
        )
    }

    /**
     * The identity verification step is read here and written by the POST of the same path further
     * down.
     */
    override fun getRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/identity_verification",
            callback = callback,
        )
    }

    /**
     * lock/gsm is a two-segment step path, and postRentalContractStepLockGsm posts to the
     * identical path.
     */
    override fun getRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/lock/gsm",
            callback = callback,
        )
    }

    /**
     * Reads the manual extra costs step, which postRentalContractStepManualExtraCosts writes.
     */
    override fun getRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/manual_extra_costs",
            callback = callback,
        )
    }

    /**
     * The mileage step read shares its path with the mileage POST below.
     */
    override fun getRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage",
            callback = callback,
        )
    }

    /**
     * Reads the report_incidents step; this step has no write in this class.
     */
    override fun getRentalContractStepReportIncidents(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/report_incidents",
            callback = callback,
        )
    }

    /**
     * Uses the same suffix scheme as the contract summary: the caller's extraPath completes the
     * review_contract_ segment.
     */
    override fun getRentalContractStepReviewContract(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/review_contract_$extraPath",
            callback = callback,
        )
    }

    /**
     * Reads the review_damage step with no suffix and no query.
     */
    override fun getRentalContractStepReviewDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/review_damage",
            callback = callback,
        )
    }

    /**
     * The GET for the signature step sends the same suffix as postRentalContractStepSignature, and
     * lists 412 as an accepted code.
     */
    override fun getRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        callback: EndpointCallback,
    ) {
        get(
            "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/signature_$extraPath",
            acceptedErrorCodes = listOf(412),
            callback = callback,
        )
    }

    /**
     * unlock/extra can only be read; only unlock/gsm has a matching POST.
     */
    override fun getRentalContractStepUnlockExtra(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/extra",
            callback = callback,
        )
    }

    /**
     * The unlock/gsm read; postRentalContractStepUnlockGsm posts to the same path.
     */
    override fun getRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/gsm",
            callback = callback,
        )
    }

    /**
     * Reads the wait step for the given phase.
     */
    override fun getRentalContractStepWait(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/wait",
            callback = callback,
        )
    }

    /**
     * Passes 400 as an accepted error code, the only call in this class to list it.
     */
    override fun getRentalDetails(
        rentalId: Long,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/details",
            acceptedErrorCodes = listOf(400),
            callback = callback,
        )
    }

    /**
     * Posts to the phase root with no step segment. Every other contract write goes under
     * .../step/.
     */
    override fun postRentalContractPost(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        // The POST has no body, so the rental id and phase in the path are all that is sent.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}",
            callback = callback,
        )
    }

    /**
     * Posts step/complete with no body; the step being completed is not named in the request.
     */
    override fun postRentalContractStepComplete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        // Only the rental id and the phase reach the server.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/complete",
            callback = callback,
        )
    }

    /**
     * Creation has no body; the phase and the damage kind in the path determine where the damage
     * is created.
     */
    override fun postRentalContractStepDamageCreate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        callback: EndpointCallback,
    ) {
        // The path ends in create directly after the damage kind, without a damage id.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/create",
            callback = callback,
        )
    }

    /**
     * Deletes one damage by its id, placed after the damage kind segment.
     */
    override fun postRentalContractStepDamageDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        callback: EndpointCallback,
    ) {
        // Uses a POST to /delete, consistent with the other deletes in this class.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId/delete",
            callback = callback,
        )
    }

    /**
     * The picture id sits under the damage id, so all five path values must match an existing
     * damage picture.
     */
    override fun postRentalContractStepDamagePictureDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureId: Long,
        callback: EndpointCallback,
    ) {
        // No body is sent; the path alone identifies the picture.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId/picture/$pictureId/delete",
            callback = callback,
        )
    }

    /**
     * Uploads to the damage's picture/upload path, using the same prefix as the delete above.
     */
    override fun postRentalContractStepDamagePictureUpload(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        picture: ImageRequest,
        callback: EndpointCallback,
    ) {
        // The image is the body, passed through without the encoder.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId/picture/upload",
            body = picture,
            callback = callback,
        )
    }

    /**
     * Posts to the damage's /update segment with the update object encoded as the body.
     */
    override fun postRentalContractStepDamageUpdate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        updateRentalContractDamage: UpdateRentalContractDamage,
        callback: EndpointCallback,
    ) {
        // Only the update object is encoded; the ids and the kind stay in the path.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId/update",
            body = encoder.encode(updateRentalContractDamage),
            callback = callback,
        )
    }

    /**
     * The fuel reading posts to the same path the fuel step GET reads.
     */
    override fun postRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractFuel: UpdateRentalContractFuel,
        callback: EndpointCallback,
    ) {
        // The fuel update is encoded into the body.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel",
            body = encoder.encode(updateRentalContractFuel),
            callback = callback,
        )
    }

    /**
     * Writes identity verification data to the step path that its GET also uses.
     */
    override fun postRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractIdentityVerification: UpdateRentalContractIdentityVerification,
        callback: EndpointCallback,
    ) {
        // The verification update object is encoded as the body.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/identity_verification",
            body = encoder.encode(updateRentalContractIdentityVerification),
            callback = callback,
        )
    }

    /**
     * Posts lock/gsm with no body; the phase in the path selects which contract phase is locked.
     */
    override fun postRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        // The path matches getRentalContractStepLockGsm exactly.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/lock/gsm",
            callback = callback,
        )
    }

    /**
     * Manual extra costs are written as an encoded object to the step path.
     */
    override fun postRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractManualExtraCosts: UpdateRentalContractManualExtraCosts,
        callback: EndpointCallback,
    ) {
        // The costs object is the only body content.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/manual_extra_costs",
            body = encoder.encode(updateRentalContractManualExtraCosts),
            callback = callback,
        )
    }

    /**
     * The mileage update goes to the same path the mileage GET reads.
     */
    override fun postRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractMileage: UpdateRentalContractMileage,
        callback: EndpointCallback,
    ) {
        // The mileage update object is encoded as the body.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage",
            body = encoder.encode(updateRentalContractMileage),
            callback = callback,
        )
    }

    /**
     * The signature image goes to the same signature_{extraPath} path as the GET, so both calls
     * must use the same suffix.
     */
    override fun postRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        signature: ImageRequest,
        callback: EndpointCallback,
    ) {
        // The signature is an ImageRequest passed through as the body, not encoded.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/signature_$extraPath",
            body = signature,
            callback = callback,
        )
    }

    /**
     * The step being skipped is named in the body, not in the path.
     */
    override fun postRentalContractStepSkip(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        currentStep: RentalContractStep,
        callback: EndpointCallback,
    ) {
        // The body is a one-entry map under current_step holding the enum value itself, so its
        // form in the body depends on how Encoder writes RentalContractStep.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/skip",
            body = encoder.encode(mapOf("current_step" to currentStep)),
            callback = callback,
        )
    }

    /**
     * Posts unlock/gsm with no body, mirroring the lock call above.
     */
    override fun postRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: EndpointCallback,
    ) {
        // The path matches getRentalContractStepUnlockGsm.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/gsm",
            callback = callback,
        )
    }

    /**
     * The photo name goes in the query because the body is already taken by the image.
     */
    override fun uploadRentalContractStepConditionPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName,
        photo: ImageRequest,
        callback: EndpointCallback,
    ) {
        // The name is sent through its queryString property, and the photo is passed through as
        // the body.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/upload",
            query = listOf(
                QueryItem("name", name.queryString),
            ),
            body = photo,
            callback = callback,
        )
    }

    /**
     * Delete puts the name in an encoded body as the enum value, while upload uses queryString.
     * These two conversions are separate code, so changing one does not change the other.
     */
    override fun deleteRentalContractStepConditionPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName,
        callback: EndpointCallback,
    ) {
        // A local class gives the body a single name property holding the enum.
        class Body(val name: RentalContractConditionPhotoName)

        // Posts to condition/photos/delete, next to the upload path.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/delete",
            body = encoder.encode(Body(name)),
            callback = callback,
        )
    }

    /**
     * Mileage and fuel photos go to upload_photo, unlike the condition step's photos/upload, and
     * they carry no name query.
     */
    override fun uploadRentalContractStepMileagePhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        photo: ImageRequest,
        callback: EndpointCallback,
    ) {
        // The photo is passed through as the body.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage/upload_photo",
            body = photo,
            callback = callback,
        )
    }

    /**
     * The fuel photo upload has the same shape as the mileage one, only under the fuel step.
     */
    override fun uploadRentalContractStepFuelPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        photo: ImageRequest,
        callback: EndpointCallback,
    ) {
        // The photo is passed through as the body.
        post(
            path = "rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel/upload_photo",
            body = photo,
            callback = callback,
        )
    }

    /**
     * The rental-level policy is keyed by rental id under rental/, unlike the ad-level one under
     * rental_ads/.
     */
    override fun getRentalCancellationPolicy(rentalId: Long, callback: EndpointCallback) {
        get(path = "rental/$rentalId/cancellation_policy", callback = callback)
    }

    /**
     * Reads the cancellation intent for the rental; there is no matching write.
     */
    override fun getRentalCancellationIntent(rentalId: Long, callback: EndpointCallback) {
        get(path = "rental/$rentalId/cancellation_intent", callback = callback)
    }

    /**
     * The price breakdown sits under booking_flow, not under contract.
     */
    override fun getRentalBookingPriceBreakdown(
        rentalId: Long,
        callback: EndpointCallback,
    ) {
        get(
            path = "rental/$rentalId/booking_flow/price_breakdown",
            callback = callback,
        )
    }

    // rides

    override fun getRideConflicts(
        rideConflictRequest: RideConflictRequest,
        callback: EndpointCallback,
    ) = post(
        "rides/check_collisions",
        body = encoder.encode(rideConflictRequest),
        callback = callback,
    )

    /**
     * A plain GET of the ride filter, unlike the rental filter, which can take coordinates.
     */
    override fun getRidesFilter(callback: EndpointCallback) = get(
        path = "rides/filter",
        callback = callback,
    )

    /**
     * Turns a page number into an offset using the fixed RIDE_REQUESTS_LIMIT of 4. Page 0 gives
     * offset 0 and page 3 gives offset 12. page * 4 overflows Int once page is above 536870911.
     */
    override fun getDuplicableRides(
        page: Int,
        callback: EndpointCallback,
    ) = get(
        path = "users/rides/overview",
        query = listOf(
            QueryItem("limit", RIDE_REQUESTS_LIMIT),
            QueryItem("offset", page * RIDE_REQUESTS_LIMIT),
        ),
        callback = callback,
    )

    /**
     * Each optional filter adds either a QueryItem or null, and the nulls are removed at the end,
     * so the order of the add calls is the order of the query items.
     */
    override fun getRidesSearch(rideSearchQuery: RideSearchQuery, searchRidesFilter: SearchRidesFilter, limit: Int, offset: Int, callback: EndpointCallback) {
        // The nullable element type lets every add take a possibly null item without its own null
        // check.
        val queryItems = mutableListOf<QueryItem?>()

        // Only a minimum departure time that lies in the future is sent
        val minDepartureDateTimeQueryItem =
            rideSearchQuery.minDepartureDateTime
                ?.takeIf {
                    // The comparison is strict, so a time equal to now or earlier is dropped. now
                    // is read at call time, so a value picked a moment before may already fail
                    // this check.
                    it > BackendDateTime.now()
                }
                ?.let {
                    // The date is formatted with toBackendString before it becomes a query value.
                    QueryItem(
                        key = "min_departure_date_time",
                        value = it.toBackendString(),
                    )
                }

        // toInt() drops any fractional part, so a radius of 12.7 would be sent as 12. A null
        // radius sends no item.
        queryItems.add(searchRidesFilter.searchRadius?.toInt()?.let { QueryItem("radius", it) })
        // The departure item is added after radius even though it was computed first, so it
        // appears second in the query.
        queryItems.add(minDepartureDateTimeQueryItem)

        // Each coordinate is added separately. A waypoint with coordinates but no name sends only
        // latitude and longitude.
        queryItems.add(rideSearchQuery.originWaypoint?.coordinates?.latitude?.let { QueryItem("origin_latitude", it) })
        queryItems.add(rideSearchQuery.originWaypoint?.coordinates?.longitude?.let { QueryItem("origin_longitude", it) })
        // The waypoint name goes under origin_query, independent of whether its coordinates are
        // set.
        queryItems.add(rideSearchQuery.originWaypoint?.name?.let { QueryItem("origin_query", it) })

        // The destination uses the same pattern as the origin, with its own keys.
        queryItems.add(rideSearchQuery.destinationWaypoint?.coordinates?.latitude?.let { QueryItem("destination_latitude", it) })
        queryItems.add(rideSearchQuery.destinationWaypoint?.coordinates?.longitude?.let { QueryItem("destination_longitude", it) })
        // The destination name is sent as destination_query when it is present.
        queryItems.add(rideSearchQuery.destinationWaypoint?.name?.let { QueryItem("destination_query", it) })

        // Sent whenever it is non-null, whether true or false, as require_direct.
        queryItems.add(searchRidesFilter.hidePartialRoutes?.let { QueryItem("require_direct", it) })
        // The comfort preference is passed as it is, whenever it is set.
        queryItems.add(searchRidesFilter.comfortPreference?.let { QueryItem("comfort_preference", it) })
        // Only the first selected baggage size is sent. An empty or null list sends nothing.
        queryItems.add(searchRidesFilter.selectedBaggageSizes?.firstOrNull()?.toBackendString()?.let { QueryItem("baggage_size", it) })
        // Sent only when true; false and null are both omitted, so false never reaches the server.
        // The three following preferences work the same way.
        queryItems.add(searchRidesFilter.requireMusicPreference?.let { if (it) QueryItem("music_preference", it) else null })
        // Follows the same rule as above: only a true value is sent.
        queryItems.add(searchRidesFilter.requireKidsPreference?.let { if (it) QueryItem("kids_preference", it) else null })
        // requirePetsPreference is sent under the key animals_preference.
        queryItems.add(searchRidesFilter.requirePetsPreference?.let { if (it) QueryItem("animals_preference", it) else null })
        // The smoking preference is sent only when it is true.
        queryItems.add(searchRidesFilter.requireSmokingPreference?.let { if (it) QueryItem("smoking_preference", it) else null })

        // limit and offset are always present and always come last.
        queryItems.add(QueryItem("limit", limit))
        // offset is passed as given; unlike getDuplicableRides, no page arithmetic happens here.
        queryItems.add(QueryItem("offset", offset))

        get(path = "rides/search", query = queryItems.filterNotNull(), callback = callback)
    }

    /**
     * The Float is formatted by twoDigitsBackend before it becomes the ride_price_amount value;
     * the raw Float never goes into the query.
     */
    override fun createRideEarnings(price: Float, callback: EndpointCallback) {
        get(
            path = "rides/create/earnings",
            query = listOf(
                QueryItem("ride_price_amount", price.twoDigitsBackend()),
            ),
            callback = callback,
        )
    }

    /**
     * The request is a POST with an encoded body even though the name starts with get.
     */
    override fun getPriceSuggestion(
        details: PriceSuggestionRequest,
        callback: EndpointCallback,
    ) = post(
        "rides/price_suggestions",
        body = encoder.encode(details),
        callback = callback,
    )

    /**
     * Uses the same six-item query as the route and details calls. The query text is sent only
     * when it exists, and the coordinates are sent whenever the pickup or dropoff is present. For
     * example, a pickup with a query and no dropoff gives origin_query, origin_latitude and
     * origin_longitude.
     */
    override fun getRideBookingPayment(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: EndpointCallback,
    ) {
        get(
            path = "rides/$rideId/booking/payment",
            query = listOfNotNull(
                matchedPickup?.query?.let { QueryItem("origin_query", it) },
                matchedPickup?.let { QueryItem("origin_latitude", it.latitude) },
                matchedPickup?.let { QueryItem("origin_longitude", it.longitude) },
                matchedDropoff?.query?.let { QueryItem("destination_query", it) },
                matchedDropoff?.let { QueryItem("destination_latitude", it.latitude) },
                matchedDropoff?.let { QueryItem("destination_longitude", it.longitude) },
            ),
            callback = callback,
        )
    }

    /**
     * Builds the same query as getRideBookingPayment, but sends it to booking/route.
     */
    override fun getRideBookingRouteData(
        rideId: Long,
        matchedPickup: MatchedPickup?,
        matchedDropoff: MatchedDropoff?,
        callback: EndpointCallback,
    ) {
        get(
            path = "rides/$rideId/booking/route",
            query = listOfNotNull(
                matchedPickup?.query?.let { QueryItem("origin_query", it) },
                matchedPickup?.let { QueryItem("origin_latitude", it.latitude) },
                matchedPickup?.let { QueryItem("origin_longitude", it.longitude) },
                matchedDropoff?.query?.let { QueryItem("destination_query", it) },
                matchedDropoff?.let { QueryItem("destination_latitude", it.latitude) },
                matchedDropoff?.let { QueryItem("destination_longitude", it.longitude) },
            ),
            callback = callback,
        )
    }

    /**
     * A POST with an encoded body despite the get prefix in the name.
     */
    override fun getRideCreateDetails(rideCreateDetailsRequest: RideCreateDetailsRequest, callback: EndpointCallback) = post(
        "rides/create/details",
        body = encoder.encode(rideCreateDetailsRequest),
        callback = callback,
    )

    /**
     * The full create request is encoded and posted to rides/create/complete.
     */
    override fun postRidesCreateComplete(ridesCreateCompleteRequest: RidesCreateCompleteRequest, callback: EndpointCallback) = post(
        path = "rides/create/complete",
        body = encoder.encode(ridesCreateCompleteRequest),
        callback = callback,
    )

    /**
     * Reads route data for ride creation with no parameters.
     */
    override fun getRideCreateRoute(callback: EndpointCallback) {
        get(
            path = "rides/create/route",
            callback = callback,
        )
    }

    /**
     * The query items are built first and then passed on. The layout is the same as in the booking
     * payment and route calls.
     */
    override fun getRideDetails(rideId: Long, matchedPickup: MatchedPickup?, matchedDropoff: MatchedDropoff?, callback: EndpointCallback) {
        // With neither pickup nor dropoff, the list is empty.
        val queryItems = listOfNotNull(
            matchedPickup?.query?.let { QueryItem("origin_query", it) },
            matchedPickup?.let { QueryItem("origin_latitude", it.latitude) },
            matchedPickup?.let { QueryItem("origin_longitude", it.longitude) },
            matchedDropoff?.query?.let { QueryItem("destination_query", it) },
            matchedDropoff?.let { QueryItem("destination_latitude", it.latitude) },
            matchedDropoff?.let { QueryItem("destination_longitude", it.longitude) },
        )

        get(path = "rides/$rideId/details", query = queryItems, callback = callback)
    }

    /**
     * Reads the data for duplicating the ride with the given id.
     */
    override fun getRideDuplicateDetails(rideId: Long, callback: EndpointCallback) {
        get(
            path = "rides/$rideId/duplicate",
            callback = callback,
        )
    }

    /**
     * Reads the edit data. The full and limited edits below both post under this path.
     */
    override fun getRideEditDetails(rideId: Long, callback: EndpointCallback) {
        get(
            path = "rides/$rideId/edit",
            callback = callback,
        )
    }

    /**
     * The full edit posts to the same path the GET above reads.
     */
    override fun postRidesEdit(rideId: Long, rideEditRequest: RideEditRequest, callback: EndpointCallback) = post(
        path = "rides/$rideId/edit",
        body = encoder.encode(rideEditRequest),
        callback = callback,
    )

    /**
     * The limited edit posts to edit/limited with its own request type.
     */
    override fun postRidesEditLimited(rideId: Long, rideEditLimitedRequest: RideEditLimitedRequest, callback: EndpointCallback) = post(
        path = "rides/$rideId/edit/limited",
        body = encoder.encode(rideEditLimitedRequest),
        callback = callback,
    )

    /**
     * The driver view is addressed under rides/{id}, while the passenger view below is addressed
     * under bookings/{id}, so the id means a ride here and a booking there.
     */
    override fun getDriverBookingDetail(id: Long, callback: EndpointCallback) {
        get(
            "rides/$id/details/driver",
            callback = callback,
        )
    }

    /**
     * The id here is placed under bookings/, not rides/.
     */
    override fun getPassengerBookingDetail(id: Long, callback: EndpointCallback) {
        get(
            "bookings/$id/details/passenger",
            callback = callback,
        )
    }

    /*
    Rentals
     */

    override fun getUserRentalAds(callback: EndpointCallback) =
        get(
            "users/rental_ads",
            callback = callback,
        )

    /**
     * The filter string is passed unchanged, with no check on its value.
     */
    override fun getUserRentalsAll(filter: String, callback: EndpointCallback) {
        get(
            path = "users/rentals/all",
            query = listOf(
                QueryItem("filter", filter),
            ),
            callback = callback,
        )
    }

    /**
     * Same as the rentals call: the filter is sent as it is.
     */
    override fun getUserRidesAll(filter: String, callback: EndpointCallback) {
        get(
            path = "users/rides/all",
            query = listOf(
                QueryItem("filter", filter),
            ),
            callback = callback,
        )
    }

    /**
     * Reads login data with no parameters.
     */
    override fun getUserLogin(callback: EndpointCallback) {
        get(
            path = "users/login",
            callback = callback,
        )
    }

    /**
     * Reads the newsletter flow; the consent write is postNewsletterConsent.
     */
    override fun getUserNewsletterFlow(callback: EndpointCallback) {
        get(
            path = "users/newsletter_flow",
            callback = callback,
        )
    }

    /**
     * The preferences read shares its path with postUserNotificationPreferences.
     */
    override fun getUserNotificationPreferences(callback: EndpointCallback) {
        get(
            path = "users/notification_preferences",
            callback = callback,
        )
    }

    /**
     * Deletion is a POST to users/{id}/delete with no body.
     */
    override fun postUserDelete(userId: Long, callback: EndpointCallback) {
        post(
            path = "users/$userId/delete",
            callback = callback
        )
    }

    /**
     * The user id is the only parameter, placed in the path.
     */
    override fun getUserProfile(userId: Long, callback: EndpointCallback) {
        get(
            path = "users/$userId/profile",
            callback = callback,
        )
    }

    /**
     * Reads ratings for the given user id.
     */
    override fun getUserRatings(userId: Long, callback: EndpointCallback) {
        get(
            path = "users/$userId/ratings",
            callback = callback,
        )
    }

    /**
     * A null mode gives an empty query. When set, the mode's queryString is sent as mode.
     */
    override fun getUserTabs(mode: UserTabsMode?, callback: EndpointCallback) {
        get(
            path = "users/tabs",
            query = listOfNotNull(
                mode?.let { QueryItem(key = "mode", value = it.queryString) }
            ),
            callback = callback,
        )
    }

    /**
     * Reads phone verification data with no parameters.
     */
    override fun getUserVerifyPhone(callback: EndpointCallback) {
        get(
            "users/verify_phone",
            callback = callback,
        )
    }

    /**
     * Reads the welcome flow with no parameters.
     */
    override fun getUserWelcomeFlow(callback: EndpointCallback) {
        get(
            "users/welcome_flow",
            callback = callback,
        )
    }

    /**
     * The encoded preferences go to the same path the GET reads.
     */
    override fun postUserNotificationPreferences(
        userNotificationPreferences: UserNotificationPreferences,
        callback: EndpointCallback,
    ) = post(
        path = "users/notification_preferences",
        body = encoder.encode(userNotificationPreferences),
        callback = callback,
    )

    /**
     * One of three separate webview config reads; each has its own fixed path and no parameters.
     */
    override fun getUsersEidentWebviewConfig(callback: EndpointCallback) {
        get(
            "users/eident_webview_config",
            callback = callback,
        )
    }

    /**
     * Reads signup data with no parameters.
     */
    override fun getUserSignup(callback: EndpointCallback) {
        get(
            "users/signup",
            callback = callback,
        )
    }

    /**
     * Another webview config read, under its own path.
     */
    override fun getUsersNemIdWebviewConfig(callback: EndpointCallback) {
        get(
            "users/nem_id_webview_config",
            callback = callback,
        )
    }

    /**
     * The third webview config read, also without parameters.
     */
    override fun getUsersFTNWebviewConfig(callback: EndpointCallback) {
        get(
            "users/ftn_webview_config",
            callback = callback,
        )
    }

    /**
     * The status read sits under users/eident/status, which is a different path from the webview
     * config above.
     */
    override fun getUsersEidentStatus(callback: EndpointCallback) {
        get(
            "users/eident/status",
            callback = callback,
        )
    }

    /**
     * Reads the cars of the given user id.
     */
    override fun getUserCars(userId: Long, callback: EndpointCallback) {
        get(
            path = "users/$userId/cars",
            callback = callback,
        )
    }

    /**
     * Posts the encoded request to users/approval/check; the parameter name does not match the
     * type name.
     */
    override fun checkUserDataInvalidatesUserAsRenter(uploadDataRequest: CheckRenterInvalidationRequest, callback: EndpointCallback) {
        // The whole request object becomes the body.
        post(
            path = "users/approval/check",
            body = encoder.encode(uploadDataRequest),
            callback = callback,
        )
    }

    /**
     * Reads support data with no parameters.
     */
    override fun getSupport(callback: EndpointCallback) {
        get(
            "support",
            callback = callback,
        )
    }

    /**
     * The consent request is encoded as the body of a POST.
     */
    override fun postNewsletterConsent(
        newsletterConsentRequest: NewsletterConsentRequest,
        callback: EndpointCallback,
    ) = post(
        path = "users/update_newsletter_consent",
        body = encoder.encode(newsletterConsentRequest),
        callback = callback,
    )

    // Settings

    override fun getUserSettings(callback: EndpointCallback) {
        get(
            "users/settings",
            callback = callback,
        )
    }

    // Status

    override fun getApiVersionStatus(callback: EndpointCallback) {
        get(
            "status",
            acceptedErrorCodes = listOf(403),
            callback = callback
        )
    }

    /**
     * Posts the encoded session request under the labs/ path.
     */
    override fun postCloudBoxxBleSession(cloudBoxxBleSessionRequest: CloudBoxxBleSessionRequest, callback: EndpointCallback) {
        // The request object is the only body content.
        post(
            path = "labs/cloudboxx_bluetooth_token",
            body = encoder.encode(cloudBoxxBleSessionRequest),
            callback = callback,
        )
    }

    /**
     * The place id is sent as a query item under place_id with no check.
     */
    override fun googleGeocodeCache(
        placeId: String,
        callback: EndpointCallback,
    ) {
        get(
            path = "google/geocode_cache",
            query = listOf(
                QueryItem("place_id", placeId),
            ),
            callback = callback,
        )
    }

    /**
     * Reads leasing data with no parameters.
     */
    override fun getLeasing(callback: EndpointCallback) {
        get("leasing", callback = callback)
    }

    /**
     * The schedule read and the update below share one path.
     */
    override fun getKeyExchangeSchedule(callback: EndpointCallback) {
        get("rental_ads/key_exchange_schedule", callback = callback)
    }

    /**
     * The encoded update is posted to the same path the GET reads.
     */
    override fun updateKeyExchangeSchedule(
        keyExchangeSchedule: UpdateKeyExchangeSchedule,
        callback: EndpointCallback,
    ) {
        // The update object becomes the body.
        post(
            path = "rental_ads/key_exchange_schedule",
            body = encoder.encode(keyExchangeSchedule),
            callback = callback,
        )
    }

    /**
     * This call and the next four take a plain (String) -> Unit instead of EndpointCallback; the
     * same get and post helper names accept both callback types.
     */
    override fun getUserSearchConfiguration(
        callback: (String) -> Unit
    ) {
        get(
            path = "users/search_configuration",
            callback = callback,
        )
    }

    /**
     * Reads users/search/rental with a plain String callback.
     */
    override fun getUserSearchRental(callback: (String) -> Unit) {
        get(
            path = "users/search/rental",
            callback = callback,
        )
    }

    /**
     * Reads users/rentals, which is separate from users/rentals/all, the filtered call above.
     */
    override fun getUserRentals(callback: (String) -> Unit) {
        get(
            path = "users/rentals",
            callback = callback
        )
    }

    /**
     * Reads users/rides, separate from the filtered users/rides/all.
     */
    override fun getUserRides(callback: (String) -> Unit) {
        get(
            path = "users/rides",
            callback = callback
        )
    }

    /**
     * The token is sent in a one-entry map body under the key token.
     */
    override fun postDashboardDismissContextualCard(token: String, callback: (String) -> Unit) {
        // The map is encoded, so the body is whatever Encoder makes of a String map.
        post(
            path = "dashboard/dismiss_contextual_card",
            body = encoder.encode(mapOf("token" to token)),
            callback = callback,
        )
    }

    /**
     * The body is a two-entry map with the snake_case keys action_id and token.
     */
    override fun postDashboardTrackContextualCardAction(
        actionId: String,
        token: String,
        callback: (String) -> Unit
    ) {
        // Both values are passed as they are, without any check.
        post(
            path = "dashboard/track_contextual_card_action",
            body = encoder.encode(mapOf("action_id" to actionId, "token" to token)),
            callback = callback,
        )
    }

    /**
     * A null filter gives an empty query.
     */
    override fun getStreamsUnreadCount(
        filter: String?,
        callback: EndpointCallback
    ) {
        // The explicit return just passes on whatever get returns.
        return get(
            path = "streams/unread_count",
            query = listOfNotNull(
                filter?.let { QueryItem("filter", it) },
            ),
            callback = callback,
        )
    }

    /**
     * archive is always sent as false, and offset and limit are always sent; only filter is
     * optional. For example, offset 20, limit 10 and no filter gives three items.
     */
    override fun getStreamsOverview(
        offset: Int,
        limit: Int,
        filter: String?,
        callback: EndpointCallback
    ) {
        // The items keep the order archive, offset, limit, filter.
        return get(
            path = "streams/overview",
            query = listOfNotNull(
                QueryItem("archive", false),
                QueryItem("offset", offset),
                QueryItem("limit", limit),
                filter?.let { QueryItem("filter", it) },
            ),
            callback = callback,
        )
    }

    /**
     * The stream id is the only parameter, placed in the path.
     */
    override fun getStream(id: Long, callback: EndpointCallback) {
        return get(
            path = "streams/$id",
            callback = callback,
        )
    }

    /**
     * Holds constants shared by all instances of this class.
     */
    companion object {
        /**
         * Used only by getDuplicableRides, both as the limit and as the step between page offsets.
         */
        private const val RIDE_REQUESTS_LIMIT = 4
    }
}
