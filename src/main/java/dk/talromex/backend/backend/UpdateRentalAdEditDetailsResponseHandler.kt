/*
 * Handles a rental-ad details edit response: the body is split into tag and content, the tag
 * "success" gives Success(Unit), other tags give Failure(Unit), and exceptions are reported before
 * Failure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class UpdateRentalAdEditDetailsResponseHandler(
    private val callback: (Response<Unit, Unit>) -> Unit,
) : (String?) -> Unit {

    override fun invoke(body: String?) {
        // The decoder is read on each invoke, so the handler uses whatever decoder Backend holds
        // when the response arrives.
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
