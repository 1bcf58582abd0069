/*
 * Turns each backend operation into one HTTP call against the v2 API. Each method picks a verb
 * helper (get, post, put, patch or delete), builds a relative path, optional query items and an
 * optional body, and passes the caller's callback straight through. JSON bodies come from the
 * single shared Encoder, whether the source is a request object or an ad hoc map; image parts are
 * passed as the body unchanged. configure must run before any request, because baseUrl, network
 * and errorHandler are lateinit and are assigned only there; reading them earlier throws
 * UninitializedPropertyAccessException.
 */
package dk.talromex.backend.backend.transport

import dk.talromex.backend.backend.coding.Encoder
import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.configuration.BackendNetworkError
import dk.talromex.backend.backend.networking.Network
import dk.talromex.backend.backend.networking.OkHttpNetwork
import dk.talromex.backend.backend.networking.QueryItem
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.api.AppEventRegisterRequest
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.RentalBookingPaymentApplyCouponCodeRequest
import dk.talromex.backend.model.api.RentalBookingPaymentSelectPaymentCardRequest
import dk.talromex.backend.model.api.editprofile.DeleteUserAvatarRequest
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
import dk.talromex.backend.utils.extensions.twoDigitsBackend

/**
 * Each method maps one endpoint to a path relative to baseUrl and hands the result to callback as
 * a String. The acceptedErrorCodes argument lists extra HTTP status codes for that endpoint. Calls that leave
 * it out get the helper's default value for that parameter.
 */
class ApiV2NetTransport : ApiV2Transport, ApiNetTransport {
    /**
     * Built in configure by joining two configured strings with no separator added, so any slash
     * between host and API segment, and after it, must come from the configuration values; the
     * paths below never start with a slash.
     */
    override lateinit var baseUrl: String
    override lateinit var network: Network
    /**
     * Copied from the configuration in configure; no method in this class invokes it.
     */
    override lateinit var errorHandler: (BackendNetworkError) -> Unit
    /**
     * One Encoder per transport instance, reused by every call that sends a JSON body, including
     * the plain maps built inline below.
     */
    private val encoder = Encoder()

    /**
     * 412 is the only extra accepted status here; acceptRental below uses the same list, while
     * rejectRental passes none and gets the helper default.
     */
    override fun acceptBooking(bookingId: Long, callback: (String) -> Unit) =
        patch(path = "bookings/$bookingId/accept", acceptedErrorCodes = listOf(412), callback = callback)

    override fun acceptRental(rentalId: Long, callback: (String) -> Unit) =
        patch(path = "rentals/$rentalId/accept", acceptedErrorCodes = listOf(412), callback = callback)

    /**
     * The ad id goes in the query, not the path, whereas removeFavoriteRentalAd puts it in the
     * path and uses DELETE.
     */
    override fun addFavoriteRentalAd(rentalAdId: Long, callback: (String) -> Unit) =
        post(path = "favorite_rental_ads", query = listOf(QueryItem("id", rentalAdId)), callback = callback)

    /**
     * All ids are joined into a single "id" query value, e.g. [3, 7, 9] becomes id=3,7,9; an empty
     * list still sends the item, with an empty value.
     */
    override fun archiveConversations(ids: List<Long>, callback: (String) -> Unit) =
        patch(path = "streams/archive", query = listOf(QueryItem("id", ids.joinToString(",") { it.toString() })), callback = callback)

    /**
     * The car id and the full list of ride ids travel together in one JSON body, so a single call
     * assigns the car to every listed ride.
     */
    override fun attachCarToRides(carId: Long, rideIds: List<Long>, callback: (String) -> Unit) =
        post(
            path = "rides/assign_car",
            body = encoder.encode(mapOf(
                "car" to carId,
                "rides" to rideIds
            )),
            callback = callback
        )

    override fun bookRideWithCard(bookRideWithCardData: BookRideWithCardData, callback: (String) -> Unit) =
        post(
            path = "bookings/create_with_card",
            body = encoder.encode(bookRideWithCardData),
            acceptedErrorCodes = listOf(412),
            callback = callback
        )

