/*
 * Decodes a push-token update response body into Response<Unit, Unit>: the tag "success" yields
 * Success, every other tag yields Failure, and any exception during decoding is reported and also
 * yields Failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class UpdatePushTokenResponseHandler(
    private val callback: (Response<Unit, Unit>) -> Unit,
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            // Splitting the body happens inside the try, so any exception it throws also lands in
            // the catch.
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
