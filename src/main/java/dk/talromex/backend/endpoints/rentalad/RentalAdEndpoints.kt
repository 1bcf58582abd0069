/*
 * Maps rental-ad backend routes to typed calls. Each function builds a URL with the client's url
 * or urlV2 builder, may add query parameters or a body, and passes it to the client's get, post or
 * delete. The result is an arrow Effect that carries either a BackendClientError or the response
 * type named in the signature. All but one function are extensions on BackendClient, so callers
 * need a client as receiver and this object in scope, for example with(RentalAdEndpoints). The
 * object holds no state. Several screens use a GET and a POST on the same path: one loads the form
 * and the other saves it.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionRequest
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoRequest
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRangePrice
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParking
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.backend.model.domain.rentalad.RentalAdHowItWorks
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilters
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdCalendarDailyPrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditParking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.backend.utils.extensions.HttpRequestExtensions
import io.ktor.client.request.setBody

object RentalAdEndpoints {

    /**
     * Overloaded with the map-search variant below. Kotlin picks the overload from the argument's
     * static type. Both send their conditions to rental_ads/search and decode a RentalAdsSearch,
     * so they differ only in the serialized body.
     */
    fun BackendClient.postRentalAdsSearch(
        rentalSearchConditionsForListSearch: RentalSearchConditionsForListSearch,
    ): Effect<BackendClientError<Unit>, RentalAdsSearch> {
        val url = url("rental_ads/search")
        return post(url) {
            setBody(rentalSearchConditionsForListSearch)
        }
    }

    /**
     * Shares its path and result type with the list-search overload. Changing the path here but
     * not there would send list and map searches to different routes.
     */
    fun BackendClient.postRentalAdsSearch(
        rentalSearchConditionsForMapSearch: RentalSearchConditionsForMapSearch,
    ): Effect<BackendClientError<Unit>, RentalAdsSearch> {
        val url = url("rental_ads/search")
        return post(url) {
            setBody(rentalSearchConditionsForMapSearch)
        }
    }

    fun BackendClient.getUserSearchRental(): Effect<BackendClientError<Unit>, UserSearchRental> {
        val url = url("users/search/rental")
        return get(url)
    }

    /**
     * Query parameters are added inside the builder lambda. With null coordinates the URL is plain
     * rental_ads/filter. Otherwise latitude and longitude are appended together, never one without
     * the other.
     */
    fun BackendClient.getRentalAdsFilter(coordinates: Coordinates?): Effect<BackendClientError<Unit>, RentalAdsFilter> {
        val url = url("rental_ads/filter") {
            coordinates?.let {
                // Each value is written with its own toString, and no rounding or formatting is
                // applied here.
                parameters.append("latitude", coordinates.latitude.toString())
                parameters.append("longitude", coordinates.longitude.toString())
            }
        }
        return get(url)
    }

    fun BackendClient.getRentalAdsListYourCar(): Effect<BackendClientError<Unit>, RentalAdsListYourCar> {
        val url = url("rental_ads/list_your_car")
        return get(url)
    }

    /**
     * The damage id goes in the path and the changes go in the body. The Unit result only signals
     * success or a BackendClientError, so seeing the stored state needs a separate
     * getRentalAdDamageDetail call.
     */
    fun BackendClient.updateRentalAdDamage(
        rentalAdId: Long,
        damageId: Long,
        rentalAdDamageUpdate: RentalAdDamageUpdate,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/damages/$damageId/update")
        return post(url) {
            setBody(rentalAdDamageUpdate)
        }
    }

    /**
     * Sends a POST with no body and returns RentalAdDamageCreated. The update, detail, picture and
     * delete calls all need a damageId in their paths, so they only apply to a damage that already
     * exists.
     */
    fun BackendClient.createRentalAdDamage(
        rentalAdId: Long,
    ): Effect<BackendClientError<Unit>, RentalAdDamageCreated> {
        val url = url("rental_ads/$rentalAdId/damages/create")
        return post(url)
    }

    fun BackendClient.deleteRentalAdDamage(
        rentalAdId: Long,
        damageId: Long,
    ): Effect<BackendClientError<Unit>, Unit> {
        // Deletion here is a POST to a path ending in /delete. It does not use the client's delete
        // verb, which removeFavoriteRentalAd does use.
        val url = url("rental_ads/$rentalAdId/damages/$damageId/delete")
        return post(url)
    }

    fun BackendClient.getRentalAdDamages(
        rentalAdId: Long,
    ): Effect<BackendClientError<Unit>, RentalAdDamages> {
        val url = url("rental_ads/$rentalAdId/damages")
        return get(url)
    }

    fun BackendClient.getRentalAdDamageDetail(
        rentalAdId: Long,
        damageId: Long,
    ): Effect<BackendClientError<Unit>, RentalAdDamageDetail> {
        val url = url("rental_ads/$rentalAdId/damages/$damageId")
        return get(url)
    }

    fun BackendClient.deleteRentalAdDamagePicture(
        rentalAdId: Long,
        damageId: Long,
        pictureId: Long,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/damages/$damageId/picture/$pictureId/delete")
        return post(url)
    }

    /**
     * Uploads go to pictures/upload, with the plural form. Picture deletion uses the singular
     * picture/{id}/delete, so the two paths cannot share one prefix.
     */
    fun BackendClient.uploadRentalAdDamagePicture(
        rentalAdId: Long,
        damageId: Long,
        pictureFilePath: String,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/damages/$damageId/pictures/upload")
        return post(url) {
            // with(HttpRequestExtensions) brings setBodyLocalFile into scope on the request
            // builder. The body comes from the local file at pictureFilePath instead of a
            // serialized object.
            with(HttpRequestExtensions) {
                setBodyLocalFile(pictureFilePath)
            }
        }
    }

    fun BackendClient.getFavoriteRentalAds(): Effect<BackendClientError<Unit>, FavoriteRentalAds> {
        val url = url("users/favorite_rental_ads")
        return get(url)
    }

    /**
     * Uses the urlV2 builder and sends the ad id as the query parameter id. For example, ad 42
     * gives favorite_rental_ads?id=42. Listing favorites still uses the url builder with
     * users/favorite_rental_ads.
     */
    fun BackendClient.addFavoriteRentalAd(
        rentalAdId: Long,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = urlV2("favorite_rental_ads") {
            parameters.append("id", rentalAdId.toString())
        }
        return post(url)
    }

    /**
     * Removes from the same urlV2 resource that addFavoriteRentalAd writes to. Here the id sits in
     * the path and the HTTP DELETE verb is used, for example DELETE favorite_rental_ads/42.
     */
    fun BackendClient.removeFavoriteRentalAd(
        rentalAdId: Long,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = urlV2("favorite_rental_ads/$rentalAdId")
        return delete(url)
    }

    fun BackendClient.getKeyExchangeSchedule(): Effect<BackendClientError<Unit>, KeyExchangeSchedule> {
        val url = url("rental_ads/key_exchange_schedule")
        return get(url)
    }

    /**
     * Posts to the same path that getKeyExchangeSchedule reads. Neither URL carries a rental ad
     * id.
     */
    fun BackendClient.updateKeyExchangeSchedule(
        updateKeyExchangeSchedule: UpdateKeyExchangeSchedule,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/key_exchange_schedule")
        return post(url) {
            setBody(updateKeyExchangeSchedule)
        }
    }

    fun BackendClient.deleteIncompleteRentalAd(
        rentalAdId: Long,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/incomplete_listing/$rentalAdId/delete")
        return post(url)
    }

    fun BackendClient.getRentalAdCoHostsRolesDetails(): Effect<BackendClientError<Unit>, RentalAdCoHostsRolesDetails> {
        val url = url("rental_ads/co_hosts/roles_details")
        return get(url)
    }

    fun BackendClient.getRentalAdEditCoHosts(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditCoHosts> {
        val url = url("rental_ads/$rentalAdId/edit/co_hosts")
        return get(url)
    }

    /**
     * Returns the RentalAdEditCoHost from the server's response. The caller gets the result
     * without a second getRentalAdEditCoHosts request.
     */
    fun BackendClient.postRentalAdEditCoHostsAdd(
        rentalAdId: Long,
        updateRentalAdEditCoHost: UpdateRentalAdEditCoHost,
    ): Effect<BackendClientError<Unit>, RentalAdEditCoHost> {
        val url = url("rental_ads/$rentalAdId/edit/co_hosts/add")
        return post(url) {
            setBody(updateRentalAdEditCoHost)
        }
    }

    /**
     * The relationship id travels in the body, not the path. For example, id 7 is serialized from
     * mapOf("co_host_relationship_id" to 7L) as a one-field object.
     */
    fun BackendClient.postRentalAdEditCoHostsRemoveFromCar(
        rentalAdId: Long,
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/co_hosts/remove_from_car")
        return post(url) {
            setBody(mapOf("co_host_relationship_id" to coHostRelationshipId))
        }
    }

    /**
     * Takes the same UpdateRentalAdEditCoHost body as the add call. The existing relationship is
     * named in the path after manage/, so this edits a relationship instead of creating one.
     */
    fun BackendClient.postRentalAdEditCoHostsManage(
        rentalAdId: Long,
        coHostRelationshipId: Long,
        updateRentalAdEditCoHost: UpdateRentalAdEditCoHost,
    ): Effect<BackendClientError<Unit>, RentalAdEditCoHost> {
        val url = url("rental_ads/$rentalAdId/edit/co_hosts/manage/$coHostRelationshipId")
        return post(url) {
            setBody(updateRentalAdEditCoHost)
        }
    }

    /**
     * The text is wrapped in a one-key map under feedback. Nothing here checks it, so an empty
     * string is sent as it is.
     */
    fun BackendClient.postRentalAdEditCoHostsFeedback(
        rentalAdId: Long,
        feedback: String,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/co_hosts/feedback")
        val request = mapOf("feedback" to feedback)
        return post(url) {
            setBody(request)
        }
    }

    /**
     * Mirrors postRentalAdEditCoHostsRemoveFromCar. The body has the same shape and only the last
     * path segment differs, so swapping the two paths would reverse the action.
     */
    fun BackendClient.postRentalAdEditCoHostsAddToCar(
        rentalAdId: Long,
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/co_hosts/add_to_car")
        return post(url) {
            setBody(mapOf("co_host_relationship_id" to coHostRelationshipId))
        }
    }

    /**
     * Unlike the other co-host calls, this one takes no rental ad id. Only the relationship is
     * named in the path.
     */
    fun BackendClient.postRentalAdEditCoHostsDelete(
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("/rental_ads/co_hosts/$coHostRelationshipId/delete")
        return post(url)
    }

    fun BackendClient.getRentalAdEditExtraEquipment(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditExtraEquipment> {
        val url = url("rental_ads/$rentalAdId/edit/extra_equipment")
        return get(url)
    }

    /**
     * Sends a typed UpdateRentalAdEditExtraEquipment body to the same path that
     * postRentalAdEditExtraEquipment posts to. The two differ only in how the body is built.
     */
    fun BackendClient.updateRentalAdEditExtraEquipment(
        rentalAdId: Long,
        updateRentalAdEditExtraEquipment: UpdateRentalAdEditExtraEquipment,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/extra_equipment")
        return post(url) {
            setBody(updateRentalAdEditExtraEquipment)
        }
    }

    /**
     * Saves the bookable extras screen: its server values and the full equipment list go in one
     * flat body to the same path the screen loads from.
     */
    fun postRentalAdEditExtraEquipment(
        client: BackendClient,
        rentalAdId: Long,
        serverKeyValues: ApiScreenServerKeyValues,
        equipment: List<UpdateRentalAdEditExtraEquipment.ExtraEquipment>,
    ): Effect<BackendClientError<Unit>, Unit> = with(client) {
        // Because of with(client), url and post resolve against the passed client, so this behaves
        // like the extension functions around it.
        val url = url("rental_ads/$rentalAdId/edit/extra_equipment")
        post(url) {
            // The server values are copied into a new LinkedHashMap, which keeps their order and
            // leaves the caller's map untouched, and then extra_equipment_list is put in. If
            // serverKeyValues already has that key, equipment replaces its value in the same
            // position; otherwise the key goes last. An empty equipment list is still sent as the
            // value.
            setBody(LinkedHashMap<String, Any>(serverKeyValues).apply { put("extra_equipment_list", equipment) })
        }
    }

    fun BackendClient.getRentalAdEditInstantBooking(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditInstantBooking> {
        val url = url("rental_ads/$rentalAdId/edit/instant_booking")
        return get(url)
    }

    fun BackendClient.updateRentalAdEditInstantBooking(
        rentalAdId: Long,
        updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/instant_booking")
        return post(url) {
            setBody(updateRentalAdEditInstantBooking)
        }
    }

    fun BackendClient.getRentalAdEditParking(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditParking> {
        val url = url("rental_ads/$rentalAdId/edit/parking")
        return get(url)
    }

    fun BackendClient.postRentalAdEditParking(
        rentalAdId: Long,
        updateRentalAdEditParking: UpdateRentalAdEditParking,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/parking")
        return post(url) {
            setBody(updateRentalAdEditParking)
        }
    }

    fun BackendClient.getRentalAdEditParkingDelivery(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditParkingDelivery> {
        val url = url("rental_ads/$rentalAdId/edit/parking_delivery")
        return get(url)
    }

    /**
     * Delivery feedback has its own path, delivery/feedback, but the same one-key body shape as
     * the co-host feedback call.
     */
    fun BackendClient.postRentalAdEditDeliveryFeedback(
        rentalAdId: Long,
        feedback: String,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/delivery/feedback")
        return post(url) {
            setBody(mapOf("feedback" to feedback))
        }
    }

    /**
     * Returns RentalAdEditDeliveryRadius rather than Unit, so the server's answer to the new
     * radius comes back in the same round trip.
     */
    fun BackendClient.postRentalAdEditDeliveryRadius(
        rentalAdId: Long,
        updateRentalAdEditDeliveryRadius: UpdateRentalAdEditDeliveryRadius,
    ): Effect<BackendClientError<Unit>, RentalAdEditDeliveryRadius> {
        val url = url("rental_ads/$rentalAdId/edit/delivery_radius")
        return post(url) {
            setBody(updateRentalAdEditDeliveryRadius)
        }
    }

    /**
     * This path nests range_price under delivery/. The radius call instead uses delivery_radius as
     * a single segment.
     */
    fun BackendClient.postRentalAdEditDeliveryRangePrice(
        rentalAdId: Long,
        updateRentalAdEditDeliveryRangePrice: UpdateRentalAdEditDeliveryRangePrice,
    ): Effect<BackendClientError<Unit>, RentalAdEditDeliveryRangePrice> {
        val url = url("rental_ads/$rentalAdId/edit/delivery/range_price")
        return post(url) {
            setBody(updateRentalAdEditDeliveryRangePrice)
        }
    }

    fun BackendClient.getRentalAdEditPictures(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditPictures> {
        val url = url("rental_ads/$rentalAdId/edit/pictures")
        return get(url)
    }

    fun BackendClient.getRentalAdEditPricing(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditPricing> {
        val url = url("rental_ads/$rentalAdId/edit/pricing")
        return get(url)
    }

    fun BackendClient.updateRentalAdEditPricing(
        rentalAdId: Long,
        updateRentalAdEditPricing: UpdateRentalAdEditPricing,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/pricing")
        return post(url) {
            setBody(updateRentalAdEditPricing)
        }
    }

    /**
     * The dynamic-pricing screen is served from pricing/seasonal_rates. This GET and the update
     * below share that path.
     */
    fun BackendClient.getRentalAdEditPricingEditDynamic(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditPricingEditDynamic> {
        val url = url("rental_ads/$rentalAdId/edit/pricing/seasonal_rates")
        return get(url)
    }

    fun BackendClient.updateRentalAdEditPricingEditDynamic(
        rentalAdId: Long,
        updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/pricing/seasonal_rates")
        return post(url) {
            setBody(updateRentalAdEditPricingEditDynamic)
        }
    }

    fun BackendClient.getRentalAdEditProfile(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdEditProfile> {
        val url = url("rental_ads/$rentalAdId/edit/profile")
        return get(url)
    }

    /**
     * Picture order is saved through set_picture_order, which is separate from the pictures GET
     * path. Only success or a BackendClientError comes back.
     */
    fun BackendClient.updateRentalAdEditPictureOrder(
        rentalAdId: Long,
        updateRentalAdEditPictureOrder: UpdateRentalAdEditPictureOrder,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/edit/set_picture_order")
        return post(url) {
            setBody(updateRentalAdEditPictureOrder)
        }
    }

    fun BackendClient.getRentalAdHowItWorks(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdHowItWorks> {
        val url = url("rental_ads/$rentalAdId/how_it_works")
        return get(url)
    }

    fun BackendClient.getRentalAdKeylessBluetooth(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdKeylessBluetooth> {
        val url = url("rental_ads/$rentalAdId/keyless/bluetooth")
        return get(url)
    }

    // 403 responses are parsed into RentalAdKeylessStatusError
    fun BackendClient.getRentalAdKeylessStatus(rentalAdId: Long): Effect<BackendClientError<RentalAdKeylessStatusError>, RentalAdKeylessStatus> {
        val url = url("rental_ads/$rentalAdId/keyless/status")
        // The status list passed to get goes with the error type in the signature, so that the 403
        // body is read as RentalAdKeylessStatusError.
        return get(url, listOf(403))
    }

    // 500 responses are parsed into RentalAdKeylessActionError
    fun BackendClient.postRentalAdKeylessAction(
        rentalAdId: Long,
        rentalAdKeylessAction: RentalAdKeylessAction,
    ): Effect<BackendClientError<RentalAdKeylessActionError>, RentalAdKeylessActionSuccess> {
        val url = url("rental_ads/$rentalAdId/keyless/action")
        // Uses the same mechanism as the status call, but with 500.
        return post(url, listOf(500)) {
            // The action is wrapped in RentalAdKeylessActionRequest, so the body is that wrapper
            // and not the bare action.
            setBody(RentalAdKeylessActionRequest(rentalAdKeylessAction))
        }
    }

    fun BackendClient.postRentalAdSearchIntent(): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/search_intent")
        return post(url)
    }

    fun BackendClient.getUserRentalAds(): Effect<BackendClientError<Unit>, UserRentalAds> {
        val url = url("users/rental_ads")
        return get(url)
    }

    /**
     * Either id may be null, and each is appended only when present. For example,
     * coHostRelationshipId 7 with a null rentalAdId gives
     * rental_ads/activity_log?co_host_relationship_id=7. If both are null, the POST has no query
     * and no body.
     */
    fun BackendClient.postRentalAdActivityLog(
        coHostRelationshipId: Long?,
        rentalAdId: Long?,
    ): Effect<BackendClientError<Unit>, RentalAdActivityLog> = post(
        url(
            "rental_ads/activity_log",
        ) {
            coHostRelationshipId?.also { parameters.append("co_host_relationship_id", coHostRelationshipId.toString()) }
            rentalAdId?.also { parameters.append("rental_ad_id", rentalAdId.toString()) }
        },
    )

    /**
     * from and to are independent and optional. Each is appended only when it is not null, so
     * passing only from sends just that bound.
     */
    fun BackendClient.getRentalAdCalendar(rentalAdId: Long, from: BackendDateTime? = null, to: BackendDateTime? = null): Effect<BackendClientError<Unit>, RentalAdCalendar> {
        val url = url("rental_ads/$rentalAdId/calendar") {
            // with(DateAndTimeConversionExtensions) brings toBackendString into scope, so the
            // query uses that conversion instead of BackendDateTime's toString.
            with(DateAndTimeConversionExtensions) {
                from?.also { parameters.append("from", from.toBackendString()) }
                to?.also { parameters.append("to", to.toBackendString()) }
            }
        }
        return get(url)
    }

    /**
     * Loads the occupancy-creation data from the same path that postRentalAdCalendarOccupancy
     * posts to.
     */
    fun BackendClient.getRentalAdCalendarOccupanciesCreate(rentalAdId: Long): Effect<BackendClientError<Unit>, RentalAdCalendarOccupanciesCreate> {
        val url = url("rental_ads/$rentalAdId/calendar/occupancies/create")
        return get(url)
    }

    fun BackendClient.postRentalAdCalendarOccupancy(rentalAdId: Long, rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/calendar/occupancies/create")
        return post(url) {
            setBody(rentalAdCalendarOccupancyCreate)
        }
    }

    /**
     * Clearing dates and stopping recurrences use separate POST paths under calendar/occupancies,
     * and each takes its own body type.
     */
    fun BackendClient.postRentalAdCalendarOccupanciesClearDates(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesClearDates: RentalAdCalendarOccupanciesClearDates,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/calendar/occupancies/clear_dates")
        return post(url) {
            setBody(rentalAdCalendarOccupanciesClearDates)
        }
    }

    fun BackendClient.postRentalAdCalendarOccupanciesStopRecurrences(
        rentalAdId: Long,
        rentalAdCalendarOccupanciesStopRecurrences: RentalAdCalendarOccupanciesStopRecurrences,
    ): Effect<BackendClientError<Unit>, Unit> {
        val url = url("rental_ads/$rentalAdId/calendar/occupancies/stop_recurrences")
        return post(url) {
            setBody(rentalAdCalendarOccupanciesStopRecurrences)
        }
    }

    /**
     * Unlike the other calendar writes, this one returns RentalAdCalendarDailyPrice, which holds
     * the server's response to the price change.
     */
    fun BackendClient.postRentalAdCalendarDailyPrice(
        rentalAdId: Long,
        updateRentalAdCalendarDailyPrice: UpdateRentalAdCalendarDailyPrice,
    ): Effect<BackendClientError<Unit>, RentalAdCalendarDailyPrice> {
        val url = url("rental_ads/$rentalAdId/calendar/daily_price")
        return post(url) {
            setBody(updateRentalAdCalendarDailyPrice)
        }
    }

    /**
     * Takes its own request type on search/query_info, not the search conditions that the
     * postRentalAdsSearch overloads send.
     */
    fun BackendClient.postRentalAdsSearchQueryInfo(
        rentalAdsSearchQueryInfoRequest: RentalAdsSearchQueryInfoRequest,
    ): Effect<BackendClientError<Unit>, RentalAdsSearchQueryInfoResponse> {
        val url = url("rental_ads/search/query_info")
        return post(url) {
            setBody(rentalAdsSearchQueryInfoRequest)
        }
    }

    /**
     * Sends the same RentalSearchConditionsForListSearch body as the list search, but to
     * probe_filters. It decodes a RentalAdsProbeFilters instead of RentalAdsSearch.
     */
    fun BackendClient.postRentalAdsProbeFilter(
        rentalSearchConditionsForListSearch: RentalSearchConditionsForListSearch,
    ): Effect<BackendClientError<Unit>, RentalAdsProbeFilters> {
        val url = url("rental_ads/probe_filters")
        return post(url) {
            setBody(rentalSearchConditionsForListSearch)
        }
    }
}
