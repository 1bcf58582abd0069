/*
 * Converts a raw response body into a Response<Unit, Unit> for the callback: a "success" tag gives
 * Success, any other tag gives Failure, and a thrown exception gives a reported parsing error plus
 * Failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class ReportUserResponseHandler(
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
        // This call sits outside the try, so an exception thrown by the callback propagates
        // instead of being reported as a parsing error.
        callback(response)
    }
}
