package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.model.api.AppEventRegisterRequest
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.api.RentalBookingPaymentApplyCouponError
import dk.talromex.backend.model.api.RentalBookingPaymentSelectPaymentCardRequest
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionRequest
import dk.talromex.backend.model.domain.rental.RentalAdKeylessAction
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetailsOptions
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest

// Functions that post and patch data to the API. Each one forwards its
// arguments and a callback wrapper to the matching transport.
object Backend :
    BackendConfigurable {
    /**
     * Every function below reads one of these two transports. A call made before both are assigned
     * throws UninitializedPropertyAccessException instead of sending anything. This object holds
     * no other state, so it adds no queuing, caching or retry between a caller and a transport.
     */
    private lateinit var currentApiTransport: CurrentApiTransport
    /**
     * Each function is tied to one transport. Payment, coupon, rental-details, app-event and
     * messaging calls go through this one. Calendar, keyless, newsletter, dashboard,
     * search-intent, CloudBoxx and contract calls go through currentApiTransport. Moving a
     * function to the other transport changes which transport method handles it.
     */
    private lateinit var v2Transport: ApiV2Transport

    fun patchRentalBookingPaymentSelectPaymentCard(
        rentalId: Long,
        rentalBookingPaymentSelectPaymentCardRequest: RentalBookingPaymentSelectPaymentCardRequest,
        callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit
    ) {
        // The callback is wrapped in a new lambda that only forwards the response. It runs as
        // often as the transport invokes the wrapper, and on whatever thread the transport uses.
        // Nothing here catches a failure or changes the result, and every function below follows
        // the same pattern.
        v2Transport.patchRentalBookingPaymentSelectPaymentCard(
                rentalId,
                rentalBookingPaymentSelectPaymentCardRequest,
                { response -> callback(response) }
        )
    }
    fun patchRentalBookingRentalDetailsOptions(rentalId: Long, rentalBookingRentalDetailsOptions: RentalBookingRentalDetailsOptions, callback: (Response<RentalBookingRentalDetails.Update, Unit>) -> Unit) {
        v2Transport.patchRentalBookingRentalDetailsOptions(rentalId, rentalBookingRentalDetailsOptions, { response -> callback(response) })
    }
    /**
     * Both type arguments are Unit, so neither side of the response declares a payload type.
     */
    fun postAppEventRegister(appEventRegisterRequest: AppEventRegisterRequest, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.postAppEventRegister(appEventRegisterRequest, { response -> callback(response) })
    }
    /**
     * Unlike most calls here, this one declares a typed second argument, CloudBoxxBleSessionError,
     * rather than Unit.
     */
    fun postCloudBoxxBleSession(cloudBoxxBleSessionRequest: CloudBoxxBleSessionRequest, callback: (Response<CloudBoxxBleSession, CloudBoxxBleSessionError>) -> Unit) {
        currentApiTransport.postCloudBoxxBleSession(cloudBoxxBleSessionRequest, { response -> callback(response) })
    }
    fun postDashboardDismissContextualCard(token: String, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postDashboardDismissContextualCard(token, { response -> callback(response) })
    }
    fun postDashboardTrackContextualCardAction(actionId: String, token: String, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postDashboardTrackContextualCardAction(actionId, token, { response -> callback(response) })
    }
    /**
     * The five postMessageTo functions differ only in which transport method they call. The id is
     * passed through unchanged, so what it refers to depends on the target: passengers, rental ad,
     * ride driver, stream or user.
     */
    fun postMessageToAllPassengers(id: Long, text: String, callback: (Response<Unit, PostMessageFailure>) -> Unit) {
        v2Transport.postMessageToAllPassengers(id, text, { response -> callback(response) })
    }
    fun postMessageToRentalAd(id: Long, text: String, callback: (Response<Unit, PostMessageFailure>) -> Unit) {
        v2Transport.postMessageToRentalAd(id, text, { response -> callback(response) })
    }
    fun postMessageToRideDriver(id: Long, text: String, callback: (Response<Unit, PostMessageFailure>) -> Unit) {
        v2Transport.postMessageToRideDriver(id, text, { response -> callback(response) })
    }
    fun postMessageToStream(id: Long, text: String, callback: (Response<Unit, PostMessageFailure>) -> Unit) {
        v2Transport.postMessageToStream(id, text, { response -> callback(response) })
    }
    fun postMessageToUser(id: Long, text: String, callback: (Response<Unit, PostMessageFailure>) -> Unit) {
        v2Transport.postMessageToUser(id, text, { response -> callback(response) })
    }
    fun postNewsletterConsent(newsletterConsentRequest: NewsletterConsentRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postNewsletterConsent(newsletterConsentRequest, { response -> callback(response) })
    }
    fun postRentalAdCalendarOccupanciesClearDates(rentalAdId: Long, rentalAdCalendarOccupanciesClearDates: RentalAdCalendarOccupanciesClearDates, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalAdCalendarOccupanciesClearDates(rentalAdId, rentalAdCalendarOccupanciesClearDates, { response -> callback(response) })
    }
    fun postRentalAdCalendarOccupanciesStopRecurrences(rentalAdId: Long, rentalAdCalendarOccupanciesStopRecurrences: RentalAdCalendarOccupanciesStopRecurrences, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalAdCalendarOccupanciesStopRecurrences(rentalAdId, rentalAdCalendarOccupanciesStopRecurrences, { response -> callback(response) })
    }
    fun postRentalAdCalendarOccupancy(rentalAdId: Long, rentalAdCalendarOccupancyCreate: RentalAdCalendarOccupancyCreate, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalAdCalendarOccupancy(rentalAdId, rentalAdCalendarOccupancyCreate, { response -> callback(response) })
    }
    fun postRentalAdKeylessAction(rentalAdId: Long, rentalAdKeylessAction: RentalAdKeylessAction, callback: (Response<RentalAdKeylessActionSuccess, RentalAdKeylessActionError>) -> Unit) {
        currentApiTransport.postRentalAdKeylessAction(rentalAdId, rentalAdKeylessAction, { response -> callback(response) })
    }
    /**
     * No request data is taken, and only the callback is passed on.
     */
    fun postRentalAdSearchIntent(callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalAdSearchIntent({ response -> callback(response) })
    }
    fun postRentalBookingPaymentCouponCode(rentalId: Long, couponCode: String, callback: (Response<RentalBookingPaymentContents, RentalBookingPaymentApplyCouponError>) -> Unit) {
        v2Transport.postRentalBookingPaymentCouponCode(rentalId, couponCode, { response -> callback(response) })
    }
    /**
     * The out projection lets the callback receive a Response whose first type argument is
     * RentalContractPost or any subtype of it. Callers must not assume one concrete type.
     */
    fun postRentalContractPost(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<out RentalContractPost, Unit>) -> Unit) {
        currentApiTransport.postRentalContractPost(rentalId, rentalContractPhase, { response -> callback(response) })
    }
    fun postRentalContractStepCarInteriorCreate(rentalId: Long, callback: (Response<RentalContractCarInteriorCreated, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorCreate(rentalId, { response -> callback(response) })
    }
    fun postRentalContractStepCarInteriorDelete(rentalId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorDelete(rentalId, { response -> callback(response) })
    }
    fun postRentalContractStepCarInteriorPictureDelete(rentalId: Long, pictureId: Long, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorPictureDelete(rentalId, pictureId, { response -> callback(response) })
    }
    /**
     * The picture is handed over as the given RequestBody.ImageRequest, and no body is built here.
     */
    fun postRentalContractStepCarInteriorPictureUpload(rentalId: Long, picture: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorPictureUpload(rentalId, picture, { response -> callback(response) })
    }
    fun postRentalContractStepCarInteriorUpdate(rentalId: Long, updateRentalContractCarInterior: UpdateRentalContractCarInterior, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepCarInteriorUpdate(rentalId, updateRentalContractCarInterior, { response -> callback(response) })
    }
    fun postRentalContractStepComplete(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractComplete, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepComplete(rentalId, rentalContractPhase, { response -> callback(response) })
    }
    /**
     * Phase and damage kind are forwarded in the order received, ahead of the callback wrapper.
     */
    fun postRentalContractStepDamageCreate(rentalId: Long, rentalContractPhase: RentalContractPhase, rentalContractDamageKind: RentalContractDamageKind, callback: (Response<RentalContractDamageCreated, Unit>) -> Unit) {
        currentApiTransport.postRentalContractStepDamageCreate(rentalId, rentalContractPhase, rentalContractDamageKind, { response -> callback(response) })
    }

}