    override fun bookRideWithCash(bookRideWithCashData: BookRideWithCashData, callback: (String) -> Unit) =
        post(
            path = "bookings/create_with_cash",
            body = encoder.encode(bookRideWithCashData),
            callback = callback
        )

    /**
     * When cancelBookingData is null the safe call skips the encoder and the PATCH goes out with a
     * null body; otherwise the data is encoded as JSON.
     */
    override fun cancelBooking(bookingId: Long, cancelBookingData: CancelBookingData?, callback: (String) -> Unit) =
        patch(
            path = "bookings/$bookingId/cancel",
            body = cancelBookingData?.let { encoder.encode(it) },
            callback = callback
        )

    override fun cancelRental(rentalId: Long, message: CancelRentalData, callback: (String) -> Unit) =
        patch(
            path = "rentals/$rentalId/cancel",
            body = encoder.encode(message),
            callback = callback
        )

    override fun cancelRide(rideId: Long, cancelRideData: CancelRideData, callback: (String) -> Unit) =
        patch(
            path = "rides/$rideId/cancel",
            body = encoder.encode(cancelRideData),
            callback = callback
        )

    /**
     * The token is sent as a query item of a GET, so it becomes part of the request URL rather
     * than a body.
     */
    override fun checkFacebook(facebookAccessToken: String, callback: (String) -> Unit) =
        get(path = "users/facebook_check", query = listOf(QueryItem("token", facebookAccessToken)), callback = callback)

    override fun completeRentalBooking(rentalId: Long, callback: (String) -> Unit) =
        patch(path = "rental_flow/rentals/$rentalId/complete", callback = callback)

    /**
     * The map always contains the rental_id key, even when rentalId is null; how that null is
     * written out is up to Encoder.
     */
    override fun completeRenterValidation(rentalId: Long?, callback: (String) -> Unit) =
        put(
            path = "renter_validation/submit",
            body = encoder.encode(mapOf("rental_id" to rentalId)),
            callback = callback
        )

    /**
     * Each call builds and configures a fresh OkHttpNetwork, then replaces all three lateinit
     * fields, so calling configure again switches the transport to the new settings for later
     * requests.
     */
    override fun configure(configuration: BackendConfiguration) {
        network = OkHttpNetwork().also { it.configure(configuration) }
        baseUrl = "${configuration.baseEndpoint}${configuration.apiV2Endpoint}"
        errorHandler = configuration.errorHandler
    }

    /**
     * The fixed properties=id query item is also sent by updateCar and uploadCarPicture; only the
     * verb and path differ from updateCar.
     */
    override fun createCar(carData: CreateCarData, callback: (String) -> Unit) =
        post(
            path = "cars",
            query = listOf(QueryItem("properties", "id")),
            body = encoder.encode(carData),
            callback = callback
        )

    override fun createRental(createRentalRequest: CreateRentalRequest, callback: (String) -> Unit) =
        post(path = "rental_flow/rentals", body = encoder.encode(createRentalRequest), callback = callback)

    override fun createRideAgent(rideAgent: RideAgent, callback: (String) -> Unit) =
        post(path = "ride_agents", body = encoder.encode(rideAgent), callback = callback)

    /**
     * 400 is accepted for user creation, so that status is also handled under the
     * acceptedErrorCodes rule.
     */
    override fun createUser(createUserData: CreateUserData, callback: (String) -> Unit) =
        post(path = "users", body = encoder.encode(createUserData), acceptedErrorCodes = listOf(400), callback = callback)

    override fun deleteCar(carId: Long, callback: (String) -> Unit) =
        delete(path = "cars/$carId", callback = callback)

    override fun deleteCarPicture(carPictureId: Long, callback: (String) -> Unit) =
        delete(path = "car_pictures/$carPictureId", callback = callback)

    override fun deleteCreditCard(creditCardId: Long, callback: (String) -> Unit) =
        delete(path = "credit_cards/$creditCardId", callback = callback)

