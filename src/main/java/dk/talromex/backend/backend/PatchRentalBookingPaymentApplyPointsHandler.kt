/*
 * Decodes the reply to applying points to a rental booking payment into
 * RentalBookingPaymentContents and passes the Response to the callback. The steps run as a status
 * check, then typed decoding, then the callback after the try, and a non-success status and a
 * parsing exception both produce Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

/**
 * Handles a response with [RentalBookingPaymentContents].
 */
internal class PatchRentalBookingPaymentApplyPointsHandler(private val callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalBookingPaymentContents, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", PatchRentalBookingPaymentApplyPointsType()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
