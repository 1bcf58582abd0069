/*
 * Parses a backend response string into a Response holding RentalBookingPaymentContents and hands
 * it to the callback. A "success" status reads the body; any other status gives Failure(Unit)
 * without reading it.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

internal class GetRentalBookingPaymentContentsHandler(private val callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) : (String?) -> Unit {
    override fun invoke(string: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<RentalBookingPaymentContents, Unit> = try {
            val (status, stringOrData) = decoder.getStatusAndBody(string)
            if (status == "success") Response.Success(decoder.mapper.readValue(stringOrData ?: "", object : TypeReference<RentalBookingPaymentContents>() {}))
            else Response.Failure(Unit)
        } catch (error: Exception) {
            // When the decoder has no error handler, the exception is dropped and only
            // Failure(Unit) reaches the callback.
            decoder.errorHandler?.invoke(BackendParsingError(error))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