    /**
     * Shares the users/current PATCH path with updateSettings, uploadEditProfileUserData and
     * uploadEditProfileUserPicture; only the body tells these four calls apart.
     */
    override fun deleteCurrentUserAvatar(callback: (String) -> Unit) =
        patch(
            path = "users/current",
            body = encoder.encode(DeleteUserAvatarRequest()),
            callback = callback
        )

    override fun deleteRideAgent(rideAgentId: Long, callback: (String) -> Unit) =
        delete(path = "ride_agents/$rideAgentId", callback = callback)

    override fun deleteSession(callback: (String) -> Unit) =
        delete(path = "sessions/current", callback = callback)

    /**
     * POST with no body; the id appears only in the path.
     */
    override fun editRental(rentalAdId: Long, callback: (String) -> Unit) =
        post(path = "rental_flow/rentals/$rentalAdId/edit", callback = callback)

    /**
     * Unlike the GET methods, the properties list is sent inside the JSON body here, joined into
     * one comma string; 401 and 424 are both accepted.
     */
    override fun facebookLogin(
        facebookToken: String,
        callback: (String) -> Unit
    ) =
        post(
            path = "sessions/facebook",
            body = encoder.encode(
                mapOf(
                    "access_token" to facebookToken,
                    "properties" to Properties.loginProperties().joinWithComma()
                )
            ),
            acceptedErrorCodes = listOf(401, 424),
            callback = callback
        )

    override fun getCountries(callback: (String) -> Unit) =
        get(path = "countries", callback = callback)

    /**
     * Same path as getEditProfileUserData; the two differ only in which property list is joined
     * into the properties query item.
     */
    override fun getCurrentUser(callback: (String) -> Unit) =
        get(
            path = "users/mine",
            query = listOf(QueryItem("properties", Properties.currentUserProperties().joinWithComma())),
            callback = callback
        )

    override fun getEditProfileUserData(callback: (String) -> Unit) =
        get(
            path = "users/mine",
            query = listOf(QueryItem("properties", Properties.currentEditableUserProperties().joinWithComma())),
            callback = callback
        )

    override fun getFavoriteRentalAds(callback: (String) -> Unit) =
        get(path = "favorite_rental_ads/mine", callback = callback)

    /**
     * listOfNotNull drops the item when limit is null, giving an empty query; a limit of 0 is not
     * null, so it is still sent as limit=0.
     */
    override fun getPointsBalance(limit: Int?, callback: (String) -> Unit) =
        get(path = "points/mine", query = listOfNotNull(limit?.let { QueryItem("limit", it) }), callback = callback)

    override fun getRegisterNewCard(callback: (String) -> Unit) =
        get(path = "credit_cards/register_new_card", callback = callback)

    override fun getRentalBookingOrderSummary(rentalId: Long, callback: (String) -> Unit) =
        get(path = "rental_flow/rentals/$rentalId/order_summary", callback = callback)

    override fun getRentalBookingPaymentContents(rentalId: Long, callback: (String) -> Unit) =
        get(path = "rental_flow/rentals/$rentalId/payment_data", callback = callback)

    override fun getRentalBookingRentalDetails(rentalId: Long, callback: (String) -> Unit) =
        get(path = "rental_flow/rentals/$rentalId", callback = callback)

    /**
     * 500 is accepted for this status poll, unlike most endpoints here.
     */
    override fun getRenterValidationBankIdSignatureStatus(callback: (String) -> Unit) =
        get(path = "renter_validation/bank_id_signature/status", acceptedErrorCodes = listOf(500), callback = callback)

    /**
     * The issue country is always sent, while rental_id is added only when rentalId is non-null,
     * e.g. rentalId = null yields a single query item.
     */
    override fun getRenterValidationNeededPictures(countryName: String, rentalId: Long?, callback: (String) -> Unit) =
        get(
            path = "renter_validation/needed_pictures",
            query = listOfNotNull(
                QueryItem("drivers_license_issue_country", countryName),
                rentalId?.let { QueryItem("rental_id", it) }
            ),
            callback = callback
        )

