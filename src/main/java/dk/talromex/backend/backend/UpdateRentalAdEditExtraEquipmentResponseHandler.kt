/*
 * Decodes an extra-equipment edit response body for a rental ad into Response<Unit, Unit>, using
 * the same tag-based branching and error reporting as the other response handlers.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.backend.configuration.BackendParsingError

internal class UpdateRentalAdEditExtraEquipmentResponseHandler(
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
            // Parse errors and server failures both produce Failure(Unit) and reach the callback
            // in the same way.
            Response.Failure(Unit)
        }
        callback(response)
    }
}
