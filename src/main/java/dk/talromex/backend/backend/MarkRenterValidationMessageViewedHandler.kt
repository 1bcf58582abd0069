/*
 * Reports whether marking a renter validation message as viewed succeeded, as a Response with no
 * payload. A success status alone is not enough: the body must also decode through
 * MarkRenterValidationMessageViewedType, or the catch turns the reply into Failure(Unit).
 */
package dk.talromex.backend.backend

import dk.talromex.backend.backend.coding.Decoder
import dk.talromex.backend.backend.configuration.BackendParsingError

/**
 * Handles a response that does not return any data.
 */
internal class MarkRenterValidationMessageViewedHandler(
        private val callback: (Response<Unit, Unit>) -> Unit
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        val decoder: Decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            val (status, body) = decoder.getStatusAndBody(data)
            if (status == "success") {
                Response.Success(decoder.mapper.readValue(body ?: "", MarkRenterValidationMessageViewedType()))
            } else {
                // Non-success replies are not decoded at all.
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