    override fun getRideAgents(callback: (String) -> Unit) =
        get(path = "ride_agents/mine", query = listOf(QueryItem("properties", Properties.rideAgentProperties().joinWithComma())), callback = callback)

    override fun getRide(rideId: Long, callback: (String) -> Unit) =
        get(path = "rides/$rideId", callback = callback)

    /**
     * suggestedPrice is formatted with twoDigitsBackend before being sent, and requestedSeats goes
     * as a raw Int; coupon_code is added only when non-null, after the other two items; 404 is
     * accepted.
     */
    override fun getRidePricing(id: Long, couponCode: String?, suggestedPrice: Float, requestedSeats: Int, callback: (String) -> Unit) =
        get(path = "rides/$id/pricing", query = listOfNotNull(
            QueryItem("suggested_price", suggestedPrice.twoDigitsBackend()),
            QueryItem("requested_seats", requestedSeats),
            couponCode?.let { QueryItem("coupon_code", it) }
        ), acceptedErrorCodes = listOf(404), callback = callback)

    override fun getRidesharingCars(callback: (String) -> Unit) =
        get(
            path = "cars/mine",
            query = listOf(QueryItem("properties", Properties.userCarPropertiesString().joinWithComma())),
            callback = callback
        )

    override fun getUserCreditCards(callback: (String) -> Unit) =
        get(
            path = "credit_cards/mine",
            query = listOf(QueryItem("properties", Properties.creditCardProperties().joinWithComma())),
            callback = callback
        )

    /**
     * Rides are fetched through the users/$userId resource, with the property list choosing what
     * comes back, not through a rides path.
     */
    override fun getUserRides(userId: Long, callback: (String) -> Unit) =
        get(
            path = "users/$userId",
            query = listOf(QueryItem("properties", Properties.userFutureRidesPropertiesString().joinWithComma())),
            callback = callback
        )

    override fun getValidationUser(callback: (String) -> Unit) =
        get(
            path = "renter_validation/get_validation_info",
            callback = callback
        )

    /**
     * Credentials and the joined login properties travel in the JSON POST body, not the query;
     * only 401 is accepted, unlike facebookLogin, which also accepts 424.
     */
    override fun login(email: String, password: String, callback: (String) -> Unit) =
        post(
            path = "sessions/email_password",
            body = encoder.encode(
                mapOf(
                    "email" to email,
                    "password" to password,
                    "properties" to Properties.loginProperties().joinWithComma()
                )
            ),
            acceptedErrorCodes = listOf(401),
            callback = callback
        )

    /**
     * PUT with no body and no query; the path alone names the action.
     */
    override fun markRenterValidationMessageViewed(callback: (String) -> Unit) =
        put(path = "renter_validation/mark_message_seen_on_app", callback = callback)

    override fun markStreamRead(id: Long, callback: (String) -> Unit) =
        patch(path = "streams/$id/mark_read", callback = callback)

    override fun patchRentalBookingPaymentApplyPoints(rentalId: Long, callback: (String) -> Unit) =
        patch(path = "rental_flow/rentals/$rentalId/apply_points", callback = callback)

    override fun patchRentalBookingPaymentRemoveCoupon(rentalId: Long, callback: (String) -> Unit) =
        patch(path = "rental_flow/rentals/$rentalId/remove_coupon", callback = callback)

    override fun patchRentalBookingPaymentRemovePoints(rentalId: Long, callback: (String) -> Unit) =
        patch(path = "rental_flow/rentals/$rentalId/remove_points", callback = callback)

    /**
     * The card choice is encoded from the request object into the body, while the rental id stays
     * in the path.
     */
    override fun patchRentalBookingPaymentSelectPaymentCard(rentalId: Long, rentalBookingPaymentSelectPaymentCardRequest: RentalBookingPaymentSelectPaymentCardRequest, callback: (String) -> Unit) =
        patch(path = "rental_flow/rentals/$rentalId/select_credit_card", body = encoder.encode(rentalBookingPaymentSelectPaymentCardRequest), callback = callback)

