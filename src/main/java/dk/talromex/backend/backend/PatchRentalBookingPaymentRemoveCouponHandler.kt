/*
 * Wraps the reply to removing a coupon from a rental booking payment in a Response of
 * RentalBookingPaymentContents for the callback. The decoder is read from Backend on every call,
 * so it must be set up before any reply arrives.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

/**
 * Handles a response with [RentalBookingPaymentContents].
 */
internal class PatchRentalBookingPaymentRemoveCouponHandler(private val callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalBookingPaymentContents, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", PatchRentalBookingPaymentRemoveCouponType()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            // Parsing errors and non-success statuses both end as Failure(Unit).
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
