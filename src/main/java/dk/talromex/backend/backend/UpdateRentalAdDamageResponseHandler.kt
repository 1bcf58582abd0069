/*
 * Turns a rental-ad damage update response body into Response<Unit, Unit> and passes one result to
 * the callback, reporting decoding exceptions through the decoder's optional error handler first.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class UpdateRentalAdDamageResponseHandler(
    private val callback: (Response<Unit, Unit>) -> Unit,
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        val decoder = Backend.decoder
        val response: Response<Unit, Unit> = try {
            val (tag, content) = decoder.getStatusAndBody(body)
            if (tag == "success") {
                Response.Success(decoder.mapper.readValue(content ?: "", object : TypeReference<Unit>() {}))
            } else {
                // A non-success tag skips reading the content entirely, so the failure carries no
                // detail from the server.
                Response.Failure(Unit)
            }
        } catch (e: Exception) {
            decoder.errorHandler?.invoke(BackendParsingError(e))
            Response.Failure(Unit)
        }
        callback(response)
    }
}
