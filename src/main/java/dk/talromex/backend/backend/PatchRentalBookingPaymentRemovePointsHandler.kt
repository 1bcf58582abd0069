/*
 * Converts the reply to removing points from a rental booking payment into a Response of
 * RentalBookingPaymentContents. Only the exact, case-sensitive status "success" leads to decoding,
 * so a status like "Success" or "error" gives Failure(Unit) without touching the body.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

/**
 * Handles a response with [RentalBookingPaymentContents].
 */
internal class PatchRentalBookingPaymentRemovePointsHandler(private val callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) :
    (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalBookingPaymentContents, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", PatchRentalBookingPaymentRemovePointsType()))
            } else {
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        // The callback gets the result on the thread that invoked this handler, after any error
        // report.
        callback(response)
    }
}