    override fun patchRentalBookingRentalDetailsOptions(rentalId: Long, rentalBookingRentalDetailsOptions: RentalBookingRentalDetailsOptions, callback: (String) -> Unit) =
        patch(path = "rental_flow/rentals/$rentalId/options", body = encoder.encode(rentalBookingRentalDetailsOptions), callback = callback)

    override fun postAppEventRegister(appEventRegisterRequest: AppEventRegisterRequest, callback: (String) -> Unit) =
        post(path = "event/register", body = encoder.encode(appEventRegisterRequest), callback = callback)

    /**
     * The ride id goes in the path, unlike the other message methods, which post to messages with
     * the target id in the body; no extra error codes are passed.
     */
    override fun postMessageToAllPassengers(id: Long, text: String, callback: (String) -> Unit) =
        post(path = "messages/ride/$id", body = encoder.encode(mapOf("text" to text)), callback = callback)

    /**
     * This method and the three after it share the messages path and accept 400; only the key
     * naming the target differs: rental_ad_id, ride_id, stream_id or recipient_id.
     */
    override fun postMessageToRentalAd(id: Long, text: String, callback: (String) -> Unit) =
        post(
            path = "messages",
            body = encoder.encode(mapOf("rental_ad_id" to id, "text" to text)),
            acceptedErrorCodes = listOf(400),
            callback = callback
        )

    override fun postMessageToRideDriver(id: Long, text: String, callback: (String) -> Unit) =
        post(
            path = "messages",
            body = encoder.encode(mapOf("ride_id" to id, "text" to text)),
            acceptedErrorCodes = listOf(400),
            callback = callback
        )

    override fun postMessageToStream(id: Long, text: String, callback: (String) -> Unit) =
        post(
            path = "messages",
            body = encoder.encode(mapOf("stream_id" to id, "text" to text)),
            acceptedErrorCodes = listOf(400),
            callback = callback
        )

    override fun postMessageToUser(id: Long, text: String, callback: (String) -> Unit) =
        post(
            path = "messages",
            body = encoder.encode(mapOf("recipient_id" to id, "text" to text)),
            acceptedErrorCodes = listOf(400),
            callback = callback
        )

    /**
     * Despite the post prefix, this issues a PATCH; the coupon string is wrapped in a request
     * object before encoding, and 400 is accepted.
     */
    override fun postRentalBookingPaymentCouponCode(rentalId: Long, couponCode: String, callback: (String) -> Unit) =
        patch(path = "rental_flow/rentals/$rentalId/apply_coupon", body = encoder.encode(RentalBookingPaymentApplyCouponCodeRequest(couponCode)), acceptedErrorCodes = listOf(400), callback = callback)

    /**
     * The number is sent as the pno query item with no body; 412 and 500 are both accepted.
     */
    override fun postRenterValidationBankIDSignatureRequest(socialSecurityNumber: Long, callback: (String) -> Unit) =
        post(
            path = "renter_validation/bank_id_signature/request",
            query = listOf(QueryItem("pno", socialSecurityNumber)),
            acceptedErrorCodes = listOf(412, 500),
            callback = callback
        )

    override fun rejectRental(rentalId: Long, callback: (String) -> Unit) =
        patch(path = "rentals/$rentalId/reject", callback = callback)

    override fun removeFavoriteRentalAd(rentalAdId: Long, callback: (String) -> Unit) =
        delete(path = "favorite_rental_ads/$rentalAdId", callback = callback)

    /**
     * Ride id and message text go together in one JSON body; reportUser below has the same shape
     * with user_id.
     */
    override fun reportRide(rideId: Long, message: String, callback: (String) -> Unit) =
        post(
            path = "report_ride",
            body = encoder.encode(
                mapOf(
                    "ride_id" to rideId,
                    "message" to message
                )
            ),
            callback = callback
        )

    override fun reportUser(userId: Long, message: String, callback: (String) -> Unit) =
        post(
            path = "report_user",
            body = encoder.encode(
                mapOf(
                    "user_id" to userId,
                    "message" to message
                )
            ),
            callback = callback
        )

