/*
 * Declares the rental booking requests as extension functions on BackendClient, held in an object
 * that has no state of its own. Each function builds a path with url or urlV2, may add optional
 * query parameters and a request body, and passes these to get, post or patch with the error and
 * result types to decode into. Later steps such as options, location, payment, coupon, price
 * breakdown, cancellation, accept and reject are keyed by a rentalId placed in the path, while
 * createRental takes only a request body. Only createRental and acceptRental list
 * acceptedErrorCodes, and only they give a non-Unit first type argument.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.api.RentalCancellationIntent
import dk.talromex.backend.model.api.RentalFlowStartFailure
import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.CancelRentalData
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentApplyCoupon
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingPayment
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString

import io.ktor.client.request.setBody

@Suppress("unused")
object RentalBookingEndpoints {

    /**
     * Serialises createRentalRequest as the POST body; status 400 is listed in acceptedErrorCodes
     * and is paired here with RentalFlowStartFailure in the first type slot, rather than Unit.
     */
    fun BackendClient.createRental(
        createRentalRequest: CreateRentalRequest
    ) = post<RentalFlowStartFailure, RentalFlowStartResponse>(
        url = url("rental/booking_flow/create"),
        acceptedErrorCodes = listOf(400),
        block = {
            setBody(createRentalRequest)
        }
    )

    /**
     * Sends a POST with no body to the urlV2 path; the rentalId is only carried in the path.
     */
    fun BackendClient.editRental(
        rentalId: Long
    ) = post<Unit, RentalFlowStartResponse>(
        url = urlV2("rental_flow/rentals/$rentalId/edit")
    )

    fun BackendClient.getRentalAdAvailability(
        rentalAdId: Long,
        pickupDateTime: BackendDateTime?,
        returnDateTime: BackendDateTime?
    ) = get<Unit, RentalAvailability>(
        url = url("rental_ads/availability") {
            // rental_ad_id is always sent, while pickup and return are added only when non-null,
            // so rentalAdId 42 with both dates null yields just rental_ad_id=42.
            parameters.append(name = "rental_ad_id", value = rentalAdId.toString())
            // Dates go through toBackendString so the query holds the backend's string form, not
            // the object's toString.
            pickupDateTime?.let { parameters.append(name = "pickup", value = it.toBackendString()) }
            returnDateTime?.let { parameters.append(name = "return", value = it.toBackendString()) }
        }
    )

    fun BackendClient.getRentalAvailability(
        rentalId: Long?,
        pickupDateTime: BackendDateTime?,
        returnDateTime: BackendDateTime?
    ) = get<Unit, RentalAvailability>(
        url = url("rental/availability") {
            // Every parameter here is optional, so with all three null the request reaches
            // rental/availability with no query at all.
            rentalId?.let { parameters.append(name = "rental_id", value = it.toString()) }
            pickupDateTime?.let { parameters.append(name = "pickup", value = it.toBackendString()) }
            returnDateTime?.let { parameters.append(name = "return", value = it.toBackendString()) }
        }
    )

    fun BackendClient.getRentalBookingPriceBreakdown(
        rentalId: Long
    ) = get<Unit, RentalBookingPriceBreakdown>(
        url = url("rental/$rentalId/booking_flow/price_breakdown")
    )

    fun BackendClient.getRentalCancellationIntent(
        rentalId: Long
    ) = get<Unit, RentalCancellationIntent>(
        url = url("rental/$rentalId/cancellation_intent")
    )

    fun BackendClient.getRentalCancellationPolicy(
        rentalId: Long
    ) = get<Unit, RentalCancellationPolicy>(
        url = url("rental/$rentalId/cancellation_policy")
    )

    fun BackendClient.getRentalConditionPhotos(
        rentalId: Long
    ) = get<Unit, RentalConditionPhotos>(
        url = url("rental/$rentalId/condition_photos")
    )

    /**
     * source becomes a query parameter only when non-null, while the options travel in the body.
     */
    fun BackendClient.postRentalBookingOptions(
        rentalId: Long,
        source: String?,
        updateRentalBookingOptions: UpdateRentalBookingOptions
    ) = post<Unit, RentalBookingOptions>(
        url = url("rental/$rentalId/booking_flow/options") {
            source?.let { parameters.append(name = "source", value = it) }
        },
        block = {
            setBody(updateRentalBookingOptions)
        }
    )

    fun BackendClient.postRentalBookingOptionsLocation(
        rentalId: Long,
        updateRentalBookingOptionsLocation: UpdateRentalBookingOptionsLocation
    ) = post<Unit, RentalBookingOptionsLocation>(
        url = url("rental/$rentalId/booking_flow/options/location"),
        block = {
            setBody(updateRentalBookingOptionsLocation)
        }
    )

    fun BackendClient.postRentalBookingPayment(
        rentalId: Long,
        updateRentalBookingPayment: UpdateRentalBookingPayment
    ) = post<Unit, RentalBookingPayment>(
        url = url("rental/$rentalId/booking_flow/payment"),
        block = {
            setBody(updateRentalBookingPayment)
        }
    )

    /**
     * The coupon code is wrapped in a one-key map, so the body is an object holding only the
     * coupon field.
     */
    fun BackendClient.postRentalBookingPaymentApplyCoupon(
        rentalId: Long,
        couponCode: String
    ) = post<Unit, RentalBookingPaymentApplyCoupon>(
        url = url("rental/$rentalId/booking_flow/payment/apply_coupon"),
        block = {
            setBody(mapOf("coupon" to couponCode))
        }
    )

    /**
     * Uses PATCH on the urlV2 path and decodes no result; the outcome rests on the response status
     * alone.
     */
    fun BackendClient.cancelRental(
        rentalId: Long,
        cancelRentalData: CancelRentalData
    ) = patch<Unit, Unit>(
        url = urlV2("rentals/$rentalId/cancel"),
        block = {
            setBody(cancelRentalData)
        }
    )

    /**
     * Only status 412 is listed in acceptedErrorCodes, paired with AcceptRentalError; no body is
     * sent.
     */
    fun BackendClient.acceptRental(
        rentalId: Long
    ) = patch<AcceptRentalError, Unit>(
        url = urlV2("rentals/${rentalId}/accept"),
        acceptedErrorCodes = listOf(412)
    )

    /**
     * The explicit Map<String, Any> type argument fixes the body type, because the values mix a
     * Boolean and a String and would otherwise infer a narrower common type.
     */
    fun BackendClient.rejectRental(
        rentalId: Long,
        blockCalendar: Boolean,
        message: String
    ) = patch<Unit, Unit>(
        url = urlV2("rentals/${rentalId}/reject"),
        block = {
            setBody<Map<String, Any>>(
                mapOf(
                    "block_calendar" to blockCalendar,
                    "message" to message
                )
            )
        }
    )
}
