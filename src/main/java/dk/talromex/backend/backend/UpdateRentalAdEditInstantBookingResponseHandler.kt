/*
 * Converts an instant-booking edit response body for a rental ad into Response<Unit, Unit>, then
 * hands it to the callback whether decoding succeeded, failed by tag or threw.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

/**
 * The class implements (String?) -> Unit so an instance can be passed wherever a function that
 * consumes a body is expected.
 */
internal class UpdateRentalAdEditInstantBookingResponseHandler(
    private val callback: (Response<Unit, Unit>) -> Unit,
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            val (tag, content) = decoder.getStatusAndBody(body)
            if (tag == "success") {
                Response.Success(decoder.mapper.readValue(content ?: "", object : TypeReference<Unit>() {}))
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