    /**
     * Calling code and number are sent as separate body fields; 403 is accepted.
     */
    override fun requestPhoneVerificationCode(callingCode: String, mobileNumber: String, callback: (String) -> Unit) =
        post(
            path = "users/request_sms_code",
            body = encoder.encode(
                mapOf(
                    "mobile_calling_code" to callingCode,
                    "mobile" to mobileNumber
                )
            ),
            acceptedErrorCodes = listOf(403),
            callback = callback
        )

    /**
     * Same body and properties=id query as createCar, but sent as a PATCH to the existing car's
     * path.
     */
    override fun updateCar(carId: Long, carData: CreateCarData, callback: (String) -> Unit) =
        patch(
            path = "cars/$carId",
            query = listOf(QueryItem("properties", "id")),
            body = encoder.encode(carData),
            callback = callback
        )

    override fun updatePushToken(pushTokenData: PushTokenData, callback: (String) -> Unit) =
        put(path = "push_tokens/current", body = encoder.encode(pushTokenData), callback = callback)

    /**
     * The path id is taken from rideAgent.id, and the same object is also encoded whole as the
     * body.
     */
    override fun updateRideAgent(rideAgent: RideAgent, callback: (String) -> Unit) =
        patch(path = "ride_agents/${rideAgent.id}", body = encoder.encode(rideAgent), callback = callback)

    override fun updateSettings(updatedSettings: UpdatedSettings, callback: (String) -> Unit) =
        patch(
            path = "users/current",
            body = encoder.encode(updatedSettings),
            callback = callback
        )

    /**
     * The image part is the body as is, with no encoder step; car_id and properties=id both go in
     * the query.
     */
    override fun uploadCarPicture(carId: Long, picture: RequestBody.ImagePart, callback: (String) -> Unit) =
        post(path = "car_pictures", query = listOf(QueryItem("car_id", carId), QueryItem("properties", "id")), body = picture, callback = callback)

    override fun uploadEditProfileUserData(editProfileUploadDataRequest: EditProfileUploadDataRequest, callback: (String) -> Unit) =
        patch(
            path = "users/current",
            body = encoder.encode(editProfileUploadDataRequest),
            callback = callback
        )

    override fun uploadEditProfileUserPicture(picture: RequestBody.ImagePart, callback: (String) -> Unit) =
        patch(
            path = "users/current",
            body = picture,
            callback = callback
        )

    /**
     * PUT of the encoded info; 400 and 412 are both accepted.
     */
    override fun uploadRenterValidationInfo(data: RenterValidationInfo, callback: (String) -> Unit) =
        put(
            path = "renter_validation/validation_info",
            body = encoder.encode(data),
            acceptedErrorCodes = listOf(400, 412),
            callback = callback
        )

    /**
     * The photo is the raw body, and rental_id is added to the query only when non-null, as in
     * getRenterValidationNeededPictures.
     */
    override fun uploadRenterValidationPhoto(photo: RequestBody.ImagePart, rentalId: Long?, callback: (String) -> Unit) =
        patch(path = "renter_validation", query = listOfNotNull(rentalId?.let { QueryItem("rental_id", it) }), body = photo, callback = callback)

    /**
     * The stream id goes in the query here, whereas postMessageToStream puts it in the JSON body.
     */
    override fun uploadStreamPicture(streamId: Long, picture: RequestBody.ImagePart, callback: (String) -> Unit) =
        post(
            path = "messages/send_picture",
            query = listOf(QueryItem("stream_id", streamId)),
            body = picture,
            callback = callback
        )

    /**
     * Only the code is sent; no extra error codes are passed, unlike requestPhoneVerificationCode.
     */
    override fun validateVerificationCode(code: String, callback: (String) -> Unit) =
        post(
            path = "users/validate_sms_code",
            body = encoder.encode(mapOf("code" to code)),
            callback = callback
        )

    /**
     * The withdrawal data is encoded whole as the POST body, with no query items.
     */
    override fun withdrawBalance(withdrawBalanceData: WithdrawBalanceData, callback: (String) -> Unit) =
        post(
            path = "payouts",
            body = encoder.encode(withdrawBalanceData),
            callback = callback
        )
}
